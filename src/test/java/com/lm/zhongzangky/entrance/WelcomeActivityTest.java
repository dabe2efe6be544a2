package com.lm.zhongzangky.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.WelcomeActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Launch, consent and its pages, remote config, countdown to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void firstLaunchAcceptStoresConfigAndCountsDownToMainTabs() {
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        assertTrue(Screens.texts(welcome.getWindow().getDecorView()).get(0).contains("《用户协议》"));
        // the two titles in the consent text open their pages
        TextView consent = welcome.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        for (int i = 0; i < 2; i++) {
            links[i].onClick(consent);
            Activity page = Steps.opened();
            assertEquals(run.server.baseUrl() + "home/Agreement/index/id/" + (i + 1), page.getIntent().getStringExtra("url"));
        }

        AppRun.tap(welcome.findViewById(R.id.tv_confirm));
        AppRun.idle();
        assertEquals("1", App.getModel().getAgreement());
        AppRun.idleFor(1000);
        AppRun.waitFor(() -> !App.getModel().getAgreement_url().isEmpty());
        assertEquals(run.server.baseUrl() + "home/Agreement/index/id/2", App.getModel().getSecret_url());
        assertEquals("0", App.getModel().getHide_wx());
        assertEquals("60", App.getModel().getVideo_duration());

        AppRun.idleFor(3000);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(JPTabMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void laterLaunchSkipsTheAgreementAndAsksForConfigAtOnce() {
        App.getModel().setAgreement("1");
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        assertNull(welcome.findViewById(R.id.tv_confirm));
        AppRun.waitFor(() -> !App.getModel().getAgreement_url().isEmpty());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.tv_skip).getVisibility());
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        AppRun.tap(welcome.findViewById(R.id.tv_cancel));
        AppRun.idle();
        assertTrue(welcome.isFinishing());
        assertTrue(App.getModel().getAgreement().isEmpty());
    }

    @Test
    public void withoutNetworkOnlyTheAlertShows() {
        ConnectivityManager cm = (ConnectivityManager) AppRun.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertTrue(Screens.texts(alert.getWindow().getDecorView()).contains("检测到当前无网络，请连接网络"));
        assertNull(welcome.findViewById(R.id.tv_confirm));
        assertFalse(welcome.isFinishing());
    }
}

package com.lm.zhongzangky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.WelcomeActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: the app launched as a new user would, against the shop server replacement on this
 * machine. Each screen reached prints its texts and is saved under target/screens/.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun();
        System.out.println("[start] shop server replacement at " + run.server.baseUrl());

        WelcomeActivity welcome = AppRun.launch(WelcomeActivity.class);
        Screens.show("01-welcome-agreement", welcome);

        welcome.findViewById(R.id.tv_confirm).performClick();
        AppRun.idleFor(1000);
        AppRun.waitFor(() -> !App.getModel().getAgreement_url().isEmpty());
        System.out.println("[start] agreement=" + App.getModel().getAgreement()
                + " agreement_url=" + App.getModel().getAgreement_url());
        Screens.show("02-welcome-countdown", welcome);

        AppRun.idleFor(3000);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppRun.app()).peekNextStartedActivity();
        System.out.println("[start] countdown over, opening " + next.getComponent().getClassName());
        Activity main = AppRun.follow();
        AppRun.idleFor(1000);
        Screens.show("03-home", main);

        // the five tabs, as a user taps them
        String[] tabs = {"03-home", "04-video", "05-active", "06-seckill", "07-mine"};
        ViewGroup tabBar = main.findViewById(R.id.tabbar);
        for (int i = 1; i < tabs.length; i++) {
            tabBar.getChildAt(i).performClick();
            AppRun.idleFor(1000);
            Screens.show(tabs[i], main);
        }

        // logged out, the Mine header leads to the login screen
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // screens the tabs asked for before the tap
        }
        main.findViewById(R.id.ll_user_info).performClick();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity login = AppRun.follow();
        Screens.show("08-" + login.getClass().getSimpleName(), login);
        run.stop();
    }
}

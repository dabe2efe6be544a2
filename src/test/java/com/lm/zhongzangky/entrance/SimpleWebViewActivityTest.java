package com.lm.zhongzangky.entrance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.entrance.activity.SimpleWebViewActivity;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A web link opens its page in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class SimpleWebViewActivityTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWebLinkOpensItsPage() {
        String page = run.server.baseUrl() + "home/Agreement/index/id/5";
        // the splash ad of type 7 (web page) leads through the main screen to the page
        AppRun.launch(JPTabMainActivity.class, new Intent(AppRun.app(), JPTabMainActivity.class)
                .putExtra("linkType", "7").putExtra("linkUrl", page));
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity web = AppRun.follow();
        assertEquals(SimpleWebViewActivity.class, web.getClass());
        assertEquals(page, shadowOf(findWebView(web.findViewById(R.id.ll_web))).getLastLoadedUrl());
    }
}

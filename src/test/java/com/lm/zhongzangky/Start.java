package com.lm.zhongzangky;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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

        AppRun.tap(welcome.findViewById(R.id.tv_confirm));
        AppRun.idleFor(1000);
        // The agreement reply has to reach the app model before the countdown screenshot is taken.
        AppRun.waitFor(() -> !App.getModel().getAgreement_url().isEmpty());
        System.out.println("[start] agreement=" + App.getModel().getAgreement()
                + " agreement_url=" + App.getModel().getAgreement_url());
        Screens.show("02-welcome-countdown", welcome);

        // Three seconds of idle time run the countdown; the next line then waits until an activity
        // has been started.
        AppRun.idleFor(3000);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(AppRun.app()).peekNextStartedActivity();
        System.out.println("[start] countdown over, opening " + next.getComponent().getClassName());
        Activity main = AppRun.follow();
        AppRun.idleFor(1000);

        // the home red-packet pop-up, closed as a user would
        View decor = main.getWindow().getDecorView();
        // The red-packet pop-up can appear after the main screen, so this waits for it instead of
        // looking it up once.
        AppRun.waitFor(() -> decor.findViewById(R.id.iv_close) != null);
        Screens.show("03-home-red-packet", main);
        AppRun.tap(decor.findViewById(R.id.iv_close));
        AppRun.idleFor(1000);
        Screens.show("03-home", main);
        showOpened("03-home");

        // the five tabs, as a user taps them
        String[] tabs = {"03-home", "04-video", "05-active", "06-seckill", "07-mine"};
        ViewGroup tabBar = main.findViewById(R.id.tabbar);
        // Starts at 1 because index 0 is the home tab, which is already shown.
        for (int i = 1; i < tabs.length; i++) {
            AppRun.tap(tabBar.getChildAt(i));
            settle();
            Screens.show(tabs[i], main);
            showOpened(tabs[i]);
        }

        // logged out, the Mine header leads to the login screen
        AppRun.tap(main.findViewById(R.id.ll_user_info));
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Activity login = AppRun.follow();
        Screens.show("08-" + login.getClass().getSimpleName(), login);
        run.stop();
    }

    /** A moment on the new screen, as a user waits: the server's replies arrive and are shown. */
    private static void settle() throws InterruptedException {
        // About 2 s in all: each round runs the main looper for 50 ms and sleeps 50 ms of real
        // time for the server thread.
        for (int i = 0; i < 20; i++) {
            AppRun.idleFor(50);
            Thread.sleep(50);
        }
    }

    /** The screens the app opened by itself, each printed and saved as the user sees it. */
    private static void showOpened(String after) {
        // Follows every pending started activity, so screens opened by a tab do not stay queued
        // for the next step.
        while (shadowOf(AppRun.app()).peekNextStartedActivity() != null) {
            Activity opened = AppRun.follow();
            Screens.show(after + "-opened-" + opened.getClass().getSimpleName(), opened);
        }
    }
}

package com.lm.zhongzangky.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lm.zhongzangky.component_base.okgo.HttpApi;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;

import shopserver.ShopServer;

/** The app as a user runs it: pointed at a fresh shop server replacement on this machine. */
public final class AppRun {
    public final ShopServer server = new ShopServer();

    public AppRun() throws IOException {
        String base = server.start();
        HttpApi.getInstance(Object.class).setBASEURL(base + "api/Index/");
        HttpApi.BASEURL2 = base;
        HttpApi.uploadUrl = base + "api/Upload/index/";
    }

    public void stop() {
        server.stop();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller.get();
    }

    /** Opens the screen the app started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null) throw new AssertionError("no screen was started");
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run on (timers, delayed posts), running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for work from other threads (the network) until the condition holds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        Loopers.idleMainUntil(condition, 10_000);
    }
}

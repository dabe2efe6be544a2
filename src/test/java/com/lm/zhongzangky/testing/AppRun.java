package com.lm.zhongzangky.testing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.base.AppModel;
import com.lm.zhongzangky.base.BaseSharedPreference;
import com.lm.zhongzangky.component_base.okgo.HttpApi;
import com.lm.zhongzangky.component_base.okgo.OkGoBuilder;
import com.lm.zhongzangky.component_base.util.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.Store;

/** The app as a user runs it: pointed at a fresh shop server replacement on this machine. */
public final class AppRun {
    public final ShopServer server = new ShopServer();

    public AppRun() throws IOException {
        freshProcess();
        // the storage permission the main screen asks for on start, as allowed by the user once
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String base = server.start();
        HttpApi.getInstance(Object.class).setBASEURL(base + "api/Index/");
        HttpApi.BASEURL2 = base;
        HttpApi.uploadUrl = base + "api/Upload/index/";
        // the request builder is a singleton that copied the last run's server address
        ReflectionHelpers.setStaticField(OkGoBuilder.class, "mOkGoBuilder", null);
    }

    /**
     * Robolectric makes a new Application for each test but keeps the static fields of the last one:
     * the cached preferences (and so the stored login and settings) start again as in a new install.
     */
    private static void freshProcess() {
        ((Map<?, ?>) ReflectionHelpers.getStaticField(SPUtils.class, "SP_UTILS_MAP")).clear();
        ReflectionHelpers.setStaticField(BaseSharedPreference.class, "sp", null);
        ReflectionHelpers.setStaticField(App.class, "model", AppModel.init(app()));
        // the clock starts again with each test: taps of an earlier test must not count as repeats
        ((android.util.SparseArray<?>) ReflectionHelpers.getStaticField(com.lm.zhongzangky.util.AntiShake.class, "LAST_CLICK")).clear();
        // screens of an earlier test stay registered on the event bus
        ((java.util.List<?>) ReflectionHelpers.getField(com.luck.picture.lib.rxbus2.RxBus.getDefault(), "subscribers")).clear();
    }

    /** A registered user signed in on the app, as after a login: the token and uid stored. */
    public Store.User signIn(String phone) throws ShopServer.ApiError {
        Store.User user = server.store.register(phone, "pw" + phone);
        String token;
        synchronized (server.store) {
            token = server.store.login(user);
        }
        App.getModel().setAccess_token(token);
        App.getModel().setUid(user.uid);
        return user;
    }

    public void stop() {
        // a reply or picture still on its way would run in the next test's setup, where its screen is gone;
        // what they post now is dropped with this test's main thread
        settle();
        com.bumptech.glide.Glide.tearDown();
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

    /** How many registered broadcast receivers are of that type. */
    public static long receivers(Class<?> type) {
        return shadowOf(app()).getRegisteredReceivers().stream().filter(r -> type.isInstance(r.getBroadcastReceiver())).count();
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

    /**
     * Taps a control as a user can: once laid out, it must be shown and have a size; scrolled into view as a
     * user would scroll, its centre must then lie in the window's visible area.
     */
    public static void tap(View view) {
        idle(); // a pending layout pass runs first
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("a user can't tap " + name + ": " + (view.isShown() ? "it has no size" : "it isn't shown"));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        Rect visible = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.getGlobalVisibleRect(visible) || !visible.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2)) {
            throw new AssertionError("a user can't tap " + name + ": it lies outside the window, and nothing scrolls it in");
        }
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger pulling the list down from its top and letting go. */
    public static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        int[] ys = {10, 60, 400, 400};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 50, actions[i], layout.getWidth() / 2f, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        AppRun.idle();
    }

    /** Lets the clock run on (timers, delayed posts), running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until no request is on its way and every reply has run on the main thread. */
    public static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        int[] quietChecks = {0};
        waitFor(() -> {
            boolean quiet = calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
            quietChecks[0] = quiet ? quietChecks[0] + 1 : 0;
            return quietChecks[0] >= 5; // several in a row: a call that has just ended posts its reply after
        });
    }

    /** Waits for work from other threads (the network) until the condition holds. */
    public static void waitFor(java.util.function.BooleanSupplier condition) {
        Loopers.idleMainUntil(condition, 10_000);
    }
}

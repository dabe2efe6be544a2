package com.lm.zhongzangky.entrance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.testing.AppRun;

import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;
import shopserver.Store;

/** What a user does on the account screens: type, tap, answer the image captcha, read the toasts. */
public final class Steps {
    private Steps() { }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void tap(Activity screen, int id) {
        AppRun.tap(screen.findViewById(id));
    }

    /** Waits until this toast is the latest one shown, then forgets the toasts shown so far. */
    public static void toast(String text) {
        AppRun.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the toasts keeps a later call with the same text from matching this one.
        ShadowToast.reset();
    }

    /** The screen the app opens next (a route goes through ARouter's interceptors on another thread). */
    public static Activity opened() {
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return AppRun.follow();
    }

    /** Answers the image captcha layer with the code the server logged; returns the SMS code it then sent. */
    public static String answerCaptcha(Activity screen, Store store, String phone) {
        // Both are needed: the layer on screen and the captcha logged by the server.
        AppRun.waitFor(() -> screen.findViewById(R.id.et_input) != null && store.lastCaptcha(phone) != null);
        EditText input = screen.findViewById(R.id.et_input);
        input.setText(store.lastCaptcha(phone));
        // Looked up from the input's parent, so it is the layer's confirm, not a tv_confirm
        // elsewhere on the screen.
        AppRun.tap(((View) input.getParent()).findViewById(R.id.tv_confirm));
        AppRun.waitFor(() -> store.lastCode(phone) != null);
        // Lets the app handle the send reply before the caller types the code.
        AppRun.idle();
        return store.lastCode(phone);
    }

    /** The server's reply {result_code, result_info, result_data} to one request. */
    public static JsonObject call(ShopServer server, String module, String code, String json) {
        // Dispatches in-process, without HTTP. Gson's lenient parsing accepts the single-quoted
        // JSON the tests write.
        return JsonParser.parseString(server.dispatch(module, code, JsonParser.parseString(json).getAsJsonObject()))
                .getAsJsonObject();
    }
}

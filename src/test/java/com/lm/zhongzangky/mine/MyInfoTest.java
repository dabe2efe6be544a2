/*
 * Edits the signed-in user's profile through its screens and checks each change by what the server
 * returns. myInfo opens the profile by its route and waits until the server's nickname is on
 * screen; each edit page is then taken with opened and driven with tap and type, and each save is
 * confirmed by its toast. Wheel dialogs are turned with spin, which also calls the picker's change
 * listener. The avatar test uploads a file and reads it back from the server, and the real-name
 * test goes from a rejected number to a certified account.
 */
package com.lm.zhongzangky.mine;

import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static com.lm.zhongzangky.entrance.Steps.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.activity.IntroduceActivity;
import com.lm.zhongzangky.mine.activity.RealNameActivity;
import com.lm.zhongzangky.mine.activity.RealNameErrorActivity;
import com.lm.zhongzangky.mine.activity.RealNameSuccessActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import shopserver.Store;

/** The profile screen and what it leads to, each edit kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    private AppRun run;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // Kept so tests can read what the server stores for this user, such as avatar and
        // cert_status.
        user = run.signIn("13700000001");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The profile as the Mine tab opens it, once the server's answer is shown. */
    private Activity myInfo() {
        ARouter.getInstance().build("/mine/MyInfoActivity").navigation();
        Activity info = opened();
        // The nickname comes only from the server's reply, so seeing it means the profile has
        // loaded.
        AppRun.waitFor(() -> user.nickname.equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        return info;
    }

    /**
     * Depth-first search for the first view of the type; when text is given the view is cast to
     * TextView, so only TextView types may be searched by text.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Turns a picker's first wheel to a value, as a user's swipe does (setValue alone tells no listener). */
    private static void spin(View picker, int value) {
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        // The old value is read before setValue so the listener is told the real change.
        int old = wheel.getValue();
        wheel.setValue(value);
        // Read from the picker's private field, since NumberPicker has no getter for it; a picker
        // with no listener gives null and a NullPointerException.
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        listener.onValueChange(wheel, old, value);
    }

    @Test
    public void profileEditsComeBackFromTheServer() {
        Activity info = myInfo();
        tap(info, R.id.rl_name);
        Activity name = opened();
        // An empty name must be refused with a toast before anything is sent.
        type(name, R.id.et_name, "");
        tap(name, R.id.tv_save);
        toast("请输入昵称");
        type(name, R.id.et_name, "小明");
        tap(name, R.id.tv_save);
        toast("修改成功");

        tap(info, R.id.rl_gender);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Wheel value 1 is the second gender choice, which the profile later shows as 女.
        spin(picker, 1);
        AppRun.tap(find(picker, TextView.class, "确定"));
        toast("修改成功");

        tap(info, R.id.rl_birth);
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Only the first wheel, the year, is turned; the final check expects 1990-02-01, so the
        // other wheels keep the values the dialog opened with.
        spin(picker, 1990);
        AppRun.tap(picker.findViewById(R.id.tv_sure));
        toast("修改成功");

        tap(info, R.id.rl_desc);
        Activity intro = opened();
        assertTrue(intro instanceof IntroduceActivity);
        tap(intro, R.id.tv_save);
        toast("请输入个人简介");
        type(intro, R.id.et_introduce, "爱生活");
        tap(intro, R.id.tv_save);
        toast("修改成功");

        // A fresh profile screen is opened so the values checked are the server's, not labels the
        // old page set itself.
        List<String> shown = Screens.texts(myInfo().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("小明", "女", "1990-02-01", "爱生活")));
    }

    @Test
    public void avatarIsUploadedThenSet() throws Exception {
        Activity info = myInfo();
        tap(info, R.id.rl_head);
        // Without permissions the tap only toasts that they were refused.
        toast("已拒绝相机和读写手机存储权限，请到设置页面开启权限");

        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info, R.id.rl_head);
        // The pick is started for a result, so it is answered below with receiveResult.
        Intent chooser = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        File picture = File.createTempFile("avatar", ".png");
        // Any small content serves; the check is that the same bytes come back.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(picture.toPath(), bytes);
        shadowOf(info).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        toast("修改成功");
        // The server replaced the avatar with a URL under its uploads path.
        assertTrue(user.avatar.startsWith(run.server.baseUrl() + "uploads/"));
        try (InputStream in = new URL(user.avatar).openStream()) {
            // Reading the URL back shows the upload kept the file byte for byte.
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    /** Waits for the real-name page's own reply, as a user sees it: arriving after a submission, it would decide the next screen. */
    private static void loaded(Activity real) {
        // tv_head stays empty until the page's reply fills it.
        AppRun.waitFor(() -> !((TextView) real.findViewById(R.id.tv_head)).getText().toString().isEmpty());
    }

    @Test
    public void realNameFailsOnAWrongNumberThenSucceeds() {
        Activity info = myInfo();
        tap(info, R.id.rl_real);
        Activity real = opened();
        assertTrue(real instanceof RealNameActivity);
        loaded(real);
        tap(real, R.id.tv_submit);
        toast("请输入真实姓名");
        type(real, R.id.et_name, "张三");
        tap(real, R.id.tv_submit);
        toast("请输入身份证号");
        // Each missing or malformed field stops the submit at its own toast, in the order name,
        // number, number format.
        type(real, R.id.et_id_card, "12345");
        tap(real, R.id.tv_submit);
        toast("请输入正确的身份证号");
        // An 18-character number passes the page's check but is refused by the server, which leads
        // to the error screen.
        type(real, R.id.et_id_card, "110105194912310021");
        tap(real, R.id.tv_submit);
        AppRun.waitFor(real::isFinishing);
        // The real-name page finishes itself and starts the error screen, which follow takes.
        Activity error = AppRun.follow();
        assertTrue(error instanceof RealNameErrorActivity);
        // The number is masked to its first three and last four characters, with 11 stars between.
        assertTrue(Screens.texts(error.getWindow().getDecorView()).containsAll(List.of("张三", "110***********0021")));

        tap(error, R.id.tv_real);
        real = opened();
        loaded(real);
        type(real, R.id.et_name, "张三");
        // An X as the last character is accepted by both page and server here.
        type(real, R.id.et_id_card, "11010519491231002X");
        tap(real, R.id.tv_submit);
        Activity success = opened();
        assertTrue(success instanceof RealNameSuccessActivity);
        assertTrue(Screens.texts(success.getWindow().getDecorView()).containsAll(List.of("张三", "110***********002X")));
        // cert_status 1 on the server marks the user as certified.
        assertEquals(1, user.cert_status);

        info = myInfo();
        // A final copy for the lambda, since info was reassigned above.
        Activity again = info;
        AppRun.waitFor(() -> "已认证".equals(((TextView) again.findViewById(R.id.tv_real)).getText().toString()));
    }
}

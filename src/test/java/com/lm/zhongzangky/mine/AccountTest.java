/*
 * Robolectric tests for account settings and the inviter screen, run by a user who is signed in by
 * phone before each test. Screens are driven through the Steps helpers: opened() takes the next
 * started screen, tap and type act on views by id, and toast checks the latest message. Each flow
 * is checked on both sides: the app's stored model (token, phone) and the server Store's user
 * records. Some checks use call() to send a raw request to the server, so server-side results can
 * be asserted without a screen.
 */
package com.lm.zhongzangky.mine;

import static com.lm.zhongzangky.entrance.Steps.answerCaptcha;
import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static com.lm.zhongzangky.entrance.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.BangPhoneActivity;
import com.lm.zhongzangky.entrance.activity.LoginActivity3;
import com.lm.zhongzangky.entrance.activity.LoginPasswordActivity;
import com.lm.zhongzangky.entrance.activity.SimpleWebViewActivity;
import com.lm.zhongzangky.entrance.activity.XiuGaiPasswordActivity;
import com.lm.zhongzangky.mine.activity.MyInfoActivity;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import shopserver.Store;

/** Settings (sign out, change password and phone, agreements, delete account) and the inviter. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The signed-in number; the change-password test shows that this account's password is "pw"
     * followed by it.
     */
    private static final String PHONE = "13900000001";
    private AppRun run;
    /**
     * The server's record for the signed-in account; tests read its password and inviter, and use
     * assertSame to check that Store lookups return this same object.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn(PHONE);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Settings as the Mine menu opens it, with its agreement links loaded. */
    private Activity settings() {
        // Opens settings by route with a phone extra; the change-password code is later sent to
        // this phone.
        ARouter.getInstance().build("/mine/SettingActivity").withString("phone", PHONE).navigation();
        Activity settings = opened();
        // Reads the activity's private "bean" field by reflection, so renaming that field breaks
        // every test that uses settings().
        AppRun.waitFor(() -> ReflectionHelpers.getField(settings, "bean") != null);
        return settings;
    }

    @Test
    public void signOutEndsTheSessionAndTheGateThenOpensLogin() {
        // The token is saved before signing out so the server can be asked about it afterwards.
        String token = App.getModel().getAccess_token();
        Activity settings = settings();
        tap(settings, R.id.rl_xieyi);
        Activity page = opened();
        assertTrue(page instanceof SimpleWebViewActivity);
        assertEquals(run.server.baseUrl() + "home/Agreement/index/id/1", page.getIntent().getStringExtra("url"));

        tap(settings, R.id.tv_sign_out);
        toast("退出登录成功");
        assertEquals("", App.getModel().getAccess_token());
        // Member/1008 with the old token returns result_code 1111, the reply that sends the app to
        // login, so the session ended on the server too.
        assertEquals("1111", call(run.server, "Member", "1008", "{access_token:'" + token + "'}")
                .get("result_code").getAsString());
        // With the stored token now empty, opening MyInfoActivity shows the expiry toast and then
        // the password login.
        AppRun.launch(MyInfoActivity.class);
        toast("登录已失效，请重新登录");
        assertTrue(opened() instanceof LoginPasswordActivity);
    }

    @Test
    public void changePasswordNeedsTheOldOneAndSignsOut() {
        Activity settings = settings();
        tap(settings, R.id.rl_format);
        // Settings finishes as it opens the change screen, and the new screen is reached with
        // follow().
        assertTrue(settings.isFinishing());
        Activity change = AppRun.follow();
        assertTrue(change instanceof XiuGaiPasswordActivity);
        tap(change, R.id.tv_code);   // the code goes to the phone the settings passed
        answerCaptcha(change, run.server.store, PHONE);
        tap(change, R.id.tv_confirm);
        // The checks come in order (new password, confirmation, match, old password), and each
        // blocks submitting until it is met.
        toast("请输入新密码");
        type(change, R.id.et_password1, "new1");
        tap(change, R.id.tv_confirm);
        toast("请确认新密码");
        type(change, R.id.et_password2, "new2");
        tap(change, R.id.tv_confirm);
        toast("密码不一致");
        type(change, R.id.et_password2, "new1");
        type(change, R.id.et_old_password, "wrong");
        tap(change, R.id.tv_confirm);
        toast("原密码错误");
        type(change, R.id.et_old_password, "pw" + PHONE);
        tap(change, R.id.tv_confirm);
        toast("修改成功");
        // The server record holds the new password, and the cleared token shows that the app
        // signed out.
        assertEquals("new1", user.password);
        assertEquals("", App.getModel().getAccess_token());
    }

    @Test
    public void changePhoneWithAnSmsCode() throws Exception {
        // A second account whose number the raw request at the end tries to take.
        run.server.store.register("13900000003", "x");
        Activity settings = settings();
        tap(settings, R.id.rl_bang);
        Activity bind = opened();
        assertTrue(bind instanceof BangPhoneActivity);
        tap(bind, R.id.tv_code);
        // An empty phone field is refused before any code is requested.
        toast("请输入正确的手机号");
        type(bind, R.id.et_phone, "13900000002");
        tap(bind, R.id.tv_code);
        String code = answerCaptcha(bind, run.server.store, "13900000002");
        tap(bind, R.id.tv_confirm);
        toast("请输入验证码");
        type(bind, R.id.et_code, code);
        tap(bind, R.id.tv_confirm);
        toast("绑定成功");
        // The same user record is now found under the new number, and the old number finds no one.
        assertSame(user, run.server.store.userByPhone("13900000002"));
        assertNull(run.server.store.userByPhone(PHONE));
        assertEquals("13900000002", App.getModel().getPhone());
        // a phone another account holds is refused
        assertEquals("该手机号已被其他账号绑定", call(run.server, "Entrance", "1014",
                "{access_token:'" + App.getModel().getAccess_token() + "', mobile:'13900000003', code:'1'}")
                .get("result_info").getAsString());
    }

    @Test
    public void deleteAccountAfterConfirming() {
        Activity settings = settings();
        tap(settings, R.id.rl_zhuxiao);
        tap(settings, R.id.bt_confirm); // 放弃注销
        // The first dialog choice leaves the account in the Store.
        assertSame(user, run.server.store.userByPhone(PHONE));
        tap(settings, R.id.rl_zhuxiao);
        tap(settings, R.id.bt_cancel); // 确认注销
        toast("注销会员成功");
        assertNull(run.server.store.userByPhone(PHONE));
        assertEquals("", App.getModel().getAccess_token());
    }

    @Test
    public void inviterMustBeAnotherRegisteredUserOnce() throws Exception {
        run.server.store.register("13900000004", "x");
        Activity invite = AppRun.launch(LoginActivity3.class);
        tap(invite, R.id.tv_submit);
        toast("请填写邀请人手机号");
        // Each pair is a number to type and the toast expected for it: first the user's own
        // number, then an unregistered one, then the registered one from above.
        String[][] tries = {{PHONE, "不能填写自己的手机号"}, {"13900000005", "邀请人不存在"}, {"13900000004", "绑定成功"}};
        for (String[] attempt : tries) {
            type(invite, R.id.et_phone, attempt[0]);
            tap(invite, R.id.tv_submit);
            toast(attempt[1]);
        }
        assertEquals("13900000004", user.inviter);
        // After a successful binding the inviter is stored on the user and the screen closes
        // itself.
        assertTrue(invite.isFinishing());
    }
}

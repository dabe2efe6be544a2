package com.lm.zhongzangky.entrance;

import static com.lm.zhongzangky.entrance.Steps.answerCaptcha;
import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static com.lm.zhongzangky.entrance.Steps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.CellPhoneActivity;
import com.lm.zhongzangky.entrance.activity.LoginActivity2;
import com.lm.zhongzangky.entrance.activity.LoginPasswordActivity;
import com.lm.zhongzangky.mine.activity.MyInfoActivity;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;
import shopserver.Store;

/** The login hub and the screens it leads to, against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Activity loginHub() {
        // This route opens LoginPasswordActivity, which the tests treat as the hub.
        ARouter.getInstance().build("/entrance/LoginActivity").navigation();
        Activity hub = opened();
        assertTrue(hub instanceof LoginPasswordActivity);
        return hub;
    }

    private void logIn(Activity hub, String phone, String password) {
        type(hub, R.id.et_phone, phone);
        type(hub, R.id.et_password, password);
        // The agreement must be ticked, or the login is refused before reaching the server.
        tap(hub, R.id.ll_agree);
        tap(hub, R.id.tv_xiayibu);
    }

    @Test
    public void registerThenLogInWithPassword() {
        Activity hub = loginHub();
        tap(hub, R.id.tv_register);
        Activity register = AppRun.follow();
        type(register, R.id.et_phone, "13800000001");
        type(register, R.id.et_password1, "abc123");
        type(register, R.id.et_password2, "abc123");
        tap(register, R.id.tv_confirm);
        toast("登录成功");
        Store.User user = run.server.store.userByPhone("13800000001");
        assertEquals("abc123", user.password);
        assertEquals(user.uid, App.getModel().getUid());
        // Registration ends with result code 98 and leaves the new user logged in.
        assertEquals(98, shadowOf(register).getResultCode());

        // Clearing the token logs out locally, so the hub can be shown again.
        App.getModel().setAccess_token("");
        hub = loginHub();
        logIn(hub, "13800000001", "abc123");
        toast("登录成功");
        assertTrue(hub.isFinishing());
        // Member/1008 answers "0000" for a token the server still accepts.
        assertEquals("0000", call(run.server, "Member", "1008",
                "{access_token:'" + App.getModel().getAccess_token() + "'}").get("result_code").getAsString());
        // Login also sends the push registration id, which the server stores on the user.
        AppRun.waitFor(() -> JPushInterface.getRegistrationID(AppRun.app()).equals(user.jpush_id));
    }

    @Test
    public void loginAndRegisterRefuseWhatIsMissingOrWrong() throws Exception {
        run.signIn("13800000002");
        App.getModel().setAccess_token("");
        Activity hub = loginHub();
        // Checks run in a fixed order: phone, password, agreement, then the server.
        tap(hub, R.id.tv_xiayibu);
        toast("请输入正确的手机号");
        type(hub, R.id.et_phone, "13800000002");
        tap(hub, R.id.tv_xiayibu);
        toast("请输入密码");
        type(hub, R.id.et_password, "wrong");
        tap(hub, R.id.tv_xiayibu);
        toast("请先阅读并同意星桥协议和政策");
        tap(hub, R.id.ll_agree);
        tap(hub, R.id.tv_xiayibu);
        toast("账号或密码错误");
        // A refused login leaves the token empty.
        assertEquals("", App.getModel().getAccess_token());
        tap(hub, R.id.ll_weixin);
        toast("本地需要安装微信客户端");

        tap(hub, R.id.tv_register);
        Activity register = AppRun.follow();
        // Each round taps confirm, expects the toast, then fills the field it names. The last
        // round makes the two passwords match, so only the server's "already registered" remains.
        String[][] steps = {{"请输入账号", "13800000002"}, {"请输入密码", "abc"}, {"请确认密码", "abd"}, {"密码不一致", "abc"}};
        int[] fields = {R.id.et_phone, R.id.et_password1, R.id.et_password2, R.id.et_password2};
        for (int i = 0; i < steps.length; i++) {
            tap(register, R.id.tv_confirm);
            toast(steps[i][0]);
            type(register, fields[i], steps[i][1]);
        }
        tap(register, R.id.tv_confirm);
        toast("该手机号已注册");
    }

    @Test
    public void codeLoginWithImageCaptchaMakesTheAccountWithItsInviter() throws Exception {
        run.signIn("13800000009");
        App.getModel().setAccess_token("");
        Activity hub = loginHub();
        tap(hub, R.id.tv_login);
        Activity codeLogin = AppRun.follow();
        tap(codeLogin, R.id.tv_xiayibu);
        toast("请输入正确的手机号");
        type(codeLogin, R.id.et_phone, "13800000003");
        tap(codeLogin, R.id.tv_xiayibu);
        toast("请先阅读并同意角角牛协议和政策");
        tap(codeLogin, R.id.ll_agree);
        tap(codeLogin, R.id.tv_xiayibu);
        LoginActivity2 second = (LoginActivity2) AppRun.follow();

        AppRun.waitFor(() -> second.findViewById(R.id.et_input) != null);
        String shown = run.server.store.lastCaptcha("13800000003");
        type(second, R.id.et_input, "wrong");
        AppRun.tap(((View) second.findViewById(R.id.et_input).getParent()).findViewById(R.id.tv_confirm));
        toast("图形验证码错误");
        // the screen asks for a new captcha at once (a new code, even if its digits repeat)
        AppRun.waitFor(() -> run.server.store.lastCaptcha("13800000003") != shown);
        String code = answerCaptcha(second, run.server.store, "13800000003");
        assertEquals(View.VISIBLE, second.findViewById(R.id.ll_yaoqing).getVisibility());
        tap(second, R.id.tv_submit);
        toast("请输入验证码");
        // Picks a code that cannot be the real one.
        type(second, R.id.et_code, "000000".equals(code) ? "111111" : "000000");
        tap(second, R.id.tv_submit);
        toast("登录失败");
        type(second, R.id.et_code, code);
        // The phone typed here is the inviter's, and the new account records it as such.
        type(second, R.id.et_phone, "13800000009");
        tap(second, R.id.tv_submit);
        toast("登录成功");
        // Code login ends with result code 99.
        assertEquals(99, shadowOf(second).getResultCode());
        Store.User user = run.server.store.userByPhone("13800000003");
        assertEquals(user.uid, App.getModel().getUid());
        assertEquals("13800000009", user.inviter);
    }

    @Test
    public void wechatLoginBindsAPhone() {
        // the WeChat step (Umeng authorisation + profile) as the screens hand it to the server
        String wechat = "{openid:'o-1', unionid:'u-1', nickname:'微信用户', sex:'1', headimgurl:''}";
        // Entrance/1009 turns the WeChat profile into a temporary id, which the bind screen sends
        // with the phone.
        String temporaryId = call(run.server, "Entrance", "1009", wechat)
                .getAsJsonObject("result_data").get("temporary_id").getAsString();
        Activity bind = AppRun.launch(CellPhoneActivity.class,
                new Intent(AppRun.app(), CellPhoneActivity.class).putExtra("temporary_id", temporaryId));
        tap(bind, R.id.tv_code);
        toast("请输入正确的手机号");
        type(bind, R.id.et_phone, "13800000004");
        tap(bind, R.id.tv_code);
        String code = answerCaptcha(bind, run.server.store, "13800000004");
        tap(bind, R.id.tv_confirm);
        toast("请输入验证码");
        type(bind, R.id.et_code, code);
        tap(bind, R.id.tv_confirm);
        toast("绑定成功");
        Store.User user = run.server.store.userByPhone("13800000004");
        assertEquals(user.uid, App.getModel().getUid());
        assertEquals("微信用户", user.nickname);
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() throws Exception {
        run.signIn("13800000005");
        App.getModel().setAccess_token("");
        Activity hub = loginHub();
        tap(hub, R.id.tv_forget);
        Activity first = AppRun.follow();
        tap(first, R.id.tv_xiayibu);
        toast("请输入正确的手机号");
        type(first, R.id.et_phone, "13800000005");
        tap(first, R.id.tv_xiayibu);
        Activity second = AppRun.follow();
        // step two left with back: step one stays
        second.onBackPressed();
        // The result is delivered by hand; a result code other than 88 leaves step one open.
        shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
        assertFalse(first.isFinishing());
        tap(first, R.id.tv_xiayibu);
        second = AppRun.follow();
        tap(second, R.id.tv_confirm);
        toast("请输入验证码");
        tap(second, R.id.tv_code);
        type(second, R.id.et_code, answerCaptcha(second, run.server.store, "13800000005"));
        tap(second, R.id.tv_confirm);
        toast("请输入新密码");
        type(second, R.id.et_password1, "new1");
        tap(second, R.id.tv_confirm);
        toast("请确认新密码");
        type(second, R.id.et_password2, "new2");
        tap(second, R.id.tv_confirm);
        toast("密码不一致");
        type(second, R.id.et_password2, "new1");
        tap(second, R.id.tv_confirm);
        toast("修改成功");
        // Code 88 is what makes step one finish as well.
        assertEquals(88, shadowOf(second).getResultCode());
        shadowOf(first).receiveResult(second.getIntent(), 88, null);
        assertTrue(first.isFinishing());

        hub = loginHub();
        // signIn's password is "pw" plus the phone, and after the reset it is refused.
        logIn(hub, "13800000005", "pw13800000005");
        toast("账号或密码错误");
        type(hub, R.id.et_password, "new1");
        tap(hub, R.id.tv_xiayibu);
        toast("登录成功");
    }

    @Test
    public void anUnknownTokenOpensTheLoginHub() {
        // The server does not know this token, so any authed call sends the user back to the hub.
        App.getModel().setAccess_token("stale");
        AppRun.launch(MyInfoActivity.class);
        toast("登录已失效，请重新登录");
        assertTrue(opened() instanceof LoginPasswordActivity);
    }
}

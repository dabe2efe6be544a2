/*
 * Drives the property screens under Robolectric against the in-process server that AppRun starts.
 * One user is signed in before each test, and the run is stopped after it. Each test walks the
 * real activities by typing into fields, tapping views and following each newly started activity.
 * It then checks both the screen texts and the server's store, which the tests also edit directly
 * to give coins or bind a home. Covered are the community list, the bind form and its outcomes,
 * the bill with its coin deduction and detail, and the merchant application with its licence
 * upload and SMS code.
 */
package com.lm.zhongzangky.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.BillDetailActivity;
import com.lm.zhongzangky.mine.activity.BillWuYeActivity;
import com.lm.zhongzangky.mine.activity.BindHomeActivity;
import com.lm.zhongzangky.mine.activity.BindHomeErrorActivity;
import com.lm.zhongzangky.mine.activity.BindHomeSuccessActivity;
import com.lm.zhongzangky.mine.activity.BindWuYeActivity;
import com.lm.zhongzangky.mine.activity.BusinessInActivity;
import com.lm.zhongzangky.mine.activity.BusinessResultActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import shopserver.PropertyApi;
import shopserver.Store;

/** Bind a home, property bills deducted with coins, merchant application. */
@RunWith(RobolectricTestRunner.class)
public class PropertyTest {
    /**
     * Created anew for each test, so every test starts with its own server, store and signed-in
     * user.
     */
    private AppRun run;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        // The returned store user is the object the server reads, so tests set its coins and read
        // its state directly.
        user = run.signIn("13800000036");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Taps and then idles, so a toast or activity start caused by the tap is present before the
     * caller asserts on it.
     */
    private static void click(Activity a, int id) {
        AppRun.tap(a.findViewById(id));
        AppRun.idle();
    }

    private static Activity next() {
        // peekNextStartedActivity leaves the pending intent in place, so the wait only observes it
        // and AppRun.follow then returns the screen it opened.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        return AppRun.follow();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens the community list, waits for its two rows, checks that the first starts with 阳光花园 and
     * taps that row's enter view; the bind form that opens is returned.
     */
    private BindHomeActivity chooseNearestCommunity() {
        BindWuYeActivity list = AppRun.launch(BindWuYeActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The rows arrive from the server after launch, so the count is polled rather than read
        // once.
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        AppRun.idle();
        assertTrue(Screens.texts(rows).get(0).startsWith("阳光花园"));
        // findViewHolderForAdapterPosition needs the row laid out, hence the idle just before it.
        AppRun.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_enter));
        AppRun.idle();
        return (BindHomeActivity) next();
    }

    @Test
    public void bindHomeThenSeeThisMonthsBill() {
        BindHomeActivity form = chooseNearestCommunity();
        assertEquals("阳光花园", text(form, R.id.tv_xiaoqu));
        type(form, R.id.et_dong, "1");
        type(form, R.id.et_danyuan, "2");
        type(form, R.id.et_fang, "301");
        // Building 1, unit 2, room 301 in 阳光花园 is a home the server accepts, and the success
        // screen shows it as 1栋2单元301室.
        click(form, R.id.tv_confirm);

        Activity done = next();
        assertTrue(done instanceof BindHomeSuccessActivity);
        assertTrue(Screens.texts(done.getWindow().getDecorView()).contains("1栋2单元301室"));
        click(done, R.id.tv_bill);
        Activity bill = next();
        assertTrue(bill instanceof BillWuYeActivity);
        // The bill total is loaded after the screen opens, so the test waits for 133.50 instead of
        // reading it at once; tv_jiao is then visible.
        AppRun.waitFor(() -> "133.50".equals(text(bill, R.id.tv_price)));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.tv_jiao).getVisibility());
    }

    @Test
    public void bindChecksTheFormAndTheRegister() {
        BindHomeActivity form = chooseNearestCommunity();
        // The form checks fields in order: with nothing typed the building is reported first, and
        // with only the building typed the room comes next, so the unit is not demanded before the
        // room.
        click(form, R.id.tv_confirm);
        assertEquals("请填写栋号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_dong, "1");
        click(form, R.id.tv_confirm);
        assertEquals("请填写房号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_fang, "999");
        click(form, R.id.tv_confirm);
        // Room 999 passes the form checks but leads to the error screen, and the server's property
        // status for the user stays 0.
        assertTrue(next() instanceof BindHomeErrorActivity);
        assertEquals(0, run.server.store.property.propertyStatus(user));
    }

    @Test
    public void deductABillWithCoinsThenSeeItsDetail() {
        // Binds the same home through the server call directly, skipping the form screens; the
        // reply must contain 0000.
        JsonObject bind = new JsonObject();
        bind.addProperty("access_token", App.getModel().getAccess_token());
        bind.addProperty("tmap_id", "c1001");
        bind.addProperty("build", "1");
        bind.addProperty("unit", "2");
        bind.addProperty("room", "301");
        assertTrue(run.server.dispatch("Property", "1002", bind).contains("0000"));
        // Setting the coins on the store's user object changes what the bill screen loads next.
        user.coin = new java.math.BigDecimal("50");

        BillWuYeActivity bill = AppRun.launch(BillWuYeActivity.class);
        // Both values come from the server: 50.00 coins available against the 133.50 owed.
        AppRun.waitFor(() -> "50.00".equals(text(bill, R.id.tv_xiao_pirce)) && "133.50".equals(text(bill, R.id.tv_sheng)));
        click(bill, R.id.tv_confirm_dui);
        // Deducting all 50 coins from 133.50 leaves 83.50 in tv_sheng, while tv_men shows the
        // 50.00 deducted.
        AppRun.waitFor(() -> "83.50".equals(text(bill, R.id.tv_sheng)));
        assertEquals("抵扣成功", ShadowToast.getTextOfLatestToast());
        assertEquals("50.00", text(bill, R.id.tv_men));
        assertEquals(0, user.coin.signum());
        // Afterwards the user has no coins left and the deduct button is gone.
        assertEquals(View.GONE, bill.findViewById(R.id.tv_confirm_dui).getVisibility());

        click(bill, R.id.tv_price_right);
        Activity detail = next();
        assertTrue(detail instanceof BillDetailActivity);
        Calendar now = Calendar.getInstance();
        // The detail screen is opened with the current year as its year extra.
        assertEquals(now.get(Calendar.YEAR), detail.getIntent().getIntExtra("year", 0));
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        // Three lines are expected, among them the 133.50 owed and the 50.00 coin deduction.
        AppRun.waitFor(() -> lines.getAdapter().getItemCount() == 3);
        AppRun.idle();
        assertTrue(Screens.texts(lines).containsAll(java.util.Arrays.asList("应缴费用", "133.50", "门神币抵扣", "50.00")));
    }

    @Test
    public void merchantApplicationNeedsTheSmsCodeThenShowsItsState() throws Exception {
        BusinessInActivity form = AppRun.launch(BusinessInActivity.class);
        // The phone field is filled from the signed-in user once the screen has loaded it.
        AppRun.waitFor(() -> user.phone.equals(text(form, R.id.et_phone)));
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_id_card, "371302199001011234");
        type(form, R.id.et_address, "兰山区金雀山路1号");
        type(form, R.id.et_code, "000000");
        click(form, R.id.tv_submit);
        // With every text field filled but no licence picture, the licence is reported before the
        // code is checked.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());

        click(form, R.id.iv_license);
        // getNextStartedActivity takes the picker intent off the queue, so a later next() waits
        // for a different start instead of returning the picker.
        Intent pick = shadowOf(AppRun.app()).getNextStartedActivity();
        // Writes three bytes into a temporary .png file and hands its file URI back as the
        // picker's result.
        File picture = File.createTempFile("license", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The screen keeps the chosen picture in a private field named license; its .png ending
        // shows the result was handled.
        AppRun.waitFor(() -> org.robolectric.util.ReflectionHelpers.<String>getField(form, "license").endsWith(".png"));

        click(form, R.id.tv_submit);
        // The typed 000000 is refused with 验证码错误, and no application reaches the store.
        AppRun.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(run.server.store.property.applications.isEmpty());

        JsonObject send = new JsonObject();
        send.addProperty("mobile", user.phone);
        // Requests an SMS code for the phone through the two Entrance calls, the second carrying
        // the captcha key the store last issued; lastCode then gives the code to type.
        run.server.dispatch("Entrance", "1004", send);
        send.addProperty("captcha_key", run.server.store.lastCaptcha(user.phone));
        run.server.dispatch("Entrance", "1005", send);
        type(form, R.id.et_code, run.server.store.lastCode(user.phone));
        click(form, R.id.tv_submit);
        Activity result = next();
        assertTrue(result instanceof BusinessResultActivity);
        assertEquals("审核中，请耐心等待", text(result, R.id.tv_status));
        // The stored application is keyed by the user's uid, is in the APPLIED state and holds the
        // licence as a URL under the server's uploads path.
        PropertyApi.Application applied = run.server.store.property.applications.get(user.uid);
        assertEquals(PropertyApi.APPLIED, applied.status);
        assertTrue(applied.license.startsWith(run.server.baseUrl() + "uploads/"));
    }
}

/*
 * Runs payments between two signed-in users of the test server: the payee's collection code is
 * shown as a QR image, and the payer scans it from the home tab and pays. Users are switched with
 * run.signIn, and the payee's token is saved so bills can later be read as the payee. The QR image
 * is fetched and decoded with ZXing, and that text is handed to the scan screen through an intent
 * extra, so no camera is used. Balances are set and checked on the server's Store.User objects,
 * which shows what moved and what did not.
 */
package com.lm.zhongzangky.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.shoufukuan.EditMoneyActivity;
import com.lm.zhongzangky.mine.activity.shoufukuan.FuKuanActivity;
import com.lm.zhongzangky.mine.activity.shoufukuan.ShouKuanMaActivity;
import com.lm.zhongzangky.mine.activity.shoufukuan.ZhangDanListActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.net.URL;
import java.util.List;

import javax.imageio.ImageIO;

import shopserver.Store;

/** Receive with my payment code, pay a scanned code from the home tab. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void payeeSetsAnAmountPayerScansItAndPaysWithBalance() throws Exception {
        Store.User payee = run.signIn("13800000001");
        // Saved so the bill list can be read again as the payee after the payer signs in.
        String payeeToken = App.getModel().getAccess_token();
        ShouKuanMaActivity ma = AppRun.launch(ShouKuanMaActivity.class);
        AppRun.tap(ma.findViewById(R.id.tv_edit_money));
        AppRun.idle();
        // Peeked before follow takes it, since the edit screen's result must be returned against
        // this intent.
        Intent editIntent = shadowOf(AppRun.app()).peekNextStartedActivity();
        EditMoneyActivity edit = (EditMoneyActivity) AppRun.follow();
        ((EditText) edit.findViewById(R.id.et_money)).setText("12.50");
        AppRun.tap(edit.findViewById(R.id.tv_beizhu));
        AppRun.idle();
        AlertDialog remark = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(remark.getWindow().getDecorView()).setText("午餐");
        // The positive button keeps 午餐 as the note sent with the amount.
        AppRun.tap(remark.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.idle();
        AppRun.tap(edit.findViewById(R.id.tv_sure));
        AppRun.idle();
        // Robolectric does not hand a finished activity's result back by itself, so the edit
        // screen's result is delivered to the code page by hand.
        shadowOf(ma).receiveResult(editIntent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppRun.idle();
        assertTrue(Screens.texts(ma.getWindow().getDecorView()).contains("￥12.50"));
        // The image is made again after the amount changes; waiting until its decoded text holds
        // 12.50 avoids reading the earlier code.
        AppRun.waitFor(() -> ReflectionHelpers.getField(ma, "imgPath") != null
                && decode(ReflectionHelpers.getField(ma, "imgPath")).contains("12.50"));
        String code = decode(ReflectionHelpers.getField(ma, "imgPath"));

        // Signing in the payer replaces the current token, so later calls act as the payer.
        Store.User payer = run.signIn("13800000002");
        // Set directly on the server's user, giving the payer 100 to spend.
        payer.wallet = new BigDecimal("100");
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        FuKuanActivity pay = (FuKuanActivity) scan(main, code);
        // The payee's name appears once the server has resolved the scanned code.
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("付款给" + payee.nickname));
        List<String> seen = Screens.texts(pay.getWindow().getDecorView());
        assertTrue(seen.contains("午餐"));
        assertTrue(seen.contains("支付金额：12.50"));
        AppRun.tap(pay.findViewById(R.id.tv_sure));
        AppRun.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // assertEquals on BigDecimal uses equals, which also compares scale: 100 less 12.50 must
        // come out as 87.50, and 87.5 would fail.
        assertEquals(new BigDecimal("87.50"), payer.wallet);
        assertEquals(new BigDecimal("12.50"), payee.wallet);

        // Read while signed in as the payer, who sees the payment as an outgoing line.
        assertTrue(bills().contains("-12.50"));
        // Switches back to the payee's token without signing in again.
        App.getModel().setAccess_token(payeeToken);
        List<String> payeeBills = bills();
        assertTrue(payeeBills.contains("+12.50"));
        assertTrue(payeeBills.contains("收到" + payer.nickname + "的付款"));
    }

    @Test
    public void scannedCodesThatAreNotPaymentsAreRefused() throws Exception {
        run.signIn("13800000003");
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // A URL that is not a payment code is refused with the expired-code toast.
        scan(main, "https://elsewhere.example/page");
        assertEquals("二维码已过期", ShadowToast.getTextOfLatestToast());
        // Empty text is treated as a failed scan.
        scan(main, "");
        assertEquals("扫码解析失败", ShadowToast.getTextOfLatestToast());
        // a payment code the server never made
        FuKuanActivity pay = (FuKuanActivity) scan(main, "jjn_pay_code://{\"id\":\"99\",\"money\":\"\"}");
        AppRun.waitFor(() -> "二维码已过期".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void payingMoreThanTheBalanceIsRefusedAndMovesNothing() throws Exception {
        Store.User payee = run.signIn("13800000004");
        ShouKuanMaActivity ma = AppRun.launch(ShouKuanMaActivity.class);
        // No amount was set, so the code carries none and the payer must type one.
        AppRun.waitFor(() -> ReflectionHelpers.getField(ma, "imgPath") != null);
        String code = decode(ReflectionHelpers.getField(ma, "imgPath"));
        ma.finish();
        Store.User payer = run.signIn("13800000005");
        payer.wallet = new BigDecimal("5");
        FuKuanActivity pay = (FuKuanActivity) scan(AppRun.launch(JPTabMainActivity.class), code);
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("付款给" + payee.nickname));
        AppRun.tap(pay.findViewById(R.id.tv_sure));
        // An empty amount is refused on the page before any request.
        AppRun.idle();
        assertEquals("请输入付款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.et_money)).setText("8");
        // The typed 8 is shown with two decimals as 8.00.
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("支付金额：8.00"));
        AppRun.tap(pay.findViewById(R.id.tv_sure));
        // 8 is more than the balance of 5, so the server refuses.
        AppRun.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // Neither wallet changes: the payer keeps 5 and the payee's stays zero.
        assertEquals(new BigDecimal("5"), payer.wallet);
        assertEquals(BigDecimal.ZERO, payee.wallet);
    }

    @Test
    public void coinsPayPartAndTheBalanceTheRest() throws Exception {
        Store.User payee = run.signIn("13800000006");
        ShouKuanMaActivity ma = AppRun.launch(ShouKuanMaActivity.class);
        AppRun.waitFor(() -> ReflectionHelpers.getField(ma, "imgPath") != null);
        String code = decode(ReflectionHelpers.getField(ma, "imgPath"));
        Store.User payer = run.signIn("13800000007");
        payer.wallet = new BigDecimal("20");
        // 3 coins are available to set against the amount.
        payer.coin = new BigDecimal("3");
        FuKuanActivity pay = (FuKuanActivity) scan(AppRun.launch(JPTabMainActivity.class), code);
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("付款给" + payee.nickname));
        ((EditText) pay.findViewById(R.id.et_money)).setText("10");
        AppRun.waitFor(() -> Screens.texts(pay.getWindow().getDecorView()).contains("支付金额：10.00"));
        // The whole coin balance of 3 is offered as the deduction.
        assertTrue(Screens.texts(pay.getWindow().getDecorView()).contains("金币抵扣：3.0"));
        AppRun.tap(pay.findViewById(R.id.cb_jinquan));
        // Ticking the coin box takes the 3 off: 10 less 3 leaves 7.00 to pay from the balance.
        assertTrue(Screens.texts(pay.getWindow().getDecorView()).contains("支付金额：7.00"));
        AppRun.tap(pay.findViewById(R.id.tv_sure));
        AppRun.waitFor(pay::isFinishing);
        // signum checks for zero whatever the scale of the remaining coins.
        assertEquals(0, payer.coin.signum());
        // 20 less the 7 paid from the balance leaves 13, while the payee still gets the full 10.
        assertEquals(new BigDecimal("13"), payer.wallet);
        assertEquals(new BigDecimal("10"), payee.wallet);
    }

    @Test
    public void theVoiceBroadcastToggleIsSaved() throws Exception {
        run.signIn("13800000008");
        ShouKuanMaActivity ma = AppRun.launch(ShouKuanMaActivity.class);
        AppRun.tap(ma.findViewById(R.id.iv_dialog));
        AppRun.idle();
        // The menu opens as a popup window, found through Robolectric's latest popup.
        View pop = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView();
        TextView toggle = pop.findViewById(R.id.tv_content);
        assertEquals("开启收款到账语音提示", toggle.getText().toString());
        AppRun.tap(toggle);
        AppRun.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the label flips to offer turning the prompt off.
        assertEquals("关闭收款到账语音提示", toggle.getText().toString());

        // opened again, the page knows the prompt is on
        ShouKuanMaActivity again = AppRun.launch(ShouKuanMaActivity.class);
        // Waits for the page's load reply before opening the menu, so the label read below comes
        // from the loaded setting.
        AppRun.waitFor(() -> ReflectionHelpers.getField(again, "imgPath") != null);
        AppRun.tap(again.findViewById(R.id.iv_dialog));
        AppRun.idle();
        TextView shown = shadowOf(AppRun.app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_content);
        assertEquals("关闭收款到账语音提示", shown.getText().toString());
    }

    /** The home scan button, the camera shown the code's text, the result back on the home tab. */
    private static Activity scan(JPTabMainActivity main, String text) {
        // Granted first so the scan button can start the scanner.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
        AppRun.tap(main.findViewById(R.id.iv_more));
        AppRun.idle();
        Intent scan = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The extra gives the scanner the text to return in place of a camera read.
        Intent shown = new Intent(scan).putExtra(CaptureActivity.EXTRA_CODE_TEXT, text);
        CaptureActivity camera = Robolectric.buildActivity(CaptureActivity.class, shown).setup().get();
        // The scanner's result is delivered to the home screen against the intent that started it.
        shadowOf(main).receiveResult(scan, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppRun.idle();
        // A refused code starts nothing and gives null; otherwise the started screen is followed.
        return shadowOf(AppRun.app()).peekNextStartedActivity() == null ? null : AppRun.follow();
    }

    private static List<String> bills() {
        ZhangDanListActivity bills = AppRun.launch(ZhangDanListActivity.class);
        // Amount lines start with + or -, so their presence means the list has loaded.
        AppRun.waitFor(() -> Screens.texts(bills.getWindow().getDecorView()).stream()
                .anyMatch(text -> text.startsWith("+") || text.startsWith("-")));
        return Screens.texts(bills.getWindow().getDecorView());
    }

    /** What a camera reads from the QR image at the URL. */
    private static String decode(String url) {
        try {
            BufferedImage image = ImageIO.read(new URL(url));
            int w = image.getWidth();
            int h = image.getHeight();
            // Pixels are read as packed RGB ints, the form RGBLuminanceSource takes.
            int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            // Any read or decode failure fails the test with its cause attached.
            throw new AssertionError(e);
        }
    }

    private static EditText editText(View view) {
        // Depth-first search returning the first EditText, or null if there is none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

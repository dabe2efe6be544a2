/*
 * Tests the wallet screens under Robolectric against the in-process server, giving the signed-in
 * user a balance by settling a 10% commission on a newly registered buyer's sale. Withdrawals are
 * made through the cash screen or directly through the server. The tests then read the balance,
 * the withdrawal records, the monthly ledger split into income and expense tabs, and the coin
 * screen's list and monthly total. Store fields are checked and edited directly, for example to
 * move a ledger entry back a month.
 */
package com.lm.zhongzangky.mine;

import static com.lm.zhongzangky.entrance.Steps.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.AccountBalanceActivity;
import com.lm.zhongzangky.mine.activity.CashActivity;
import com.lm.zhongzangky.mine.activity.CashRecordActivity;
import com.lm.zhongzangky.mine.activity.MenShenBiActivity;
import com.lm.zhongzangky.mine.activity.YuEListActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import shopserver.Store;
import shopserver.WalletApi;

/** Balance, ledger and withdrawal; door-god coins. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** A commission of 10% on a team member's order, settled into the user's balance. */
    private Store.User earn(Store.User user, String orderSn, String price) throws Exception {
        // The buyer's phone is 1370000 plus the order number, so order 0001 gives 13700000001, and
        // each order number yields its own buyer.
        Store.User buyer = run.server.store.register("1370000" + orderSn, "pw");
        buyer.inviter = user.phone;
        // Sale and settlement happen under the store's lock, so code that also locks the store
        // never sees the sale without its settlement.
        synchronized (run.server.store) {
            WalletApi.sale(run.server.store, buyer, orderSn, new BigDecimal(price));
            WalletApi.settle(run.server.store, orderSn);
        }
        return buyer;
    }

    @Test
    public void withdrawalOverTheBalanceIsRefusedThenOneWithinItIsRecorded() throws Exception {
        Store.User user = run.signIn("13900000001");
        // A settled sale of 1000 gives a commission of 100.00, the balance the screens then show.
        earn(user, "0001", "1000");
        // the Alipay account, as the Alipay sign-in would answer it
        JsonObject bind = new JsonObject();
        bind.addProperty("access_token", App.getModel().getAccess_token());
        bind.addProperty("code", "auth-code-1");
        // The reply to the bind must contain 0000; the cash screen later shows the account as 已绑定.
        assertTrue(run.server.dispatch("Member", "1024", bind).contains("0000"));
        AccountBalanceActivity balance = AppRun.launch(AccountBalanceActivity.class);
        AppRun.waitFor(() -> Screens.texts(balance.getWindow().getDecorView()).contains("100.00"));
        AppRun.tap(balance.findViewById(R.id.tv_ti));
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        CashActivity cash = (CashActivity) AppRun.follow();
        AppRun.waitFor(() -> Screens.texts(cash.getWindow().getDecorView()).contains("100.00"));

        // With no withdrawal method chosen yet, submitting is refused with 请选择提现方式.
        AppRun.tap(cash.findViewById(R.id.tv_prce));
        AppRun.tap(cash.findViewById(R.id.tv_ti));
        AppRun.idle();
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(cash.getWindow().getDecorView()).contains("已绑定"));
        AppRun.tap(cash.findViewById(R.id.ll_ali));

        ((EditText) cash.findViewById(R.id.et_input)).setText("500");
        // 500 exceeds the 100.00 available, so it is refused and the wallet keeps 100.00;
        // BigDecimal equality also compares the scale, hence 100.00 rather than 100.
        AppRun.tap(cash.findViewById(R.id.tv_ti));
        AppRun.waitFor(() -> "提现金额超出可提现金额".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("100.00"), user.wallet);

        ((EditText) cash.findViewById(R.id.et_input)).setText("30");
        // 30 is within the balance and is taken from the wallet at once, leaving 70.00 while the
        // request awaits approval.
        AppRun.tap(cash.findViewById(R.id.tv_ti));
        AppRun.waitFor(() -> "提现申请成功,等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(new BigDecimal("70.00"), user.wallet);
        AppRun.waitFor(() -> Screens.texts(cash.getWindow().getDecorView()).contains("70.00"));

        CashRecordActivity record = AppRun.launch(CashRecordActivity.class);
        // The record shows the 30.00元 withdrawal as going to 支付宝 and still 审核中.
        AppRun.waitFor(() -> Screens.texts(record.getWindow().getDecorView()).contains("30.00元"));
        List<String> row = Screens.texts(record.getWindow().getDecorView());
        assertTrue(row.contains("支付宝"));
        assertTrue(row.contains("审核中"));

        YuEListActivity history = AppRun.launch(YuEListActivity.class);
        // The balance history shows the withdrawal as -30.00 beside the 分销佣金 commission.
        AppRun.waitFor(() -> Screens.texts(history.getWindow().getDecorView()).contains("-30.00"));
        assertTrue(Screens.texts(history.getWindow().getDecorView()).contains("分销佣金"));
    }

    @Test
    public void theLedgerListsTheChosenMonthsIncomeAndExpenseApart() throws Exception {
        Store.User user = run.signIn("13900000003");
        // At 10%, these give commissions of 50.00 from 500 and 12.00 from 120.
        earn(user, "0003", "500");
        earn(user, "0004", "120");
        // the first commission came in last month
        run.server.store.wallet.entries.get(0).time = run.server.store.wallet.entries.get(0).time.minusMonths(1);
        JsonObject bind = new JsonObject();
        bind.addProperty("access_token", App.getModel().getAccess_token());
        bind.addProperty("openid", "openid-1");
        // With the openid set, the 20 withdrawal that follows appears in the expense tab as 提现到微信
        // and -20.00.
        run.server.dispatch("Member", "1023", bind);
        JsonObject cash = new JsonObject();
        cash.addProperty("access_token", App.getModel().getAccess_token());
        cash.addProperty("money", "20");
        cash.addProperty("type", 1);
        run.server.dispatch("Commission", "1013", cash);

        AccountBalanceActivity balance = AppRun.launch(AccountBalanceActivity.class);
        // Tab fragments are taken by index: 0 for income, 1 for expense.
        List<Fragment> tabs = balance.getSupportFragmentManager().getFragments();
        View income = tabs.get(0).getView();
        View expense = tabs.get(1).getView();
        ((ViewPager) balance.findViewById(R.id.vp_viewPage)).setCurrentItem(1);
        // Income shows only +12.00, neither last month's +50.00 nor the withdrawal, while expense
        // shows -20.00 with its 总支出: total.
        AppRun.waitFor(() -> Screens.texts(income).contains("+12.00") && Screens.texts(expense).contains("-20.00")
                && Screens.texts(expense).contains("总支出:"));
        List<String> in = Screens.texts(income);
        assertTrue(in.contains("+12.00"));
        assertFalse(in.contains("+50.00"));
        assertFalse(in.contains("-20.00"));
        List<String> out = Screens.texts(expense);
        assertTrue(out.contains("总支出:"));
        assertTrue(out.contains("-20.00"));
        assertTrue(out.contains("提现到微信"));
    }

    @Test
    public void coinsScreenShowsTheBalanceAndThisMonthsCoinIncome() throws Exception {
        run.signIn("13900000004");
        // a day's sign-in (1 coin) and a task (5 coins)
        String token = "{access_token:'" + App.getModel().getAccess_token() + "'}";
        call(run.server, "Member", "1017", token);
        call(run.server, "Member", "1030", token);
        MenShenBiActivity coins = AppRun.launch(MenShenBiActivity.class);
        View income = coins.getSupportFragmentManager().getFragments().get(0).getView();
        // the list and the month's total come in two replies
        AppRun.waitFor(() -> Screens.texts(income).containsAll(java.util.Arrays.asList("签到奖励", "+1.00", "任务奖励", "+5.00", "总收益:", "6.00")));
        // The month's total of 1 + 5 coins, 6.00, is also found among the whole window's texts.
        assertTrue(Screens.texts(coins.getWindow().getDecorView()).contains("6.00"));
    }
}

/*
 * Exercises a shop's page against the test server: goods rows, the cart and its sheet, the spec
 * dialog, following and dialing, and the route button. setUp signs a user in, opens shop "1" and
 * waits until its first goods are listed, so every test starts on a loaded page. Rows are found by
 * their title text with withText and row, and cart reads the server's own cart lines, so each tap
 * is judged by what the server kept rather than by what the page shows. Server data are read or
 * changed only under the store's lock.
 */
package com.lm.zhongzangky.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.activity.ShopActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;


import shopserver.ShopData;
import shopserver.Store;

/** The shop page, its cart, the spec chooser, follow and call. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    private AppRun run;
    private Store.User user;
    private ShopActivity shop;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000002");
        // merch_id selects the shop the page loads; "1" is the shop the later follow and route
        // checks use.
        shop = AppRun.launch(ShopActivity.class, new Intent(AppRun.app(), ShopActivity.class).putExtra("merch_id", "1"));
        AppRun.waitFor(() -> Screens.texts(shop.findViewById(R.id.rv_right)).contains("赣南脐橙"));
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Idling after the tap runs the click handler and anything it posts to the main looper.
     */
    private static void click(View view) {
        AppRun.tap(view);
        AppRun.idle();
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; returns the
     * first match or null.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The goods row showing that title. */
    private View row(String title) {
        // Climbs from the title's TextView to the view whose parent is the RecyclerView, the whole
        // row; a title not on screen gives null and then a NullPointerException.
        View view = withText(shop.findViewById(R.id.rv_right), title);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    private String cart() {
        StringBuilder out = new StringBuilder();
        synchronized (run.server.store) {
            // Each line is written as goods_id, then "/sku" when it has one, then "x" and the
            // count: goods 2 and goods 4 once each give "2x1 4x1", goods 1 with sku 1-2 gives
            // "1/1-2x1".
            for (ShopData.CartLine line : run.server.store.shop.cart(user.uid)) {
                out.append(line.goods_id).append(line.sku.isEmpty() ? "" : "/" + line.sku).append("x").append(line.num).append(" ");
            }
        }
        return out.toString().trim();
    }

    @Test
    public void cartAddRemoveAndClearAreKeptByTheServer() {
        click(row("赣南脐橙").findViewById(R.id.iv_jia));
        // Waits on the server's cart because the add is a network call; the page could update
        // before it lands.
        AppRun.waitFor(() -> cart().equals("2x1"));
        click(row("赣南脐橙").findViewById(R.id.iv_jia));
        AppRun.waitFor(() -> cart().equals("2x2"));
        click(row("赣南脐橙").findViewById(R.id.iv_jian));
        AppRun.waitFor(() -> cart().equals("2x1"));
        RecyclerView categories = shop.findViewById(R.id.rv_left);
        // Position 1 of the category list is the second category, whose rows replace the first's.
        click(categories.findViewHolderForAdapterPosition(1).itemView); // 蔬菜
        click(row("有机小白菜").findViewById(R.id.iv_jia));
        AppRun.waitFor(() -> cart().equals("2x1 4x1"));
        AppRun.waitFor(() -> "¥42.60".equals(((TextView) shop.findViewById(R.id.ll_buttom).findViewById(R.id.tv_price)).getText().toString()));
        // Two lines of one each give a package count of 2.
        assertEquals("2", ((TextView) shop.findViewById(R.id.tv_package_num)).getText().toString());

        click(shop.findViewById(R.id.ll_buttom_left));
        // The sheet is taken as the parent of its clear button, found through the window's decor
        // view.
        View sheet = (View) shop.getWindow().getDecorView().findViewById(R.id.tv_clear).getParent();
        assertTrue(Screens.texts(sheet).containsAll(java.util.Arrays.asList("已选商品 (2件)", "赣南脐橙", "有机小白菜")));
        click(sheet.findViewById(R.id.tv_clear));
        AppRun.waitFor(() -> cart().isEmpty());
        AppRun.waitFor(() -> { // the reply posts the toast 260 ms on
            // Idling 300 ms inside each poll lets the 260 ms delayed toast post before it is read.
            AppRun.idleFor(300);
            return "购物车已清空".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void specGoodsAreAddedByTheChosenSku() {
        // Goods with specs show a choose button instead of a plus, and it opens the spec dialog.
        click(row("烟台红富士苹果").findViewById(R.id.tv_choose));
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        click(withText(content, "10斤装"));
        click(content.findViewById(R.id.iv_jia_ru));
        AppRun.waitFor(() -> cart().equals("1/1-2x1"));
        // the 10斤装 (52.90) costs more than the item's original price (39.90): no negative saving
        AppRun.waitFor(() -> "¥52.90".equals(((TextView) shop.findViewById(R.id.ll_buttom).findViewById(R.id.tv_old_price)).getText().toString()));
        // This plus is the dialog's own and adds another of the same sku, giving "1/1-2x2".
        click(content.findViewById(R.id.iv_jia));
        AppRun.waitFor(() -> cart().equals("1/1-2x2"));
    }

    @Test
    public void followAndCall() {
        click(shop.findViewById(R.id.iv_follow));
        AppRun.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow set is checked on the server and holds shop ids as strings.
        assertTrue(run.server.store.shop.follows(user.uid).contains("1"));
        // The count on the page must include the new follow.
        assertEquals("37人关注", ((TextView) shop.findViewById(R.id.tv_num)).getText().toString());
        click(shop.findViewById(R.id.iv_follow));
        AppRun.waitFor(() -> "取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(run.server.store.shop.follows(user.uid).isEmpty());

        click(shop.findViewById(R.id.tv_phone));
        // getNextStartedActivity removes the dial intent from the queue; Robolectric only records
        // it.
        Intent dial = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0539-8123456", dial.getDataString());
    }

    @Test
    public void theRouteToAShopWithoutCoordinatesIsRefused() {
        synchronized (run.server.store) {
            Map<String, JsonObject> shops = ReflectionHelpers.getField(run.server.store.shop, "shops");
            // A blank latitude is enough for the route to be refused; the page from setUp has
            // already loaded, so a new page is opened to read the changed data.
            shops.get("1").addProperty("latitude", "");
        }
        ShopActivity plain = AppRun.launch(ShopActivity.class, new Intent(AppRun.app(), ShopActivity.class).putExtra("merch_id", "1"));
        AppRun.waitFor(() -> Screens.texts(plain.findViewById(R.id.rv_right)).contains("赣南脐橙"));
        // Lets the remaining replies finish so the tap below is not raced by a late load.
        AppRun.settle();
        click(plain.findViewById(R.id.tv_go));
        assertEquals("位置为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedShopPageNoLongerListensForTheFinishBroadcast() {
        // Built with a controller so the page can be taken through pause, stop and destroy.
        ActivityController<ShopActivity> page = Robolectric.buildActivity(ShopActivity.class,
                new Intent(AppRun.app(), ShopActivity.class).putExtra("merch_id", "1")).setup();
        AppRun.settle();
        page.pause().stop().destroy();
        // Only setUp's page should still hold a registered receiver; a second would mean destroy
        // left its receiver behind.
        assertEquals(1, AppRun.receivers(ShopActivity.BroadCastReceive.class)); // the page opened in setUp
    }
}

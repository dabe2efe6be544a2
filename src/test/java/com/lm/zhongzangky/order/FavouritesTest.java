/*
 * Covers followed shops and favourite goods under Robolectric against the in-process server. Items
 * are added through server calls, the list screens are read through their adapters, and rows are
 * removed by swiping them open and tapping the revealed button. The store's follows and
 * collections are checked after each removal. The last test loads a second page of favourites by
 * scrolling and checks that a removal reloads the list from its first page.
 */
package com.lm.zhongzangky.order;

import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.home.activity.ShopActivity;
import com.lm.zhongzangky.mine.activity.FocusShopActivity;
import com.lm.zhongzangky.mine.activity.MyCollectionActivity;
import com.lm.zhongzangky.mine.bean.FocusShopBean;
import com.lm.zhongzangky.mine.bean.MyCollectionBean;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Favourites and followed shops, newest first, each removable. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private AppRun run;
    private String uid;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        uid = run.signIn("13800000001").uid;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the adapter's data for the screen's list, so counts and items come from loaded data,
     * not from drawn rows.
     */
    private static List<?> rows(Activity screen) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    /** Swipes the first row open, as a user does, and taps the button it reveals. */
    private static void swipeAndTap(RecyclerView list, int id) {
        AppRun.idleFor(100); // the list's pending layout first: a layout pass closes an open row
        com.daimajia.swipe.SwipeLayout row = (com.daimajia.swipe.SwipeLayout) list.findViewHolderForAdapterPosition(0).itemView;
        // Shop rows and goods rows name their picture differently, iv_img or civ_img, so whichever
        // the row has is used.
        android.widget.ImageView picture = row.findViewById(row.findViewById(R.id.iv_img) != null ? R.id.iv_img : R.id.civ_img);
        AppRun.waitFor(() -> picture.getDrawable() != null); // its arrival lays the row out too
        AppRun.idleFor(100);
        // open(false) opens the row without animation, so the revealed button can be tapped right
        // away.
        row.open(false);
        AppRun.tap(row.findViewById(id));
    }

    @Test
    public void followedShopsOpenAShopAndUnfollow() {
        // Follows shops 1 and 3 in that order; newest first puts shop 3, 百货商店, in row 0.
        for (String shop : new String[]{"1", "3"}) {
            call(run.server, "Shop", "1010", "{access_token:'" + App.getModel().getAccess_token() + "', merch_id:'" + shop + "', focus_do:'1'}");
        }
        FocusShopActivity screen = AppRun.launch(FocusShopActivity.class);
        AppRun.waitFor(() -> rows(screen).size() == 2);
        assertEquals("百货商店", ((FocusShopBean.DataBean) rows(screen).get(0)).getTitle());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Tapping the row's surface, the part over the hidden buttons, opens the shop.
        AppRun.tap(((com.daimajia.swipe.SwipeLayout) list.findViewHolderForAdapterPosition(0).itemView).getSurfaceView());
        AppRun.idle();
        assertTrue(opened() instanceof ShopActivity);
        // Unfollowing row 0, shop 3, leaves only shop 1 in the store.
        swipeAndTap(list, R.id.ll_right);
        toast("取消关注成功");
        AppRun.waitFor(() -> rows(screen).size() == 1);
        assertEquals("[1]", run.server.store.shop.follows(uid).toString());
    }

    @Test
    public void favouritesOpenTheirOwnPageAndAreRemoved() {
        // Collects goods 2 then 8, so goods 8, 高筋面粉 at ¥32.00, is row 0 and goods 2 is row 1.
        for (String goods : new String[]{"2", "8"}) {
            call(run.server, "Shop", "1012", "{access_token:'" + App.getModel().getAccess_token() + "', goods_id:'" + goods + "', collection_do:'1'}");
        }
        MyCollectionActivity screen = AppRun.launch(MyCollectionActivity.class);
        AppRun.waitFor(() -> rows(screen).size() == 2);
        MyCollectionBean.DataBean first = (MyCollectionBean.DataBean) rows(screen).get(0);
        assertEquals("高筋面粉", first.getTitle());
        assertEquals("¥32.00", first.getPrice_show());
        assertEquals(3, ((MyCollectionBean.DataBean) rows(screen).get(1)).getActivity_type()); // the group buy
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Removing row 0 leaves goods 2 alone in the store.
        swipeAndTap(list, R.id.ll_right);
        toast("取消订阅成功");
        AppRun.waitFor(() -> rows(screen).size() == 1);
        assertEquals("[2]", run.server.store.shop.collections(uid).toString());
    }

    /** After a second page, removing a favourite reloads the list from its first page: each shows once. */
    @Test
    public void aFavouriteRemovedAfterTheSecondPageLeavesEachOtherOnce() {
        // Twelve favourites, of which the first page shows 10.
        for (int goods = 1; goods <= 12; goods++) {
            call(run.server, "Shop", "1012", "{access_token:'" + App.getModel().getAccess_token() + "', goods_id:'" + goods + "', collection_do:'1'}");
        }
        MyCollectionActivity screen = AppRun.launch(MyCollectionActivity.class);
        AppRun.waitFor(() -> rows(screen).size() == 10);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls to the end: the next page
        // Reaching the end loads the remaining 2, making 12 rows.
        AppRun.waitFor(() -> rows(screen).size() == 12);
        list.scrollToPosition(0);
        swipeAndTap(list, R.id.ll_right);
        toast("取消订阅成功");
        // Waiting for any change from 12 and then checking for exactly 10 shows the list was
        // replaced by a reloaded first page.
        AppRun.waitFor(() -> rows(screen).size() != 12);
        assertEquals(10, rows(screen).size()); // the first page again, not it added below the 12
        // The store keeps 11 favourites, one more than the reloaded first page shows.
        assertEquals(11, run.server.store.shop.collections(uid).size());
    }
}

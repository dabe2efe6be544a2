/*
 * Drives the home search, the category screen and the sorted goods list through real activities
 * under Robolectric, each test with its own AppRun and its server store. Screens are reached by
 * tapping or by ARouter path; each new activity is waited for with nextScreenStarted and then
 * taken with AppRun.follow. results turns a list's adapter data into "title price" strings, so a
 * whole ordering is checked in one assertEquals. The last test edits the server's category data
 * under the store's lock before the screen asks for it.
 */
package com.lm.zhongzangky.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.home.activity.SearchActivity;
import com.lm.zhongzangky.home.activity.SortActivity;
import com.lm.zhongzangky.home.activity.SortSearchActivity;
import com.lm.zhongzangky.home.bean.SearchBean;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** Search from the home tab's bar; categories and the sorted category list. */
@RunWith(RobolectricTestRunner.class)
public class SearchAndSortTest {
    /**
     * Made in setUp and stopped in tearDown, so no test sees another test's server data.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Casts each adapter row to SearchBean.DataBean, so a list holding another bean type fails
     * with ClassCastException. A row titled 四件套 with price_show 199.00 becomes "四件套 199.00".
     */
    private static List<String> results(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((SearchBean.DataBean) row).getTitle() + " " + ((SearchBean.DataBean) row).getPrice_show());
        }
        return out;
    }

    private static void nextScreenStarted() {
        // peekNextStartedActivity looks without removing, so the intent stays queued for the
        // caller to take.
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
    }

    @Test
    public void searchFromTheHomeBarFindsByKeyword() {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        AppRun.idleFor(1000);
        // Drains the started-activity queue so that the next intent looked at is the search
        // screen, not one started while the tabs loaded.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) {
            // what the tabs opened on their own (not this job)
        }
        AppRun.tap(main.findViewById(R.id.ll_search));
        AppRun.idle();
        nextScreenStarted();
        SearchActivity search = (SearchActivity) AppRun.follow();

        AppRun.tap(search.findViewById(R.id.tv_search));
        AppRun.idle();
        // Tapping search with an empty box must only toast, not query.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        EditText box = search.findViewById(R.id.et_search);
        box.setText("纯棉");
        // The keyboard's search action, not the button, is the path checked here.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        // Waits on the count because results arrive asynchronously; checking the text at once
        // could see an empty list.
        AppRun.waitFor(() -> results(list).size() == 2);
        assertEquals("[四件套 199.00, 纯棉T恤 59.00]", results(list).toString());
    }

    @Test
    public void categoryListSortsByPriceBothWays() {
        // nothing in the app opens this route: it is opened by its path
        ARouter.getInstance().build("/home/SortActivity").navigation();
        nextScreenStarted();
        SortActivity sort = (SortActivity) AppRun.follow();
        RecyclerView children = sort.findViewById(R.id.rv_sort_right);
        // Position 0 is the header, so the first child category is at position 1.
        AppRun.waitFor(() -> children.getAdapter().getItemCount() == 3); // header + 水果, 蔬菜
        AppRun.tap(children.findViewHolderForAdapterPosition(1).itemView); // 水果
        AppRun.idle();
        nextScreenStarted();
        SortSearchActivity found = (SortSearchActivity) AppRun.follow();
        RecyclerView list = found.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> results(list).size() == 3);
        assertEquals("[烟台红富士苹果 29.90, 赣南脐橙 35.80, 海南香蕉 19.90]", results(list).toString());

        // One tap on ll_04 sorts by price ascending (19.90, 29.90, 35.80); the second tap below
        // reverses that order.
        AppRun.tap(found.findViewById(R.id.ll_04));
        AppRun.idle();
        // Waits for the new first row rather than a fixed time, since the reload is asynchronous.
        AppRun.waitFor(() -> results(list).get(0).startsWith("海南香蕉"));
        assertEquals("[海南香蕉 19.90, 烟台红富士苹果 29.90, 赣南脐橙 35.80]", results(list).toString());
        AppRun.tap(found.findViewById(R.id.ll_04));
        AppRun.idle();
        AppRun.waitFor(() -> results(list).get(0).startsWith("赣南脐橙"));
        assertEquals("[赣南脐橙 35.80, 烟台红富士苹果 29.90, 海南香蕉 19.90]", results(list).toString());
    }

    @Test
    public void salesSortAfterPagingStartsAtTheFirstPage() {
        // opened by its path with no category: all 20 goods, two pages of 10
        ARouter.getInstance().build("/home/SortSearchActivity").navigation();
        nextScreenStarted();
        SortSearchActivity found = (SortSearchActivity) AppRun.follow();
        RecyclerView list = found.findViewById(R.id.recyclerView);
        // This text appears only after the second page of 10 has been appended, so the list then
        // holds all 20.
        AppRun.waitFor(() -> Screens.texts(found.getWindow().getDecorView()).contains("没有更多数据"));
        assertEquals(20, results(list).size());

        AppRun.tap(found.findViewById(R.id.ll_02)); // 销量
        // Sorting after paging must reload from page one; the three conditions together mean the
        // sales order is shown and paging has again reached its end.
        AppRun.waitFor(() -> results(list).get(0).startsWith("抽纸") && results(list).size() == 20
                && Screens.texts(found.getWindow().getDecorView()).contains("没有更多数据"));
        assertEquals("[抽纸 49.90, 坚果礼盒 99.00, 东北大米 45.00, 纯棉T恤 59.00, 烟台红富士苹果 29.90, 洗衣液 39.90, "
                + "花生油 79.90, 运动袜 25.00, 保温杯 69.00, 赣南脐橙 35.80]", results(list).subList(0, 10).toString());
        // 20 distinct rows show that the second page was appended once and not on top of old data.
        assertEquals(20, new HashSet<>(results(list)).size());
    }

    @Test
    public void aReloadedTabHidesTheAdOfAnotherGroupAndCopesWithNoGroups() {
        // Holding the store's lock keeps the server from answering while its category data are
        // half swapped.
        synchronized (run.server.store) {
            JsonObject categories = ReflectionHelpers.getField(run.server.store.shop, "categories");
            JsonArray shop = categories.getAsJsonArray("shop");
            // the ad moves from the first goods group to the second; the other tab has no groups
            for (String key : new String[]{"ad", "link_type", "link_url"}) {
                JsonElement first = shop.get(0).getAsJsonObject().get(key);
                shop.get(0).getAsJsonObject().add(key, shop.get(1).getAsJsonObject().get(key));
                shop.get(1).getAsJsonObject().add(key, first);
            }
            // An empty "thing" array makes the second tab load with zero groups.
            categories.add("thing", new JsonArray());
        }
        ARouter.getInstance().build("/home/SortActivity").navigation();
        nextScreenStarted();
        SortActivity sort = (SortActivity) AppRun.follow();
        RecyclerView groups = sort.findViewById(R.id.rv_sort_left);
        View ad = sort.findViewById(R.id.rv_sort_right).findViewById(R.id.iv_img);
        AppRun.waitFor(() -> groups.getAdapter().getItemCount() == 2);
        // The first group is selected on load and now has no ad.
        assertEquals(View.GONE, ad.getVisibility());
        AppRun.tap(groups.findViewHolderForAdapterPosition(1).itemView); // 粮油副食, with the ad
        assertEquals(View.VISIBLE, ad.getVisibility());

        RecyclerView things = sort.findViewById(R.id.rv_thing_left);
        AppRun.tap(sort.findViewById(R.id.tv_right));
        AppRun.waitFor(things::isShown);
        AppRun.settle();
        // The empty tab must show an empty list rather than fail.
        assertEquals(0, things.getAdapter().getItemCount());
        AppRun.tap(sort.findViewById(R.id.tv_left));
        AppRun.waitFor(groups::isShown);
        AppRun.settle();
        // Coming back selects the first group again, whose ad is gone; an ad left visible from the
        // second group fails here.
        assertEquals(View.GONE, ad.getVisibility());
    }
}

/*
 * Robolectric tests that drive the home tab of the main activity against the per-test server that
 * AppRun starts. The helpers walk from the activity to the home fragment and then to the list of
 * its newest child fragment. They turn each adapter row into a string, so the tests can wait for
 * rows and compare titles. Other tests tap chips and sub-tabs, store a position, city or config in
 * App's model before or after launch, and check the intents the taps start.
 */
package com.lm.zhongzangky.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.activity.WelcomeActivity;
import com.lm.zhongzangky.home.activity.HongBaoInfoActivity;
import com.lm.zhongzangky.home.bean.HomeJiYouBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.home.fragment.HomeFragment;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.bean.VideoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;


/** The home tab: paged feeds, category chips, the red packet, the stored city. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * A new harness for each test, built in setUp and stopped in tearDown; its server answers the
     * app's requests and gives baseUrl() for URL assertions.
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

    private static HomeFragment home(JPTabMainActivity main) {
        // Casts the activity's first support fragment to HomeFragment, so it throws if another
        // fragment is added first.
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The list of the home sub-tab shown now. */
    private static RecyclerView list(JPTabMainActivity main) {
        // The last child fragment is taken as the current sub-tab, so this must run after idling;
        // getView() is null until that fragment has created its view.
        List<androidx.fragment.app.Fragment> tabs = home(main).getChildFragmentManager().getFragments();
        return tabs.get(tabs.size() - 1).getView().findViewById(R.id.recyclerView);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Rows are either HomeJiYouBean.DataBean, which gives the title alone, or are cast to
        // HomeYouXuanBean.DataBean, which gives the title, a space and the distance, e.g. "洗衣液
        // 0m"; any other row type throws ClassCastException.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(row instanceof HomeJiYouBean.DataBean ? ((HomeJiYouBean.DataBean) row).getTitle()
                    : ((HomeYouXuanBean.DataBean) row).getTitle() + " " + ((HomeYouXuanBean.DataBean) row).getDistance());
        }
        return titles;
    }

    @Test
    public void jiYouFeedPagesAndFiltersByChip() {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        RecyclerView list = list(main);
        // Passes only once all 11 rows are loaded and the footer text "没有更多数据" is on screen, so
        // paging must have reached its end before the asserts.
        AppRun.waitFor(() -> titles(list).size() == 11 && Screens.texts(main.getWindow().getDecorView()).contains("没有更多数据"));
        assertEquals("烟台红富士苹果", titles(list).get(0));
        assertEquals("手工饼干", titles(list).get(10));
        // the rows show their pictures (the server's placeholder for goods pictures)
        AppRun.waitFor(() -> {
            // Only rows that are laid out are checked; a row without crv_img is skipped, and one
            // loaded drawable in any row is enough.
            for (int i = 0; i < list.getChildCount(); i++) {
                ImageView picture = list.getChildAt(i).findViewById(R.id.crv_img);
                if (picture != null && picture.getDrawable() != null) return true;
            }
            return false;
        });

        // Searches the whole window from the list's root view, because the chip row is looked up
        // by id anywhere in that window rather than inside the list.
        RecyclerView chips = list(main).getRootView().findViewById(R.id.item_rlv_top2);
        AppRun.waitFor(() -> chips.getAdapter().getItemCount() == 5);
        // Of the five chips, adapter position 2 filters the list down to the two vegetable rows
        // checked below.
        AppRun.tap(chips.findViewHolderForAdapterPosition(2).itemView); // 蔬菜
        AppRun.waitFor(() -> titles(list).size() == 2);
        assertEquals("[有机小白菜, 山东大葱]", titles(list).toString());
    }

    @Test
    public void youXuanListNeedsAStoredPositionAndIsNearestFirst() {
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        AppRun.tap(main.findViewById(R.id.ll_tab01));
        // With no stored latitude and longitude, the list is still empty after 1.5 s of idling.
        AppRun.idleFor(1500);
        assertTrue(titles(list(main)).isEmpty());

        App.getModel().setLatitude("35.08729");
        App.getModel().setLongitude("118.40184");
        // Tapping the same tab again after storing the position makes the list load; the list is
        // looked up again because the current fragment may have changed.
        AppRun.tap(main.findViewById(R.id.ll_tab01));
        AppRun.idle();
        RecyclerView list = list(main);
        AppRun.waitFor(() -> titles(list).size() == 9);
        // The rows are sorted by distance: the first is 0m away and the ninth is 14.6km away.
        assertEquals("洗衣液 0m", titles(list).get(0));
        assertEquals("四件套 14.6km", titles(list).get(8));

        AppRun.tap(main.findViewById(R.id.ll_tab03)); // the video sub-tab with its own banner
        AppRun.idle();
        AppRun.waitFor(() -> {
            // The banner is searched inside the video sub-tab's list; its first child is cast to
            // ViewPager2, and the wait ends when that pager holds one item.
            android.view.ViewGroup banner = list(main).findViewById(R.id.banner);
            return banner != null && ((androidx.viewpager2.widget.ViewPager2) banner.getChildAt(0)).getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void youXuanDistancesAreFromTheStoredPosition() {
        // The position is stored before launch, so the very first load of this tab already
        // measures from it.
        App.getModel().setLatitude("34.99712"); // at the grain and oil shop
        App.getModel().setLongitude("118.28476");
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        AppRun.tap(main.findViewById(R.id.ll_tab01));
        AppRun.idle();
        RecyclerView list = list(main);
        AppRun.waitFor(() -> titles(list).size() == 9);
        assertEquals("收纳箱 0m", titles(list).get(0)); // its own goods come first
        assertEquals("防晒外套 14.6km", titles(list).get(8));
    }

    @Test
    public void theVideoSubTabPlaysItsOwnListWhereAnAdVideoOpensItsPage() throws Exception {
        run.signIn("13800000020");
        App.getModel().setAgreement("1"); // a later launch: the welcome screen stores the server's config
        AppRun.launch(WelcomeActivity.class);
        // Blocks until the welcome screen has stored a non-empty video tag, before the main screen
        // is launched.
        AppRun.waitFor(() -> !TextUtils.isEmpty(App.getModel().getVideo_tag()));
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        AppRun.tap(main.findViewById(R.id.ll_tab03));
        AppRun.idle();
        RecyclerView list = list(main);
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) list.getAdapter();
        AppRun.waitFor(() -> videos.getData().size() == 5);
        int ad = 0;
        while (!"家常红烧肉".equals(((VideoBean.DataBean) videos.getData().get(ad)).getTitle())) ad++;
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { } // what the tabs opened before
        // The empty loop above pops every queued intent, so the next started activity is the one
        // this tap starts.
        AppRun.tap(list.findViewHolderForAdapterPosition(ad + 1).itemView); // after the banner header
        AppRun.idle();

        // The cast fails unless the tapped row opened a VideoListActivity.
        VideoListActivity player = (VideoListActivity) AppRun.follow();
        AppRun.waitFor(() -> player.findViewById(R.id.tv_desc) != null
                && ((TextView) player.findViewById(R.id.tv_desc)).getText().toString().startsWith("家常红烧肉"));
        AppRun.tap(player.findViewById(R.id.tv_desc));
        AppRun.idle();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        // Tapping the description starts a page whose url extra points at agreement id 3 on the
        // test server.
        assertEquals(run.server.baseUrl() + "home/Agreement/index/id/3", shadowOf(AppRun.app()).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void redPacketPopsOnceForANewPacketAndOpensIt() {
        App.getModel().setCity("青岛");
        JPTabMainActivity main = AppRun.launch(JPTabMainActivity.class);
        // The city stored in the model before launch shows up in the home screen's texts.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("青岛"));
        // The popup is shown once the model holds red_id "1"; the same stored value keeps it from
        // appearing on the second launch.
        AppRun.waitFor(() -> "1".equals(App.getModel().getRed_id()));
        // Taking anim_view's parent limits the iv_img lookup on the next line to the popup.
        View popup = (View) main.getWindow().getDecorView().findViewById(R.id.anim_view).getParent();
        AppRun.tap(popup.findViewById(R.id.iv_img)); // home list rows hold an iv_img too
        AppRun.idle();
        Intent next = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(HongBaoInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("red_id"));

        // the same packet does not pop up again
        JPTabMainActivity again = AppRun.launch(JPTabMainActivity.class);
        // The second launch idles for 1.5 s and then checks that the window has no anim_view at
        // all.
        AppRun.idleFor(1500);
        assertTrue(again.getWindow().getDecorView().findViewById(R.id.anim_view) == null);
    }
}

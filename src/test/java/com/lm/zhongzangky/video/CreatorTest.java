/*
 * Runs the creator page and the goods showcase end to end against the in-process server reached
 * through run.server. setUp signs in a fixed phone number before each test, and tearDown stops the
 * run. The first test creates a video with two server calls and deletes it on the page. It then
 * checks with direct calls that another user's video is refused and that the deleted one is gone.
 * The second test picks goods from the selection list, adds one to the showcase twice, then sorts
 * the showcase by price both ways.
 */
package com.lm.zhongzangky.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.SelectionActivity;
import com.lm.zhongzangky.mine.adapter.SelectionAdapter;
import com.lm.zhongzangky.mine.bean.SelectionBean;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.MyVideoInfoActivity;
import com.lm.zhongzangky.video.activity.ShowcaseActivity;
import com.lm.zhongzangky.video.adapter.ShowcaseAdapter;
import com.lm.zhongzangky.video.bean.ShowcaseBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;

/** The creator page (delete an own video) and the showcase (pick goods, list them). */
@RunWith(RobolectricTestRunner.class)
public class CreatorTest {
    /**
     * Made fresh in setUp and stopped in tearDown, so no test sees another's server store.
     */
    private AppRun run;
    /**
     * The signed-in user: its uid opens the creator and showcase pages and keys the store maps the
     * asserts read.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        me = run.signIn("13800000012");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Sends one request straight to the server as the signed-in user and parses its JSON reply.
     * The token comes from App.getModel(), so it needs setUp's sign-in first.
     */
    private JsonObject call(String module, String code, String... keyValues) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", App.getModel().getAccess_token());
        // keyValues is read in pairs, so "id", "1" adds {"id":"1"}. An odd count throws at the
        // last key, because keyValues[i + 1] is out of range.
        for (int i = 0; i < keyValues.length; i += 2) data.addProperty(keyValues[i], keyValues[i + 1]);
        return JsonParser.parseString(run.server.dispatch(module, code, data)).getAsJsonObject();
    }

    @Test
    public void deleteOwnVideoFromTheCreatorPage() {
        // Order matters: 1002 hands back a VideoId, which 1024 takes as ali_video_id. 1024 returns
        // the numeric id that keys store.video.videos.
        String vod = call("Video", "1002", "FileName", "a.mp4", "Title", "我的第一条")
                .getAsJsonObject("result_data").get("VideoId").getAsString();
        int id = call("Video", "1024", "ali_video_id", vod, "title", "我的第一条", "thumb", "")
                .getAsJsonObject("result_data").get("id").getAsInt();

        // look_uid is the user's own uid; the test waits for the delete control (ll_delete) before
        // tapping it.
        Intent intent = new Intent(AppRun.app(), MyVideoInfoActivity.class).putExtra("look_uid", me.uid);
        MyVideoInfoActivity page = AppRun.launch(MyVideoInfoActivity.class, intent);
        AppRun.waitFor(() -> page.findViewById(R.id.ll_delete) != null);
        Screens.show("creator-page", page);
        AppRun.tap(page.findViewById(R.id.ll_delete));
        // Idling between the two taps lets the confirmation appear, so bt_confirm can be found in
        // the window.
        AppRun.idle();
        AppRun.tap(page.getWindow().getDecorView().findViewById(R.id.bt_confirm));
        AppRun.waitFor(() -> "视频已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Deletion sets a flag: the entry stays in the map under its id, so get(id) still works.
        assertTrue(run.server.store.video.videos.get(id).deleted);

        // someone else's video is refused; a deleted one is gone for everyone
        assertEquals("2222", call("Video", "1037", "id", "1").get("result_code").getAsString());
        // Video 1 is not the user's own video, so the refused call leaves its flag unset.
        assertFalse(run.server.store.video.videos.get(1).deleted);
        // Asking for the deleted video by its id now gives the same error code, 2222.
        assertEquals("2222", call("Video", "1017", "id", String.valueOf(id)).get("result_code").getAsString());
    }

    @Test
    public void pickGoodsIntoTheShowcase() {
        // Launched with no extras; the test waits until the first load fills the list before
        // reading it.
        SelectionActivity selection = AppRun.launch(SelectionActivity.class);
        RecyclerView list = selection.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> !titles(list).isEmpty());
        assertTrue(Screens.show("selection", selection).contains("米面粮油"));

        RecyclerView categories = selection.findViewById(R.id.rv_category);
        // Category position 1 narrows the list to exactly three goods, in the order shown.
        AppRun.tap(categories.findViewHolderForAdapterPosition(1).itemView);
        AppRun.waitFor(() -> titles(list).size() == 3);
        assertEquals("[东北大米, 花生油, 高筋面粉]", titles(list).toString());

        // The add stores goods id "6" under the user's uid in showcases.
        AppRun.tap(selection.findViewById(R.id.ll_add));
        AppRun.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(run.server.store.video.showcases.get(me.uid).contains("6"));
        // Idling before the second tap lets the first add finish. The repeat then gets the
        // "already in the showcase" toast instead of a second entry.
        AppRun.idle();
        AppRun.tap(selection.findViewById(R.id.ll_add));
        AppRun.waitFor(() -> "该商品已在橱窗中".equals(ShadowToast.getTextOfLatestToast()));

        call("Shop", "1031", "goods_id", "8"); // 高筋面粉, 32.00 beside the rice's 89.00
        // The showcase opens for the user's own uid. Waiting for 东北大米 below makes sure the list
        // has loaded before sorting.
        Intent intent = new Intent(AppRun.app(), ShowcaseActivity.class).putExtra("uid", me.uid).putExtra("source", "2");
        ShowcaseActivity showcase = AppRun.launch(ShowcaseActivity.class, intent);
        AppRun.waitFor(() -> Screens.texts(showcase.getWindow().getDecorView()).contains("东北大米"));
        RecyclerView shelf = showcase.findViewById(R.id.recyclerView);
        sortBy(showcase, R.id.rl04); // 价格从低到高
        AppRun.waitFor(() -> "[高筋面粉, 东北大米]".equals(shelf(shelf)));
        sortBy(showcase, R.id.rl05); // 价格从高到低
        AppRun.waitFor(() -> "[东北大米, 高筋面粉]".equals(shelf(shelf)));
    }

    /**
     * Opens the sort menu, idles so its entries exist, taps the chosen entry, then idles again.
     * The caller still waits for the new order, since the reload may finish later.
     */
    private static void sortBy(ShowcaseActivity showcase, int entry) {
        AppRun.tap(showcase.findViewById(R.id.ll_pai_xu));
        AppRun.idle();
        AppRun.tap(showcase.getWindow().getDecorView().findViewById(entry));
        AppRun.idle();
    }

    /**
     * Gives the titles' toString form, such as "[高筋面粉, 东北大米]", so it can be compared to a literal
     * inside waitFor.
     */
    private static String shelf(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (ShowcaseBean.DataBean row : ((ShowcaseAdapter) list.getAdapter()).getData()) titles.add(row.getTitle());
        return titles.toString();
    }

    /**
     * Titles in adapter order; callers use both the list's size and its toString.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (SelectionBean.DataBean row : ((SelectionAdapter) list.getAdapter()).getData()) titles.add(row.getTitle());
        return titles;
    }
}

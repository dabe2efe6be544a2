/*
 * Runs record-to-publish-to-feed as one flow. Goods 15 is first added to the user's showcase
 * through Shop/1031, then the main screen is built and its private jumpToRecorder is called by
 * reflection. The recorder hands file paths to PublishActivity, which refuses an empty description
 * and then returns an intent to the main screen. The test adds goods_id to that intent and
 * delivers it with newIntent, and the main screen stores a sixth video. The feed's third list tab
 * and the creator page's count are then checked.
 */
package com.lm.zhongzangky.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.entrance.Steps;
import com.lm.zhongzangky.publish.activity.PublishActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.MyVideoInfoActivity;
import com.lm.zhongzangky.video.fragment.VideoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import shopserver.Store;
import shopserver.VideoApi;

/**
 * The recorder hands its recording to the publish screen, then the main screen's continuation:
 * upload auth, the (stand-in) VOD upload, videoPublish, the result, and the video first in the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Made in setUp and stopped in tearDown; me is the publisher the new video must belong to.
     */
    private AppRun run;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        me = run.signIn("13800000013");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void recordPublishWithGoodsAndSeeItFirstInTheFeed() {
        // Adds goods 15 to the user's showcase before the main screen starts, so the publish
        // screen has goods to offer.
        JsonObject add = new JsonObject();
        add.addProperty("access_token", App.getModel().getAccess_token());
        add.addProperty("goods_id", "15");
        run.server.dispatch("Shop", "1031", add);
        // setup() takes the activity through create, start and resume.
        ActivityController<JPTabMainActivity> main = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        // Drains the queue of started activities, so later reads see only intents started by the
        // steps that follow.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }

        // the create menu's 录制: the recorder hands its recording and thumbnail to the publish screen
        ReflectionHelpers.callInstanceMethod(main.get(), "jumpToRecorder");
        // The recorder has already finished itself once it hands off to the publish screen.
        assertTrue(AppRun.follow().isFinishing());
        PublishActivity publish = (PublishActivity) Steps.opened();
        // Both extras must name real files: the recording, and a thumbnail that is not empty.
        assertTrue(new File(publish.getIntent().getStringExtra(PublishActivity.KEY_PARAM_CONFIG)).isFile());
        assertTrue(new File(publish.getIntent().getStringExtra(PublishActivity.KEY_PARAM_THUMBNAIL)).length() > 0);
        AppRun.waitFor(() -> publish.findViewById(R.id.ll_goods).getVisibility() == View.VISIBLE);

        // With the description still empty, publishing only shows the toast checked below.
        AppRun.tap(publish.findViewById(R.id.tv_publish));
        AppRun.idle();
        assertEquals("请输入视频描述", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_describe)).setText("周末的海边");
        // Drains again so the peek below can only match the intent from the second publish tap.
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }
        AppRun.tap(publish.findViewById(R.id.tv_publish));
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent back = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(JPTabMainActivity.class.getName(), back.getComponent().getClassName());
        back.putExtra("goods_id", "15");   // as ShowcaseActivity → SelectionInfoActivity return it
        // Delivers the returned intent to the live main activity, which carries on with the upload
        // and videoPublish.
        main.newIntent(back);

        // The store held five videos before, so the published one is the sixth and is keyed 6.
        AppRun.waitFor(() -> run.server.store.video.videos.size() == 6);
        VideoApi.Video video = run.server.store.video.videos.get(6);
        // One joined string checks uid, title and goods id together, and a failure shows all
        // three.
        assertEquals(me.uid + "/周末的海边/15", video.uid + "/" + video.title + "/" + video.goods_id);
        AppRun.waitFor(() -> Screens.texts(main.get().getWindow().getDecorView()).contains("发布成功"));

        // the videos tab, 推荐: the new video comes first
        AppRun.tap(((ViewGroup) main.get().findViewById(R.id.tabbar)).getChildAt(1));
        AppRun.idle();
        // Finds the VideoFragment's view among the main screen's fragments; if none matches, feed
        // stays null and the next line throws.
        View feed = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment) feed = f.getView();
        }
        RecyclerView list = feed.findViewById(R.id.rv_list);
        AppRun.waitFor(() -> Screens.texts(list).contains("没有更多数据")); // the first tab's list is in, as a user sees it
        AppRun.tap(list.findViewById(R.id.ll_top_03)); // the list's own tabs; the pinned copy shows once scrolled
        AppRun.waitFor(() -> Screens.texts(list).indexOf(video.create_time) == 3); // after 红包视频, 关注, 推荐

        Intent page = new Intent(AppRun.app(), MyVideoInfoActivity.class).putExtra("look_uid", me.uid);
        MyVideoInfoActivity creator = AppRun.launch(MyVideoInfoActivity.class, page);
        // The creator page's count now shows the one published work.
        AppRun.waitFor(() -> Screens.texts(creator.getWindow().getDecorView()).contains("作品 1"));
    }
}

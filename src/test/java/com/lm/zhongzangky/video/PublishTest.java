package com.lm.zhongzangky.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lm.zhongzangky.JPTabMainActivity;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.publish.activity.PublishActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.MyVideoInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;
import shopserver.VideoApi;

/**
 * J41: the publish screen as the recorder/editor opens it, then the main screen's continuation:
 * upload auth, the (stand-in) VOD upload, videoPublish, the result, and the video on the creator page.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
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
    public void publishAVideoWithGoodsAndSeeItListed() {
        JsonObject add = new JsonObject();
        add.addProperty("access_token", App.getModel().getAccess_token());
        add.addProperty("goods_id", "15");
        run.server.dispatch("Shop", "1031", add);
        ActivityController<JPTabMainActivity> main = Robolectric.buildActivity(JPTabMainActivity.class).setup();

        Intent intent = new Intent(AppRun.app(), PublishActivity.class)
                .putExtra(PublishActivity.KEY_PARAM_CONFIG, "/sdcard/project.json")
                .putExtra(PublishActivity.KEY_PARAM_THUMBNAIL, "/sdcard/thumb.jpg");
        PublishActivity publish = AppRun.launch(PublishActivity.class, intent);
        AppRun.waitFor(() -> publish.findViewById(R.id.ll_goods).getVisibility() == View.VISIBLE);

        publish.findViewById(R.id.tv_publish).performClick();
        AppRun.idle();
        assertEquals("请输入视频描述", ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.et_describe)).setText("周末的海边");
        while (shadowOf(AppRun.app()).getNextStartedActivity() != null) { }
        publish.findViewById(R.id.tv_publish).performClick();
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        Intent back = shadowOf(AppRun.app()).getNextStartedActivity();
        assertEquals(JPTabMainActivity.class.getName(), back.getComponent().getClassName());
        back.putExtra("goods_id", "15");   // as ShowcaseActivity → SelectionInfoActivity return it
        main.newIntent(back);

        AppRun.waitFor(() -> run.server.store.video.videos.size() == 6);
        VideoApi.Video video = run.server.store.video.videos.get(6);
        assertEquals(me.uid + "/周末的海边/15", video.uid + "/" + video.title + "/" + video.goods_id);
        AppRun.waitFor(() -> Screens.texts(main.get().getWindow().getDecorView()).contains("发布成功"));

        Intent page = new Intent(AppRun.app(), MyVideoInfoActivity.class).putExtra("look_uid", me.uid);
        MyVideoInfoActivity creator = AppRun.launch(MyVideoInfoActivity.class, page);
        AppRun.waitFor(() -> Screens.texts(creator.getWindow().getDecorView()).contains("作品 1"));
    }
}

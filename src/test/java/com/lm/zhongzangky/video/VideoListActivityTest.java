/*
 * Opens the player list the way the feed does, then checks each control against the server store.
 * Likes and unlikes change the video's likers, and following adds the author to the user's
 * follows. The share sheet pages between posters and closes with back. After a full loop of video
 * 1, the blind box shows; tapping it records a prize and lowers the stock.
 */
package com.lm.zhongzangky.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.VideoListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.Store;
import shopserver.VideoApi;

/** The player list opened from the video feed: like/unlike, follow, the blind box. */
@RunWith(RobolectricTestRunner.class)
public class VideoListActivityTest {
    /**
     * Fresh for each test; me's uid is what likers, follows and prizes are checked for.
     */
    private AppRun run;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        me = run.signIn("13800000010");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** As the feed opens it: the tapped video (id 3) first, short-video list (type 2). */
    private VideoListActivity open(String id) {
        // The id comes from the caller: the tests pass "3" or "1". The method waits for the like
        // count view before returning.
        Intent intent = new Intent(AppRun.app(), VideoListActivity.class)
                .putExtra("only_code", "device-1").putExtra("id", id).putExtra("type", 2);
        VideoListActivity activity = AppRun.launch(VideoListActivity.class, intent);
        AppRun.waitFor(() -> activity.findViewById(R.id.tv_zan_num) != null);
        return activity;
    }

    /**
     * Reads the store's live object, with no server call, so asserts see each change as it
     * happens.
     */
    private VideoApi.Video video(int id) {
        return run.server.store.video.videos.get(id);
    }

    @Test
    public void likeAndUnlikeCountInTheServer() {
        VideoListActivity activity = open("3");
        assertTrue(Screens.show("video-list", activity).contains("这个收纳盒太好用了"));
        TextView likes = activity.findViewById(R.id.tv_zan_num);
        // Video 3 starts with no likes.
        assertEquals("0", likes.getText().toString());

        AppRun.tap(activity.findViewById(R.id.iv_zan));
        AppRun.waitFor(() -> "1".equals(likes.getText().toString()));
        assertTrue(video(3).likers.contains(me.uid));

        AppRun.tap(activity.findViewById(R.id.iv_zan));
        AppRun.waitFor(() -> "0".equals(likes.getText().toString()));
        // Only this user had liked it, so unliking leaves the set empty.
        assertTrue(video(3).likers.isEmpty());
    }

    @Test
    public void followTheAuthor() {
        VideoListActivity activity = open("3");
        AppRun.tap(activity.findViewById(R.id.tv_focus));
        AppRun.waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // follows is keyed by the follower's uid and holds the uids of the authors they follow.
        assertTrue(run.server.store.video.follows.get(me.uid).contains(video(3).uid));
    }

    /** Share, move on to the last poster, close the sheet with back; the next share starts at the first poster. */
    @Test
    @Config(qualifiers = "h1000dp") // tall enough for the share count under the video
    public void aShareClosedWithBackStartsTheNextShareAtTheFirstPoster() {
        VideoListActivity activity = open("3");
        android.view.View window = activity.getWindow().getDecorView();
        // Two rounds: the second shows that back reset the sheet, because paging again from the
        // first poster hides the right arrow after one tap.
        for (int share = 0; share < 2; share++) {
            AppRun.tap(activity.findViewById(R.id.tv_share_num));
            AppRun.waitFor(() -> window.findViewById(R.id.iv_right) != null);
            android.view.View right = window.findViewById(R.id.iv_right);
            AppRun.tap(right);
            // Idling lets the poster change settle before the arrows' visibility is read.
            AppRun.idleFor(500);
            assertEquals("the second of two posters is the last", android.view.View.INVISIBLE, right.getVisibility());
            assertEquals(android.view.View.VISIBLE, window.findViewById(R.id.iv_left).getVisibility());
            // A down and an up event together make one full back press.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AppRun.idleFor(1_000);
            assertNull("back closes the share sheet", window.findViewById(R.id.iv_right));
            // The back press only closes the sheet; the activity stays open.
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void aFullLoopOpensTheBlindBox() {
        VideoListActivity activity = open("1");
        // 15.5 seconds of idling covers the loop the doc comment names, after which the box should
        // show.
        AppRun.idleFor(15_500);
        android.view.View box = activity.getWindow().getDecorView().findViewById(R.id.iv_img);
        assertTrue("blind box shown", box != null && box.isShown());
        AppRun.tap(box);
        AppRun.waitFor(() -> !run.server.store.video.prizes.isEmpty());
        // Prizes are stored as "uid/video id/goods name".
        assertEquals(me.uid + "/1/不锈钢汤锅", run.server.store.video.prizes.get(0));
        // One opening leaves video 1's box stock at 4.
        assertEquals(4, video(1).boxStock);
    }
}

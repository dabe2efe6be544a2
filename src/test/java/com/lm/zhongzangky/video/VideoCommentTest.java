/*
 * Tests the comment sheet of the player list for video 2. openSheet taps the comment count and
 * returns the decor view of the DialogFragment tagged "dialogFragment". Tests keep that view and
 * read its texts as it updates. The first test sends empty comments from the sheet and from
 * InputDialog and has them refused. It then posts comments, checks the counts and toggles a like.
 * The second test seeds twelve comments through Video/1019 and wraps the Video/1020 handler so
 * page 2 fails once. It then checks that the footer's retry loads that page.
 */
package com.lm.zhongzangky.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.CommentBean;
import com.lm.zhongzangky.entrance.Steps;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.weight.InputDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import shopserver.ShopServer;
import shopserver.Store;
import shopserver.VideoApi;

/** Comments: the comment sheet, the input dialog, empty comments refused, liking a comment, paging. */
@RunWith(RobolectricTestRunner.class)
public class VideoCommentTest {
    /**
     * Fresh for each test; me is the commenter whose uid the stored comments and likers must
     * carry.
     */
    private AppRun run;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        me = run.signIn("13800000011");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Call only once tv_message_num exists; the returned view stays live, so later reads see new
     * rows and counts.
     */
    private View openSheet(VideoListActivity activity) {
        AppRun.tap(activity.findViewById(R.id.tv_message_num));
        AppRun.idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        return sheet.getDialog().getWindow().getDecorView();
    }

    @Test
    public void postAComment_emptyRefused_thenLikeAndUnlikeIt() {
        // Video 2, as a short-video list (type 2), with the same extras the player list is opened
        // with elsewhere.
        Intent intent = new Intent(AppRun.app(), VideoListActivity.class)
                .putExtra("only_code", "device-1").putExtra("id", "2").putExtra("type", 2);
        VideoListActivity activity = AppRun.launch(VideoListActivity.class, intent);
        AppRun.waitFor(() -> activity.findViewById(R.id.tv_message_num) != null);
        View sheet = openSheet(activity);
        assertTrue(Screens.texts(sheet).contains("0条评论"));

        // Sending from the sheet with nothing typed shows the refusal at once, with no idle
        // needed.
        AppRun.tap(sheet.findViewById(R.id.iv_send));
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());

        AppRun.tap(sheet.findViewById(R.id.ll_input));
        AppRun.idle();
        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof InputDialog);
        // Resetting toasts makes sure the next assertion sees a new refusal from the dialog, not
        // the one from the sheet.
        ShadowToast.reset();
        AppRun.tap(input.findViewById(R.id.iv_send));
        AppRun.idle();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) input.findViewById(R.id.et_input)).setText("骑得真好");
        AppRun.tap(input.findViewById(R.id.iv_send));
        AppRun.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // Video 2 had no comments, so the posted one is the store's first.
        VideoApi.Comment comment = run.server.store.video.comments.get(0);
        assertEquals(me.uid + ":2:骑得真好", comment.uid + ":" + comment.video + ":" + comment.content);

        // at once the sheet lists it under the raised count and the player's count follows; its heart likes it
        AppRun.waitFor(() -> Screens.texts(sheet).containsAll(java.util.Arrays.asList("1条评论", "骑得真好")));
        // The count on the player, outside the sheet, follows the sheet's new total.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_message_num)).getText().toString());
        AppRun.tap(sheet.findViewById(R.id.ll_like));
        AppRun.waitFor(() -> comment.likers.contains(me.uid));
        // The sheet shows the comment's like count as "1"; the second tap below takes the like
        // back.
        AppRun.waitFor(() -> Screens.texts(sheet).contains("1"));
        AppRun.tap(sheet.findViewById(R.id.ll_like));
        AppRun.waitFor(() -> comment.likers.isEmpty());

        // the list takes only the room left: with more comments the input and 关闭 stay on the sheet
        for (String text : new String[] {"第二条", "第三条"}) {
            AppRun.tap(sheet.findViewById(R.id.ll_input));
            Dialog next = ShadowDialog.getLatestDialog();
            ((EditText) next.findViewById(R.id.et_input)).setText(text);
            AppRun.tap(next.findViewById(R.id.iv_send));
            AppRun.waitFor(() -> Screens.texts(sheet).contains(text));
        }
        // Comments are stored in posting order, so the third one is at index 2.
        assertEquals("第三条", run.server.store.video.comments.get(2).content);
        AppRun.tap(sheet.findViewById(R.id.iv_close));
        assertTrue(!sheet.isShown());
    }

    /** A second page that fails once says so on the footer; a tap on it brings that page, none skipped. */
    @Test
    public void aFailedSecondPageOfCommentsIsAskedForAgain() {
        // Seeds comments 评论1 to 评论12 for video 2 straight through the server, before the page
        // opens.
        for (int i = 1; i <= 12; i++) {
            Steps.call(run.server, "Video", "1019", "{access_token:'" + App.getModel().getAccess_token() + "', id:'2', content:'评论" + i + "'}");
        }
        // Takes the original 1020 handler from the private map, keyed "module/code", so the
        // wrapper below can pass calls on to it.
        Map<String, ShopServer.Handler> handlers = ReflectionHelpers.getField(run.server, "handlers");
        ShopServer.Handler comments = handlers.get("Video/1020");
        // A one-slot array lets the lambda flip the flag, since captured locals must be
        // effectively final.
        boolean[] failed = {false};
        // Page 2 fails once with ApiError 2222; every other request, including the retry, goes to
        // the original handler.
        run.server.on("Video", "1020", (data, store) -> {
            if (data.get("page").getAsInt() == 2 && !failed[0]) {
                failed[0] = true;
                throw new ShopServer.ApiError("2222", "网络繁忙");
            }
            return comments.handle(data, store);
        });
        Intent intent = new Intent(AppRun.app(), VideoListActivity.class)
                .putExtra("only_code", "device-1").putExtra("id", "2").putExtra("type", 2);
        VideoListActivity activity = AppRun.launch(VideoListActivity.class, intent);
        AppRun.waitFor(() -> activity.findViewById(R.id.tv_message_num) != null);
        View sheet = openSheet(activity);
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // Comments come newest first, so 评论12 shows once the first page is in.
        AppRun.waitFor(() -> Screens.texts(list).contains("评论12"));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the user scrolls to the end: the next page
        AppRun.waitFor(() -> Screens.texts(list).contains("加载失败，点我重试"));
        // The footer is the adapter's last position, after the loaded rows.
        View footer = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        AppRun.tap(footer);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // All twelve rows after the retry means page 2 arrived once, with nothing skipped or
        // doubled.
        AppRun.waitFor(() -> rows.size() == 12);
        assertEquals("评论1", ((CommentBean.DataBean) rows.get(11)).getContent()); // the second page itself, the oldest last
    }
}

/*
 * Robolectric tests of bag pickup after an ad video and of a device owner's screens. Before each
 * test a user is signed in and CAMERA is granted. scan() replaces the real scanner: it takes the
 * intent a tap starts, builds CaptureActivity with the code text as an extra, and hands that
 * activity's result back to the screen. The tests then follow the started screens and check
 * toasts, screen texts, and the Store's device records (stock, owner) and user wallet.
 */
package com.lm.zhongzangky.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.mine.activity.qudai.ChuDaiSuccessActivity;
import com.lm.zhongzangky.mine.activity.qudai.MessageListActivity;
import com.lm.zhongzangky.mine.activity.qudai.MyLingActivity;
import com.lm.zhongzangky.mine.activity.qudai.QuDaiHomeActivity;
import com.lm.zhongzangky.mine.activity.qudai.QuDaiShouYiActivity;
import com.lm.zhongzangky.mine.activity.qudai.SheBeiListActivity;
import com.lm.zhongzangky.mine.activity.qudai.WatchVideoActivity;
import com.lm.zhongzangky.testing.AppRun;
import com.lm.zhongzangky.testing.Screens;
import com.lm.zhongzangky.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import shopserver.Store;

/** A bag from a device after a video, and the owner's side: bind, refill, messages. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
    private AppRun run;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        user = run.signIn("13800000009");
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Scans a code: the scanner stand-in is given the code's text and its answer goes back to the screen. */
    private static void scan(Activity screen, View button, String text) {
        AppRun.tap(button);
        AppRun.idle();
        // The tap is assumed to start the scanner; if nothing is started, request is null and
        // copying it below throws.
        Intent request = shadowOf(AppRun.app()).getNextStartedActivity();
        // A copy of the request, with the code text added, runs through setup(), so the capture
        // screen can compute its result intent.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(request).putExtra(CaptureActivity.EXTRA_CODE_TEXT, text)).setup().get();
        // RESULT_OK is always delivered, together with whatever result intent the capture screen
        // set, under the original request so the screen matches it.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        AppRun.idle();
    }

    @Test
    public void pickUpBagAfterWatchingTheVideo() {
        String video = run.server.baseUrl() + "uploads/adv1.mp4";
        // Registers the ad URL with ShadowMediaPlayer as a 3000 ms clip with no preparation delay,
        // so the player can play it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        QuDaiHomeActivity home = AppRun.launch(QuDaiHomeActivity.class);
        scan(home, home.findViewById(R.id.ll_scanner), "https://bag.example/d?device_sn=ZZ0001");
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);
        WatchVideoActivity watch = (WatchVideoActivity) AppRun.follow();
        // Waits for the private videoUrl field to be filled by reflection; the play tap comes only
        // after that.
        AppRun.waitFor(() -> !org.robolectric.util.ReflectionHelpers.<String>getField(watch, "videoUrl").isEmpty());

        AppRun.tap(watch.findViewById(R.id.iv1));
        AppRun.idle();
        // Peek, not get, leaves the intent queued so follow() can start it.
        Intent play = shadowOf(AppRun.app()).peekNextStartedActivity();
        assertEquals(video, play.getStringExtra("url"));
        Activity player = AppRun.follow();
        // Idling 3500 ms runs past the 3000 ms clip, after which the player has finished.
        AppRun.idleFor(3500);
        assertTrue(player.isFinishing());
        // The player's result code is passed back to the watch screen with no data, as the
        // framework would do when it finishes.
        shadowOf(watch).receiveResult(play, shadowOf(player).getResultCode(), null);
        AppRun.waitFor(() -> shadowOf(AppRun.app()).peekNextStartedActivity() != null);

        Activity success = AppRun.follow();
        assertTrue(success instanceof ChuDaiSuccessActivity);
        assertTrue(Screens.texts(success.getWindow().getDecorView()).contains("0.50"));
        // The 0.50 shown on the success screen is the same amount added to the server wallet, and
        // the device's stock is now 1.
        assertEquals(new java.math.BigDecimal("0.50"), user.wallet); // the 金券 is in the balance
        assertEquals(1, run.server.store.devices.devices.get("ZZ0001").stock);

        MyLingActivity ling = AppRun.launch(MyLingActivity.class);
        // The pickup appears in the user's list under the device's location text.
        AppRun.waitFor(() -> Screens.texts(ling.getWindow().getDecorView()).contains("阳光花园东门"));
    }

    @Test
    public void offlineDeviceIsRefused() {
        QuDaiHomeActivity home = AppRun.launch(QuDaiHomeActivity.class);
        scan(home, home.findViewById(R.id.ll_scanner), "https://bag.example/d?device_sn=ZZ0002");
        // Waits for the toast, since it arrives only after the device check; no screen is started.
        AppRun.waitFor(() -> "设备不在线".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(AppRun.app()).peekNextStartedActivity());
    }

    @Test
    public void aCodeThatIsNoDeviceLinkIsRefused() {
        QuDaiHomeActivity home = AppRun.launch(QuDaiHomeActivity.class);
        scan(home, home.findViewById(R.id.ll_scanner), "WIFI:S:home;T:WPA;P:12345678;;");
        // Checked right after the scan without waiting: a code that is not a device link is
        // refused before any screen opens.
        assertEquals("扫码解析失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(AppRun.app()).peekNextStartedActivity());
    }

    @Test
    public void ownerBindsRefillsAndReadsMessages() {
        QuDaiShouYiActivity owner = AppRun.launch(QuDaiShouYiActivity.class);
        RecyclerView actions = owner.findViewById(R.id.recyclerView3);
        // Waits for all seven action items; idling afterwards lays out their view holders so
        // position 4, the bind scan, can be tapped.
        AppRun.waitFor(() -> actions.getAdapter().getItemCount() == 7);
        AppRun.idle();
        scan(owner, actions.findViewHolderForAdapterPosition(4).itemView, "https://bag.example/d?device_sn=ZZ0001");
        // two identities: the app asks which one
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView identities = findRecycler(pick.getWindow().getDecorView());
        // The dialog's list is measured and laid out by hand at 480x800; without a layout,
        // findViewHolderForAdapterPosition returns null.
        identities.measure(0, 0);
        identities.layout(0, 0, 480, 800);
        AppRun.tap(identities.findViewHolderForAdapterPosition(0).itemView);
        AppRun.waitFor(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The chosen identity binds ZZ0001 to the signed-in user's uid.
        assertEquals(user.uid, run.server.store.devices.devices.get("ZZ0001").owner);

        SheBeiListActivity list = AppRun.launch(SheBeiListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        AppRun.idle();
        // tv_budai in the first device row opens a dialog that asks for a count; its only EditText
        // gets 10.
        AppRun.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_budai));
        AlertDialog count = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEdit(count.getWindow().getDecorView())).setText("10");
        AppRun.tap(count.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitFor(() -> "补袋成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a refill of 10, the Store reports a stock of 12 for ZZ0001.
        assertEquals(12, run.server.store.devices.devices.get("ZZ0001").stock);

        MessageListActivity messages = AppRun.launch(MessageListActivity.class);
        // The binding also left a message that shows up in the message list.
        AppRun.waitFor(() -> Screens.texts(messages.getWindow().getDecorView()).contains("设备绑定成功"));
    }

    private static RecyclerView findRecycler(View v) {
        // Depth-first, in child order: returns the first RecyclerView found, or null if the tree
        // has none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static View findEdit(View v) {
        // The same depth-first search as findRecycler, but for the first EditText.
        if (v instanceof EditText) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}

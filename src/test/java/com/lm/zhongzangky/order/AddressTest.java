/*
 * Runs the address screens under Robolectric against the in-process server, reading stored
 * addresses straight from the server's store by the signed-in user's uid. The first test adds an
 * address through the form, stepping through each missing-field toast and the city picker dialog.
 * It then adds a second address through the server, makes it the default, edits it and deletes the
 * first. The second test opens the list as a picker and checks that tapping a row finishes the
 * screen with that address as its result.
 */
package com.lm.zhongzangky.order;

import static com.lm.zhongzangky.entrance.Steps.call;
import static com.lm.zhongzangky.entrance.Steps.opened;
import static com.lm.zhongzangky.entrance.Steps.tap;
import static com.lm.zhongzangky.entrance.Steps.toast;
import static com.lm.zhongzangky.entrance.Steps.type;
import static com.lm.zhongzangky.order.MyOrderTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.mine.activity.AddAddressActivity;
import com.lm.zhongzangky.mine.activity.MyAddressActivity;
import com.lm.zhongzangky.testing.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** My addresses: add with its checks and the city picker, default, edit, delete, picker mode. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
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
     * The server's list for this uid, in the order the list rows follow; tests read is_def and
     * name from it.
     */
    private List<JsonObject> addresses() {
        return run.server.store.addresses.get(uid);
    }

    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        return list;
    }

    /**
     * Counts the adapter's data rather than laid-out children, so rows not yet drawn still count.
     */
    private static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Depth-first search for a TextView whose text equals the given one, returning the first match
     * or null; used to tap the picker dialog's 确定.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void addWithItsChecksThenDefaultEditAndDelete() {
        MyAddressActivity mine = AppRun.launch(MyAddressActivity.class);
        tap(mine, R.id.ll_add);
        Activity add = opened();
        assertTrue(add instanceof AddAddressActivity);
        // The form checks phone, name, door number and city in that order, one toast per save.
        tap(add, R.id.tv_save);
        toast("请输入手机号");
        type(add, R.id.et_phone, "13800000001");
        tap(add, R.id.tv_save);
        toast("请输入姓名");
        type(add, R.id.et_name, "张三");
        tap(add, R.id.tv_save);
        toast("请输入具体楼层门牌号");
        type(add, R.id.et_number, "长安街1号");
        tap(add, R.id.tv_save);
        toast("请选择所在城市");
        tap(add, R.id.ll_choose);
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming the picker without moving it keeps its initial choice, which gives 北京市北京市东城区
        // ahead of the door number.
        AppRun.tap(find(picker.getWindow().getDecorView(), "确定"));
        AppRun.idle();
        tap(add, R.id.tv_save);
        toast("添加地址成功");
        assertEquals("北京市北京市东城区长安街1号", all(0));
        // The first address becomes the default although nothing asked for it.
        assertEquals(1, addresses().get(0).get("is_def").getAsInt());

        // A second address, not default, is added straight through the server.
        call(run.server, "Address", "1002", "{access_token:'" + App.getModel().getAccess_token()
                + "', name:'李四', mobile:'13900000002', pro_id:'540000', city_id:'540100', area_id:'540102', address:'北京中路2号', is_def:0}");
        MyAddressActivity again = AppRun.launch(MyAddressActivity.class);
        RecyclerView rows = list(again);
        AppRun.waitFor(() -> rows(rows) == 2);
        // Ticking row 1's default box moves the default to it and clears it on row 0.
        tapRow(rows, 1, R.id.cb_balance);
        AppRun.waitFor(() -> addresses().get(1).get("is_def").getAsInt() == 1);
        assertEquals(0, addresses().get(0).get("is_def").getAsInt());

        tapRow(rows, 1, R.id.iv_edit);
        Activity edit = opened();
        assertEquals("李四", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        // The edit form is filled from the stored row, with its province, city and area names
        // joined by spaces.
        assertEquals("西藏自治区 拉萨市 城关区", ((TextView) edit.findViewById(R.id.tv_address)).getText().toString());
        type(edit, R.id.et_name, "李五");
        tap(edit, R.id.tv_save);
        toast("编辑地址成功");
        assertEquals("李五", addresses().get(1).get("name").getAsString());

        tapRow(rows, 0, R.id.tv_delete);
        // Deleting asks for confirmation on the list screen; afterwards only the edited 李五 address
        // remains.
        tap(again, R.id.bt_confirm);
        toast("删除地址成功");
        assertEquals(1, addresses().size());
        assertEquals("李五", addresses().get(0).get("name").getAsString());
    }

    /**
     * Reads the all_address text of the i-th address from the server's address list reply, where
     * the region names run straight into the door number.
     */
    private String all(int i) {
        return call(run.server, "Address", "1001", "{access_token:'" + App.getModel().getAccess_token() + "'}")
                .getAsJsonObject("result_data").getAsJsonArray("data").get(i).getAsJsonObject().get("all_address").getAsString();
    }

    @Test
    public void pickerModeReturnsTheTappedAddress() {
        // One address is added through OrderConfirmTest's helper, so the picker shows a single
        // row.
        OrderConfirmTest.addAddress(run);
        MyAddressActivity picker = AppRun.launch(MyAddressActivity.class,
                new Intent(AppRun.app(), MyAddressActivity.class).putExtra("isRequest", true));
        RecyclerView rows = list(picker);
        AppRun.waitFor(() -> rows(rows) == 1);
        tapRow(rows, 0);
        // In picker mode the tapped row finishes the screen, and its result carries that address's
        // area_id and full text.
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("510104", result.getStringExtra("area_id"));
        assertEquals("四川省成都市锦江区春熙路1号", result.getStringExtra("all_address"));
    }
}

/*
 * Fills two text views from the launch extras. When the bill button is tapped, it opens the
 * property bill screen through ARouter and finishes, so pressing back from the bills does not
 * return here. It sends no requests, so processLogic is empty.
 */
package com.lm.zhongzangky.mine.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * Shown after a home is bound, with the server's "community" and "room_str"; leads on to the bills.
 */
@Route(path = "/mine/BindHomeSuccessActivity")
public class BindHomeSuccessActivity extends BaseMvcAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_room)
    TextView tvRoom;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // A missing extra gives null, which the TextView shows as empty text.
        tvCommunity.setText(getIntent().getStringExtra("community"));
        tvRoom.setText(getIntent().getStringExtra("room_str"));
    }

    @OnClick(R.id.tv_bill)
    public void toBill() {
        ARouter.getInstance().build("/mine/BillWuYeActivity").navigation();
        // Finishing after navigation removes this screen from the back stack.
        finish();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_bind_home_success;
    }
}

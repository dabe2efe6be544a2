/*
 * Reads the status and reason once in initWidget and sets the status text, the reason text and the
 * retry button from them. It sends no requests, so processLogic is empty.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * The state of the merchant application, from the int extra "status" (1 under review, 2 approved,
 * 3 refused) and the string extra "reason"; a refused application can be made again.
 */
@Route(path = "/mine/BusinessResultActivity")
public class BusinessResultActivity extends BaseMvcAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_again)
    TextView tvAgain;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        titleBar.getCenterTextView().setText("入驻结果");
        // A missing extra gives 0, which, like 1 or any other value besides 2 and 3, shows the
        // under-review text.
        int status = getIntent().getIntExtra("status", 0);
        String reason = getIntent().getStringExtra("reason");
        if (status == 2) {
            tvStatus.setText("审核通过");
        } else if (status == 3) {
            tvStatus.setText("审核未通过");
        } else {
            tvStatus.setText("审核中，请耐心等待");
        }
        // The reason appears only when the status is 3 and the extra is present; in every other
        // case the text is cleared.
        tvReason.setText(status == 3 && reason != null ? reason : "");
        tvAgain.setVisibility(status == 3 ? View.VISIBLE : View.GONE);
        // The listener is set for every status, but the button can only be tapped when it is
        // visible, which is status 3.
        tvAgain.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/BusinessInActivity").navigation();
            // Opens a fresh form and closes this screen, so back from the form does not return
            // here.
            finish();
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_business_result;
    }
}

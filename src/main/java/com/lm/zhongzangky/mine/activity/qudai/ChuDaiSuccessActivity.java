/*
 * A result screen that shows one string, taken from the launching intent's "jinquan" extra, in
 * tvJinquan. The back button closes it, and no server call is made.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.widget.TextView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * Shown after a bag is dispensed, with the "jinquan" extra WatchVideoActivity puts.
 */
public class ChuDaiSuccessActivity extends BaseMvcAcitivity {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_jinquan)
    TextView tvJinquan;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        // If the extra is absent, getStringExtra returns null and the text view is left empty.
        tvJinquan.setText(getIntent().getStringExtra("jinquan"));
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_chu_dai_success;
    }
}

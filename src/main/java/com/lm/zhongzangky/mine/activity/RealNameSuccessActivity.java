/*
 * Shows a successful real-name verification screen that is reachable through its route path.
 * initWidget makes the title bar's back action finish the screen and puts the name and ID-number
 * fields into their text views.
 */
package com.lm.zhongzangky.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 实名认证成功
 */
@Route(path = "/mine/RealNameSuccessActivity")
public class RealNameSuccessActivity extends BaseMvcAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shenfenzheng)
    TextView tvShenfenzheng;

    String name;

    String id;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                //左边的图标按钮
                finish();

            }
        });

        // The text reflects the two fields as they are when initWidget runs; later changes to the
        // fields are not shown.
        tvName.setText(name);

        tvShenfenzheng.setText(id);
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shiming_success;
    }
}

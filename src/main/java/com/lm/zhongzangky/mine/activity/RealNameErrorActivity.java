/*
 * Shows a failed real-name verification screen. initWidget wires the title bar's back action and
 * copies the name and ID-number fields into their text views. It also makes the retry text open
 * the real-name route. The views come from activity_shiming_error and are bound before initWidget
 * reads them.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 实名认证错误
 */
public class RealNameErrorActivity extends BaseMvcAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shenfenzheng)
    TextView tvShenfenzheng;
    @BindView(R.id.tv_real)
    TextView tvReal;

    String name;

    String shenfenzheng;


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

        // Only action 2 finishes the screen; the listener ignores every other title-bar action.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                //左边的图标按钮
                finish();

            }
        });

        // Shows whatever the two fields hold when initWidget runs, so they must be set before that
        // call for the text to appear.
        tvName.setText(name);
        tvShenfenzheng.setText(shenfenzheng);

        tvReal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the verification screen again and closes this one, so pressing back there
                // does not return here.
                ARouter.getInstance().build("/mine/RealNameActivity").navigation();
                finish();
            }
        });

    }

    @Override
    public int getContentId() {
        return R.layout.activity_shiming_error;
    }
}

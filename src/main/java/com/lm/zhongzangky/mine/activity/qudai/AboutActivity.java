/*
 * Shows a single block of text loaded from the presenter. processLogic asks for it, and
 * getDataSuccess puts the reply's content into tvContent. The title bar's left button closes the
 * screen.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.widget.TextView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.AboutBean;
import com.lm.zhongzangky.mine.mvp.contract.AboutContract;
import com.lm.zhongzangky.mine.mvp.presenter.AboutPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * About page (menu 23): its text comes from Device/1006 when the screen opens.
 */
public class AboutActivity extends BaseMvpAcitivity<AboutContract.View, AboutContract.Presenter> implements AboutContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {
        // The text view keeps whatever text the layout gives it until the reply arrives.
        getPresenter().getData();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_about;
    }

    @Override
    public AboutContract.Presenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    public void getDataSuccess(AboutBean bean) {
        // A null content leaves the view blank, since TextView shows null as empty text.
        tvContent.setText(bean.getContent());
    }
}

/*
 * Shows one message. processLogic passes the "id" extra from the launching intent to the
 * presenter, and getDataSuccess fills the title, day and content views from the reply. Until the
 * reply arrives, the three views keep the layout's own text. The title bar's left button closes
 * the screen.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.widget.TextView;

import butterknife.BindView;

import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.MessageDetailsBean;
import com.lm.zhongzangky.mine.mvp.contract.MessageDetailsContract;
import com.lm.zhongzangky.mine.mvp.presenter.MessageDetailsPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * One device message, loaded (Device/1015) by the "id" extra MessageListActivity puts.
 */
public class MessageDetailsActivity extends BaseMvpAcitivity<MessageDetailsContract.View, MessageDetailsContract.Presenter> implements MessageDetailsContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_day)
    TextView tvDay;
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
        // A missing extra sends null as the id, because the screen does not check the extra before
        // the call.
        getPresenter().getData(getIntent().getStringExtra("id"));
    }

    @Override
    public int getContentId() {
        return R.layout.activity_message_details;
    }

    @Override
    public MessageDetailsContract.Presenter createPresenter() {
        return new MessageDetailsPresenter();
    }

    @Override
    public void getDataSuccess(MessageDetailsBean bean) {
        tvTitle.setText(bean.getTitle());
        tvDay.setText(bean.getDay());
        tvContent.setText(bean.getContent());
    }
}

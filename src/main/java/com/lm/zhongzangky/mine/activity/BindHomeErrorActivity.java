/*
 * Screen shown when binding a home fails. It extends the raw base activity without MVP:
 * createPresenter and createView return null, and nothing in this class uses a presenter. The
 * title bar's back action closes the screen. The bind button opens the binding entry screen and
 * finishes this one, so going back does not return here.
 */
package com.lm.zhongzangky.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/BindHomeErrorActivity")
public class BindHomeErrorActivity extends BaseMvpAcitivity {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_bind)
    TextView tvBind;

    @Override
    public int getContentId() {
        return R.layout.activity_home_error;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                case 2:// 返回按钮
                    finish();
                    break;
            }
        });
        tvBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The route string must match the @Route path declared on the target activity;
                // finishing afterwards removes this error screen from the back stack.
                ARouter.getInstance()
                        .build("/mine/BindWuYeActivity")
                        .navigation();
                finish();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Returning null matches the raw base type, since this screen has no presenter.
     */
    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }
}

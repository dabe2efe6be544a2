/*
 * Sends the user's name and ID card number for verification and routes by the stored result.
 * processLogic loads the verification info to fill the header and footer texts, Submit calls real,
 * and realSuccess sets the submitted flag and loads the info again. With the flag set,
 * realInfoSuccess opens the success or error screen and closes this one.
 */
package com.lm.zhongzangky.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.RealInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.RealNameContract;
import com.lm.zhongzangky.mine.mvp.presenter.RealNamePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

/**
 * 实名认证: name and ID card number. After a submission the stored result decides the next screen:
 * verified (cert_status 1) → RealNameSuccessActivity, otherwise RealNameErrorActivity.
 */
@Route(path = "/mine/RealNameActivity")
public class RealNameActivity extends BaseMvpAcitivity<RealNameContract.View, RealNameContract.Presenter>
        implements RealNameContract.View {
    private EditText etName;
    private EditText etIdCard;
    /**
     * Stays false for the first load on opening, so that load only fills the texts; it is set true
     * just before the reload that follows a successful submission.
     */
    private boolean submitted;

    @Override
    protected void initWidget() {
        ((CommonTitleBar) findViewById(R.id.title_bar)).setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Both fields are checked after trimming, name first, so only the first missing one is
            // reported.
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                showToast("请输入真实姓名");
                return;
            }
            if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
                showToast("请输入身份证号");
                return;
            }
            // The trimmed values are sent, so surrounding spaces never reach the presenter.
            mPresenter.real(etName.getText().toString().trim(), etIdCard.getText().toString().trim());
        });
    }

    @Override
    protected void processLogic() {
        mPresenter.realInfo();
    }

    @Override
    public void realInfoSuccess(RealInfoBean bean) {
        ((TextView) findViewById(R.id.tv_head)).setText(bean.getHead_str());
        ((TextView) findViewById(R.id.tv_foot)).setText(bean.getFoot_str());
        if (!submitted) {
            return;
        }
        if (bean.getCert_status() == 1) {
            // The success screen gets getId_card_star under "id" through ARouter, while the error
            // screen receives the same value under "shenfenzheng" in a Bundle.
            ARouter.getInstance().build("/mine/RealNameSuccessActivity")
                    .withString("name", bean.getName()).withString("id", bean.getId_card_star()).navigation();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("name", bean.getName());
            bundle.putString("shenfenzheng", bean.getId_card_star());
            gotoActivity(RealNameErrorActivity.class, false, bundle);
        }
        // finish runs on both branches, so returning from either screen skips this form.
        finish();
    }

    @Override
    public void realSuccess() {
        submitted = true;
        mPresenter.realInfo();
    }

    @Override
    public RealNameContract.Presenter createPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public RealNameContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_real_name;
    }
}

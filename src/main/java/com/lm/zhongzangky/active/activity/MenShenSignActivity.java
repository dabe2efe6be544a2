/*
 * Sign-up screen for one entry identified by bang_id. It shows an optional image and rule text
 * passed in as extras, and on confirm asks the presenter to sign up using the device location held
 * by the app model. The presenter answers through signSuccess or signFaile: success opens
 * MenShenActivity for the same bang_id and closes this screen, while failure only shows the
 * message.
 */
package com.lm.zhongzangky.active.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.mvp.contract.MenShenSignContract;
import com.lm.zhongzangky.active.mvp.presenter.MenShenSignPresenter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/active/MenShenSignActivity")
public class MenShenSignActivity extends BaseMvpAcitivity<MenShenSignContract.View, MenShenSignContract.Presenter> implements MenShenSignContract.View {
    @Autowired
    String bang_id;

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_c01)
    TextView tvC01;
    @BindView(R.id.tv_c02)
    TextView tvC02;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Autowired
    String apply_img;
    @Autowired
    String rule;

    @Override
    protected void initWidget() {
        // Only action code 2 from the title bar closes the screen; every other action is ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Longitude and latitude are read at click time, so the request carries whatever
                // the app model holds at that moment.
                mPresenter.sign(bang_id, App.getModel().getLongitude(), App.getModel().getLatitude());
            }
        });
    }

    @Override
    protected void processLogic() {
        // The image is loaded only for a non-empty URL; otherwise the layout's own image stays in
        // place.
        if (!TextUtils.isEmpty(apply_img)) {
            Glide.with(this).load(apply_img).into(ivBack);
        }
        // rule is set unconditionally, so a missing extra shows empty text.
        tvDesc.setText(rule);
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_menshen_sign;
    }

    @Override
    public MenShenSignContract.Presenter createPresenter() {
        return new MenShenSignPresenter();
    }

    @Override
    public MenShenSignContract.View createView() {
        return this;
    }

    @Override
    public void signSuccess() {
        showToast("报名成功");
        // bang_id is forwarded so the next screen shows the entry that was just signed up for.
        ARouter.getInstance().build("/active/MenShenActivity")
                .withString("bang_id", bang_id)
                .navigation();
        // Finishing removes this screen from the back stack, so pressing back on MenShenActivity
        // does not return to the sign-up form.
        finish();
    }

    @Override
    public void signFaile(String messgae) {
        // The presenter's message is shown as is, and the screen stays open so the user can retry.
        showToast(messgae);
    }
}

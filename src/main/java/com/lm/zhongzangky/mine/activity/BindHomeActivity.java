/*
 * Form that binds the user to a home. Street and community arrive as intent extras and are only
 * displayed. The confirm button reads dong, danyuan and fang from the edit texts, requires dong
 * and fang, and passes them to the presenter together with tmap_id, longitude, latitude and
 * community. The presenter reports back through bindSuccess or bindFaile, and both open another
 * screen and close this one.
 */
package com.lm.zhongzangky.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.BindHomeBean;
import com.lm.zhongzangky.mine.mvp.contract.BindHomeContract;
import com.lm.zhongzangky.mine.mvp.presenter.BindHomePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

@Route(path = "/mine/BindHomeActivity")
public class BindHomeActivity extends BaseMvpAcitivity<BindHomeContract.View, BindHomeContract.Presenter> implements BindHomeContract.View {


    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.tv_xiaoqu)
    TextView tvXiaoqu;
    @BindView(R.id.et_dong)
    EditText etDong;
    @BindView(R.id.et_danyuan)
    EditText etDanyuan;
    @BindView(R.id.et_fang)
    EditText etFang;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_text)
    TextView tvText;


    /**
     * Filled from intent extras of the same names by the ARouter injector; null when the caller
     * does not pass one.
     */
    @Autowired
    String street;
    @Autowired
    String community;
    @Autowired
    String tmap_id;
    @Autowired
    String longitude;
    @Autowired
    String latitude;

    @Override
    public BindHomeContract.View createView() {
        return this;
    }

    @Override
    public BindHomeContract.Presenter createPresenter() {
        return new BindHomePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_bind_home;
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
        // Shows the values received from the caller; this screen offers no way to edit them.
        tvStreet.setText(street);
        tvXiaoqu.setText(community);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed, so a field holding only spaces counts as empty.
                String dong = etDong.getText().toString().trim();
                String danyuan = etDanyuan.getText().toString().trim();
                String fang = etFang.getText().toString().trim();
                // Checks stop at the first empty field, so only one toast shows; danyuan is not
                // checked and may be sent empty.
                if(TextUtils.isEmpty(dong)){
                    showToast("请填写栋号");
                    return;
                }
                if(TextUtils.isEmpty(fang)){
                    showToast("请填写房号");
                    return;
                }
                mPresenter.bind(tmap_id,longitude,latitude,community,dong,danyuan,fang);
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void bindSuccess(BindHomeBean bean) {
        // Passes the community and room string from the reply, plus isFinish set to true, to the
        // success screen.
        ARouter.getInstance()
                .build("/mine/BindHomeSuccessActivity")
                .withString("community",bean.getCommunity())
                .withString("room_str",bean.getRoom_str())
                .withBoolean("isFinish",true)
                .navigation();
        // Finishing here means going back from the success screen does not return to the filled
        // form.
        finish();
    }

    @Override
    public void bindFaile(String msg) {
        ARouter.getInstance()
                .build("/mine/BindHomeErrorActivity")
                .navigation();
        // Any failure leads to the error screen, whose button opens the binding entry screen
        // again.
        finish();
    }
}

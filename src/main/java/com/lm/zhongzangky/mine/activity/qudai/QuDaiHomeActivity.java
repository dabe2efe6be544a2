/*
 * Runs a home screen that loads content, shows a banner ad, and lets the user scan a device QR
 * code to open a video screen. processLogic requests home data; its callback stores a guide URL
 * and shows the images. A scan result yields a device_sn that the presenter looks up, and
 * getDeviceSuccess launches WatchVideoActivity with request code 99 unless the device is reported
 * offline. When that screen returns result code 99, this one closes too. The ad view is created in
 * initWidget and is paused, resumed and destroyed along with the activity.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.lm.zhongzangky.mine.mvp.contract.QuDaiHomeContract;
import com.lm.zhongzangky.mine.mvp.presenter.QuDaiHomePresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.WinDialog;
import com.lm.zhongzangky.zxing.android.CaptureActivity;

import java.util.Arrays;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/mine/QuDaiHomeActivity")
public class QuDaiHomeActivity extends BaseMvpAcitivity<QuDaiHomeContract.View, QuDaiHomeContract.Presenter> implements QuDaiHomeContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.imgage)
    ImageView imgage;

    AdView mAdView;
    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                finish();
            }
        });
        titleBar.getCenterTextView().setText("取袋");

        // The SDK is initialized with an empty completion callback, and the test device ID list is
        // registered before the ad request below is built, so it applies to that request.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList("ABCDEF012345")).build();
        MobileAds.setRequestConfiguration(requestConfiguration);

        // ad_view is looked up directly rather than bound, so mAdView stays null until initWidget
        // runs, and the lifecycle methods below check for that.
        mAdView = findViewById(R.id.ad_view);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

    }

    @Override
    protected void processLogic() {
        getPresenter().getHomeData();
    }

    @OnClick(R.id.ll_scanner)
    public void toScann() {
        // Camera permission is requested on every tap. Only a grant opens the scanner; a denial
        // does nothing.
        rxPermissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        startActivityForResult(new Intent(getContext(), CaptureActivity.class), QR_CODE_CODE);
                    }
                });
    }


    /**
     * Holds the guide image URL from the last home data response. It is empty until that response
     * arrives and is forwarded as "url" when a device is opened.
     */
    private String otherUrl = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 99 is both the request code and the result code used with WatchVideoActivity, and that
        // pairing closes this screen as well. Execution still falls through to the QR check, which
        // cannot match 99.
        if (requestCode == 99 && resultCode == 99) {
            finish();
        }

        if (requestCode == QR_CODE_CODE) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // result_type 1 carries the scanned text in result_string. Type 2 only shows the
            // failure toast, and any other value is ignored.
            if (extras.getInt("result_type") == 1) {
                //扫码结果
                Uri uri = Uri.parse(extras.getString("result_string"));
                // Opaque URIs such as a "tel:" string have no query to read, so they are rejected
                // here.
                if (!uri.isHierarchical()) {
                    showToast("扫码解析失败");
                    return;
                }
                // getQueryParameter returns null when device_sn is absent, and that value is
                // passed on unchanged. For a link ending in ?device_sn=A1, "A1" is sent to the
                // presenter.
                String device_sn = uri.getQueryParameter("device_sn");
                getPresenter().getDeviceData(device_sn);
            } else if (extras.getInt("result_type") == 2) {
                showToast("扫码解析失败");
            }
        }
    }

    /**
     * 0x1111 is 4369, which keeps scanner results apart from the 99 request code used for the
     * video screen.
     */
    public static final int QR_CODE_CODE = 0x1111;
    @Override
    public int getContentId() {
        return R.layout.activity_qudai_home;
    }

    @Override
    public QuDaiHomeContract.Presenter createPresenter() {
        return new QuDaiHomePresenter();
    }

    @Override
    public QuDaiHomeContract.View createView() {
        return this;
    }


    @Override
    public void getDataSuccess(QuDaiHomeBean bean) {
        // otherUrl is saved for a later device launch, and the index image is loaded into imgage
        // with Glide. The popup image dialog is shown only when adv_image is non-empty.
        otherUrl = bean.getInfo().getImage_guide();
        Glide.with(this).load(bean.getInfo().getImage_index()).into(imgage);
        if (!TextUtils.isEmpty(bean.getInfo().getAdv_image())) {
            WinDialog.imgDialog(this, bean.getInfo().getAdv_image());
        }
    }

    @Override
    public void getDeviceSuccess(QuDaiDeviceBean bean) {
        // Only the exact string "0" counts as offline. Any other value, including null, opens the
        // video screen, whose result is caught by request code 99 in onActivityResult.
        if ("0".equals(bean.getDevice_info().getIs_online())) {
            ToastUtils.show(this, "设备不在线");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("device_sn", bean.getDevice_info().getDevice_sn());
            bundle.putString("url", otherUrl);
            gotoActivityForResult(WatchVideoActivity.class, false, bundle, 99);
        }
    }



    @Override
    public void onPause() {
        // The ad is paused before the superclass pause and resumed after the superclass resume, so
        // it runs only while the activity is in the foreground.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The ad view is destroyed before the superclass teardown, and the null check covers a
        // destroy that happens before initWidget assigned it.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }



}

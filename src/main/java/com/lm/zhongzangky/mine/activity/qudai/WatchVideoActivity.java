/*
 * Shows an image passed in by the caller and gives the user two ways to reach a scan key for
 * `device_sn`: play a video or watch a rewarded ad. `processLogic` asks the presenter for the
 * video URL and `adv_id`, and `getVideoUrlSuccess` stores them. Tapping iv1 either plays that
 * video or, while no URL is known, asks for the key at once. Tapping iv2 loads and shows a
 * rewarded ad. A finished video (result 100) or a closed ad after a reward both lead to
 * `getScanKey`, whose success calls `chuDai`. A successful `chuDai` opens `ChuDaiSuccessActivity`
 * and finishes this screen with result 99.
 */
package com.lm.zhongzangky.mine.activity.qudai;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.JinQBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.mine.activity.qudai.video.PlayEmptyControlActivity;
import com.lm.zhongzangky.mine.bean.VideoUrlBean;
import com.lm.zhongzangky.mine.mvp.contract.WatchVideoContract;
import com.lm.zhongzangky.mine.mvp.presenter.WatchVideoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

public class WatchVideoActivity extends BaseMvpAcitivity<WatchVideoContract.View, WatchVideoContract.Presenter> implements WatchVideoContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    /**
     * Image URL read from the "url" extra and shown in `iv_img`.
     */
    private String url="";
    /**
     * Device serial passed to every presenter call on this screen.
     */
    private String device_sn="";
    /**
     * Stays empty until `getVideoUrlSuccess` runs, and while it is empty `toVideo` skips playback.
     */
    private String videoUrl="";
    /**
     * Forwarded to `chuDai`, so it is still empty if the key arrives before the video URL
     * response.
     */
    private String adv_id="";
    /**
     * Set when the user earns the reward and read when the ad closes, so one rewarded view leads
     * to at most one key request.
     */
    Boolean isY = false;
    /**
     * Shown while a rewarded ad loads and dismissed when it opens or fails.
     */
    private CustomLoadingDialog loadingDialog;


    private RewardedAd rewardedAd;
    private boolean gamePaused;
    AdView mAdView;
    /**
     * Ad unit used for every `RewardedAd` created in `loadRewardedAd`.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917"; //广告位置id

    @Override
    public WatchVideoContract.Presenter createPresenter() {
        return new WatchVideoPresenter();
    }

    @Override
    public WatchVideoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_watch_video;
    }

    @Override
    protected void initWidget() {

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2)
                    finish();
            }
        });
        loadingDialog = new CustomLoadingDialog(this, "加载中");

        // The caller must start this activity with extras, because `getExtras()` returns null
        // without them and the chained `getString` would then throw.
        url = getIntent().getExtras().getString("url");
        device_sn = getIntent().getExtras().getString("device_sn");
        Glide.with(this)
                .load(url)
                .into(iv_img);

        // The completion listener is empty, so the banner request below does not wait for
        // initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Test device ids are set before the banner request, so that request already uses them.
        List<String> testDeviceIds = Arrays.asList("ABCDEF012345");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void processLogic() {
        // Until this request answers, `videoUrl` is empty and a tap on iv1 goes straight to
        // `getScanKey`.
        getPresenter().getVideoUrl(device_sn);
    }



    @OnClick(R.id.iv1)
    public void toVideo(){
        // Example: before `getVideoUrlSuccess` arrives, `videoUrl` is "" and the key is requested
        // without playing anything.
        if (TextUtils.isEmpty(videoUrl)){
            getPresenter().getScanKey(device_sn);
        }else {

            Bundle bundle = new Bundle();
            bundle.putString("url",videoUrl);
            // Request code 100 pairs with the check in `onActivityResult`, which also needs the
            // player's result 100.
            gotoActivityForResult(PlayEmptyControlActivity.class,false,bundle,100);
        }

    }

    @OnClick(R.id.iv2)
    public void toGuangGao(){
        // The dialog is dismissed in onRewardedAdOpened, or when the ad fails to load or show.
        loadingDialog.show();
        loadRewardedAd();
    }

    private void loadRewardedAd() {
        // A new ad is created only when none exists or the current one is not loaded, and it is
        // shown from the load callback.
        if (rewardedAd == null || !rewardedAd.isLoaded()) {
            rewardedAd = new RewardedAd(this, AD_UNIT_ID);
            rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedAdLoadCallback() {

                @Override
                public void onRewardedAdLoaded() {
                    // Shows the ad as soon as it loads, so one tap on iv2 is one load followed by
                    // one show.
                    showRewardedVideo();
                }

                @Override
                public void onRewardedAdFailedToLoad(LoadAdError adError) {
                    // Ad failed to load.
                    Log.e("123123 ",adError.getMessage());
                    // The dismiss is guarded so that a dialog that is already gone is not
                    // dismissed again.
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    Toast.makeText(WatchVideoActivity.this, "onRewardedAdFailedToLoad",
                            Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    private void showRewardedVideo() {
        // `show` is only called on a loaded ad.
        if (rewardedAd.isLoaded()) {
            RewardedAdCallback adCallback = new RewardedAdCallback() {
                @Override
                public void onRewardedAdOpened() {
                    // Ad opened.
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onRewardedAdClosed() {

                    // Closing the ad without earning the reward leaves `isY` false, so no key is
                    // requested. Resetting it stops a later close from asking again.
                    if (isY){
                        getPresenter().getScanKey(device_sn);
                        isY = false;
                    }
                }

                @Override
                public void onUserEarnedReward(RewardItem reward) {
                    // This only sets a flag, and the key request waits until the ad closes.
                    isY = true;
                }

                @Override
                public void onRewardedAdFailedToShow(AdError adError) {
                    if (loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                }
            };
            rewardedAd.show(this, adCallback);
        }
    }


    @Override
    public void getScanKeySuccess(String event_key) {
        // Second step of the chain: the key from `getScanKey` goes with `device_sn` and `adv_id`
        // to `chuDai`.
        getPresenter().chuDai(device_sn,event_key,adv_id);
    }

    @Override
    public void getVideoUrlSuccess(VideoUrlBean videoUrlBean) {
        videoUrl = videoUrlBean.getVideo_url();
        adv_id = videoUrlBean.getAdv_id();
    }

    @Override
    public void chuDaiSuccess(JinQBean bean) {
        Bundle bundle = new Bundle();
        bundle.putString("jinquan",bean.getJinquan());
        gotoActivity(ChuDaiSuccessActivity.class,false,bundle);
        // Result 99 is set before `finish` so the screen that opened this one receives it.
        setResult(99);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player sets result 100 only when playback reaches state 4 or 5. Leaving it through
        // the title bar gives a different result, so no key is requested.
        if (requestCode==100 && resultCode == 100){
            getPresenter().getScanKey(device_sn);
        }
    }
}

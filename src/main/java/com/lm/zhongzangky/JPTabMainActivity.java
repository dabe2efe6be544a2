/*
 * Runs the app's main screen: a bottom tab bar whose titles and page types come from the bundled
 * maintab.json, with one fragment at a time swapped into the pager container. The activity also
 * takes work delivered through onNewIntent. A publish request starts two parallel upload-auth
 * requests and then an upload through an embedded publish view, and a link type opens a target
 * screen through ShopClickRouter. Other duties are the update check, a broadcast receiver that
 * switches tabs, forwarding the share result, and a two-press back exit. The upload flags, auth
 * info and location extras are activity fields shared by the request callbacks and the weakly held
 * completion listener.
 */
package com.lm.zhongzangky;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.base.Constants;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.aliyun.svideo.recorder.activity.AlivcSvideoRecordActivity;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.active.fragment.ActiveFragment;
import com.lm.zhongzangky.active.fragment.SeckillFragment;
import com.lm.zhongzangky.active.mvp.model.ActiveModel;
import com.lm.zhongzangky.arouter.ShopClickRouter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.MainTabBean;
import com.lm.zhongzangky.bean.UpdataBean;
import com.lm.zhongzangky.broadcast.ScreenStatusReceiver;
import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.component_base.event.Event;
import com.lm.zhongzangky.component_base.okgo.BaseObserver;
import com.lm.zhongzangky.component_base.okgo.BaseResponse;
import com.lm.zhongzangky.component_base.rx.RxBus;
import com.lm.zhongzangky.component_base.util.JsonUtil;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.dialog.MenuDialog;
import com.lm.zhongzangky.entrance.mvp.model.EntranceModel;
import com.lm.zhongzangky.home.fragment.HomeFragment;
import com.lm.zhongzangky.mine.frament.MineFragment;
import com.lm.zhongzangky.publish.view.publish.AlivcVideoPublishView;
import com.lm.zhongzangky.publish.view.publish.OnAuthInfoExpiredListener;
import com.lm.zhongzangky.publish.view.video.OnUploadCompleteListener;
import com.lm.zhongzangky.video.activity.VideoListActivity;
import com.lm.zhongzangky.video.constants.LittleVideoParamConfig;
import com.lm.zhongzangky.video.fragment.VideoFragment;
import com.lm.zhongzangky.video.net.HttpEngine;
import com.lm.zhongzangky.video.net.LittleHttpManager;
import com.lm.zhongzangky.video.net.data.LittleHttpResponse;
import com.lm.zhongzangky.video.net.data.LittleImageUploadAuthInfo;
import com.lm.zhongzangky.video.net.data.LittleVideoUploadAuthInfo;
import com.lm.zhongzangky.video.sts.StsInfoManager;
import com.lm.zhongzangky.video.view.AlivcLittleUserManager;
import com.umeng.socialize.UMShareAPI;
import com.update.updateapp.download.AppUpdataBean;
import com.update.updateapp.download.UpdateUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Routable main activity that implements the tab bar's select and badge callbacks and the location
 * listener, so it receives both tab changes and location fixes itself.
 */
@Route(path = "/main/JPTabMainActivity")
public class JPTabMainActivity extends BaseMvcAcitivity implements BadgeDismissListener, OnTabSelectListener, AMapLocationListener {

    /**
     * Tab bar bound from the layout; its titles are set from maintab.json in
     * setBottomNavigationBar, and its selections reach onTabSelect.
     */
    @BindView(R.id.tabbar)
    JPTabBar mTabBar;

    /**
     * Container that setTabSelect passes to addFragment, so every tab page is placed here.
     */
    @BindView(R.id.layout_pager)
    FrameLayout layoutPager;

    /**
     * Parent of the publish view, which initUploadView adds at match_parent size.
     */
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    private ImageView mCenterImageView;
    private TextView mCenterTextView;
    /**
     * Fragment most recently committed by addFragment; the next switch removes or hides it.
     */
    private Fragment mCurrentFragment;
    private MenuDialog mMenuDialog;
    /**
     * Tab definitions parsed from maintab.json; list position equals tab index, and each entry's
     * type decides which fragment that tab shows.
     */
    private List<MainTabBean> mJsonList;
    /**
     * Link fields filled from the "type" and "tag" extras in onNewIntent; linkType picks the jump
     * in toActivity and linkUrl is the id or url handed to the target.
     */
    String linkType;
    String linkUrl;
    @Override
    public int getContentId() {
        return R.layout.activity_main_jptab;
    }

    /**
     * super is not called, so the fragment manager and views write nothing to the bundle, and a
     * recreated activity builds its tabs again from initWidget and processLogic.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //不保存状态
    }
    /**
     * Registers both receivers, prepares a compose output path, and sets the tab listener before
     * selecting tab 0 so the listener is in place for that first selection.
     */
    @Override
    protected void initWidget() {
        registSreenStatusReceiver();
        initPath();
        mTabBar.setTabListener(this);
        // Receiver for the app's own "myBroadCastAction" broadcasts, which switch tabs; it is
        // unregistered in onDestroy together with the screen receiver.
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("myBroadCastAction");
        registerReceiver(mBroadCastReceive, filter);
        popupHandler.sendEmptyMessageDelayed(0, 1000);
        mTabBar.setSelectTab(0);
        initStsInfo();
    }


    /**
     * Asks the shared StsInfoManager to refresh its sts info once when the screen is built.
     */
    private void initStsInfo(){
       StsInfoManager.getInstance().appRefreshSts();
    }


    /**
     * Builds a fresh output path from the SD-card dir, the compose subdir and a millisecond
     * timestamp, e.g. 1234567890123 gives "1234567890123_output_compose_video.mp4". It is called
     * from initWidget, onNewIntent and upload, so each publish gets a new name, and
     * mComposeFileName is also sent with the video auth request.
     */
    private void initPath(){
        String composeOutDir = Constants.SDCardConstants.getDir(this);
        mComposeFileName = System.currentTimeMillis() + "_" + "output_compose_video.mp4";
        mComposeOutputPath = composeOutDir + LittleVideoParamConfig.DIR_COMPOSE + mComposeFileName;
    }

    private void startLocal(){

    }
    /**
     * Location and goods values taken from the publish intent and passed unchanged to startUpload.
     */
    private String address;
    private String longitude;
    private String latitude;
    private String goods_id;
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation.getErrorCode() == 0) {
            String city = App.getModel().getCity();
            App.getModel().setCity(aMapLocation.getPoiName());
            App.getModel().setLongitude(aMapLocation.getLongitude() + "");
            App.getModel().setLatitude(aMapLocation.getLatitude() + "");
            if (!city.equals(aMapLocation.getPoiName())) {
                Intent intent = new Intent();
                intent.setAction("update");
                sendBroadcast(intent);
            }
        }
    }
    /**
     * Extra keys read in onNewIntent to describe the video to publish.
     */
    public static final String KEY_PARAM_DESCRIBE = "svideo_describe";
    public static final String KEY_PARAM_CONFIG = "project_json_path";
    public static final String KEY_PARAM_THUMBNAIL = "svideo_thumbnail";
    private String mConfigPath;
    private String mVideoDesc;
    private String mThumbnailPath;
    private LittleVideoUploadAuthInfo mVideoUploadAuthInfo;
    /**
     * Set when the video auth request succeeds; the image callback checks it to decide whether
     * both auths are ready. It is reset after each finished publish.
     */
    private boolean isVideoUploadAuthRequestSuccess = false;
    private LittleImageUploadAuthInfo mImageUploadAuthInfo;
    /**
     * Counterpart flag for the image auth request, checked by the video callback.
     */
    private boolean isImageUploadAuthRequestSuccess = false;
    private String mThumbnailUrlPath;
    /**
     * Publish view created lazily by upload; the completion listener and auth-refresh callbacks
     * all reach it through this field.
     */
    private AlivcVideoPublishView mAlivcVideoPublishView;
    private String mComposeOutputPath = "";
    private String mComposeFileName = "";
    /**
     * Creates the publish view, wires its expiry callbacks to re-request auth and push the new
     * values back into the view, attaches the weakly held completion listener, and adds the view
     * to rlContent.
     */
    private void initUploadView() {
        mAlivcVideoPublishView = new AlivcVideoPublishView(this);
        mAlivcVideoPublishView.setOnAuthInfoExpiredListener(new OnAuthInfoExpiredListener() {
            @Override
            public void onImageAuthInfoExpired() {
                // Requests a new image auth with the same description as the first request; on
                // failure nothing is pushed, and the null check skips the refresh if the view is
                // gone.
                LittleHttpManager.getInstance().requestImageUploadAuth(mVideoDesc, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleImageUploadAuthResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, LittleHttpResponse.LittleImageUploadAuthResponse response) {
                        if (success) {
                            if (mAlivcVideoPublishView != null) {
                                mAlivcVideoPublishView.refreshImageUploadAuthInfo(response.data.getImageId(), response.data.getImageURL(), response.data.getUploadAddress(), response.data.getUploadAuth());
                            }
                        }
                    }
                });
            }

            @Override
            public void onVideoAuthInfoExpired(String videoInfo) {
                // Refreshes video auth from the videoInfo supplied by the view, then hands only
                // the new address and auth back to it.
                LittleHttpManager.getInstance().refreshVideoUploadAuth(videoInfo, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse>() {
                    @Override
                    public void onResponse(boolean success, String msg, LittleHttpResponse.LittleVideoUploadAuthResponse response) {
                        if (success) {
                            if (mAlivcVideoPublishView != null) {
                                mAlivcVideoPublishView.refreshVideoAuth(response.data.getUploadAddress(), response.data.getUploadAuth());
                            }
                        }
                    }
                });
            }
        });
        // The listener keeps the activity through a WeakReference, so a pending publish response
        // does not hold on to a destroyed activity.
        mAlivcVideoPublishView.setOnUploadCompleteListener(new MyUploadCompleteListener(this));

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        rlContent.addView(mAlivcVideoPublishView, lp);
    }

    /**
     * Upload completion handler. On success it registers the uploaded video with the server before
     * reporting; on failure it reports at once. Both paths reset the upload flags and allow user
     * changes again.
     */
    private static class MyUploadCompleteListener implements OnUploadCompleteListener {
        WeakReference<JPTabMainActivity> weakReference;

        MyUploadCompleteListener(JPTabMainActivity publishActivity) {
            weakReference = new WeakReference<>(publishActivity);
        }

        @Override
        public void onSuccess(final String videoId, String coverUrl, String desc, String address, String longitude, String latitude, String goods_id) {
            if (null == weakReference) {
                return;
            }
            JPTabMainActivity activity = weakReference.get();
            Log.e("aaaaaa","发布成功--videoId"+videoId+"--desc--"+desc+"--imgUrl--"+coverUrl+"--address--"+address+"--longitude--"+longitude+"--latitude--"+latitude+"--goodsId--"+goods_id);
            LittleHttpManager.getInstance().videoPublish(videoId, desc, coverUrl, address, longitude, latitude, goods_id, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittlePublishResultResponse>() {
                @Override
                public void onResponse(boolean success, String msg, LittleHttpResponse.LittlePublishResultResponse response) {
                    if (null == weakReference) {
                        return;
                    }
                    JPTabMainActivity activity = weakReference.get();
                    if (activity == null) {
                        return;
                    }
                    // Clearing both flags means the next publish waits for a fresh pair of auth
                    // responses before startUpload can run.
                    activity.isImageUploadAuthRequestSuccess = false;
                    activity.isVideoUploadAuthRequestSuccess = false;
                    // Allows switching users again once the publish attempt has ended, whether it
                    // succeeded or failed.
                    AlivcLittleUserManager.getInstance().setAllowChangeUser(true);
                    if (success) {
                        activity.mAlivcVideoPublishView.showSuccess();
                    } else {
                        activity.mAlivcVideoPublishView.showFailed("发布失败," + msg);
                    }
                }
            });
        }

        @Override
        public void onFailure(String videoId, String reason) {
            if (null == weakReference) {
                return;
            }
            JPTabMainActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            activity.isImageUploadAuthRequestSuccess = false;
            activity.isVideoUploadAuthRequestSuccess = false;
            AlivcLittleUserManager.getInstance().setAllowChangeUser(true);
            if (null == weakReference) {
                return;
            }
            activity.mAlivcVideoPublishView.showFailed("发布失败," + reason);
        }
    }

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            final int what = msg.what;
        }
    };

    /**
     * Handles the "data" extra of "myBroadCastAction": "homeTab" selects tab 0, "location" does
     * nothing, and any other value, including a missing extra, selects tab 2.
     */
    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("myBroadCastAction")) {
                if ("homeTab".equals(intent.getStringExtra("data"))){
                    mTabBar.setSelectTab(0);
                }else if ("location".equals(intent.getStringExtra("data"))){

                }else {
                    mTabBar.setSelectTab(2);
                }
            }
        }
    }

    /**
     * Location client and its options; both exist only after initLocation runs, which is why
     * onDestroy checks for null.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mOption = null;

    /**
     * Configures one low-power fix with cache enabled and the latest fix preferred; the result
     * arrives in onLocationChanged on this activity.
     */
    public void initLocation() {
        //初始化定位参数
        mOption = new AMapLocationClientOption();
        //设置定位模式为低功耗模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置是否开启缓存
        mOption.setLocationCacheEnable(true);
        mOption.setOnceLocationLatest(true);
        //设置单次定位
        mOption.setOnceLocation(true);
        mLocationClient = new AMapLocationClient(getContext());
//设置定位参数
        mLocationClient.setLocationOption(mOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new timestamped output name is made for each incoming intent before upload reads it.
        initPath();
        mThumbnailPath = intent.getStringExtra(KEY_PARAM_THUMBNAIL);
        mVideoDesc = intent.getStringExtra(KEY_PARAM_DESCRIBE);
        mConfigPath = intent.getStringExtra(KEY_PARAM_CONFIG);
        address = intent.getStringExtra("address");
        longitude = intent.getStringExtra("longitude");
        latitude = intent.getStringExtra("latitude");
        goods_id = intent.getStringExtra("goods_id");
        linkType = intent.getStringExtra("type");
        linkUrl = intent.getStringExtra("tag");
        upload();
        if (!TextUtils.isEmpty(linkType)) {
            if (linkType.equals("105")){
                if (!TextUtils.isEmpty(linkUrl)) {
                    // Device id sent to the video list as "only_code" along with the stored
                    // coordinates.
                    String onlyId = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    Intent intent1 = new Intent(this, VideoListActivity.class);
                    intent1.putExtra("only_code", onlyId);
                    intent1.putExtra("id", linkUrl);
                    intent1.putExtra("longitude", App.getModel().getLongitude());
                    intent1.putExtra("latitude", App.getModel().getLatitude());
                    // Integer extra 1, passed as an int rather than a string, for the video list's
                    // own use.
                    intent1.putExtra("type", 1);
                    startActivity(intent1);
                    overridePendingTransition(R.anim.splash_fade_in, R.anim.splash_fade_out);
                }
            }else {
                toActivity();
            }

        }
    }

    BroadCastReceive mBroadCastReceive;
    private ScreenStatusReceiver mScreenStatusReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregisters the tab broadcast receiver registered in initWidget and the screen
        // status receiver.
        unregisterReceiver(mBroadCastReceive);
        unregisterReceiver(mScreenStatusReceiver);
        // Only released if initLocation created the client.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onDismiss(int index) {
    }

    /**
     * 中断事件，返回true，代表拦截此事件，tab不会被选中
     */
    @Override
    public boolean onInterruptSelect(int index) {
        return false;
    }

    /**
     * Storage permissions checked and requested by jumpToEditor.
     */
    String[] permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    @Override
    protected void processLogic() {
        setBottomNavigationBar();
        checkUpdata();
        if (!TextUtils.isEmpty(linkType)) {
            toActivity();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPremission();
            }
        }, 200);
    }
    /**
     * Requests the two storage permissions; the grant result is not acted on.
     */
    public void checkPremission() {
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                });
    }
    /**
     * Runs only when a description arrived; an empty or null one just logs. The view is created on
     * first use and kept for later publishes.
     */
    private void upload() {
        if (!TextUtils.isEmpty(mVideoDesc)) {
            initPath();
            if (mAlivcVideoPublishView == null) {
                initUploadView();
            }
            Log.e("aaaaaa","upload---svideo_thumbnail"+mThumbnailPath+"----project_json_path---"+mComposeFileName+"----svideo_describe---"+mVideoDesc);
            // The image and video upload auth requests run in parallel. Whichever callback
            // finishes second sees the other flag set and calls startUpload, so the upload starts
            // exactly once when both succeed. The flags are cleared here before a new publish so
            // a stale auth cannot trigger startUpload early.
            isImageUploadAuthRequestSuccess = false;
            isVideoUploadAuthRequestSuccess = false;
            // Image auth for the cover; its image URL is kept in mThumbnailUrlPath. The video
            // request below is sent right after this one and reads mThumbnailUrlPath at send time,
            // before this callback can have stored a new value.
            LittleHttpManager.getInstance().requestImageUploadAuth(mVideoDesc, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleImageUploadAuthResponse>() {
                @Override
                public void onResponse(boolean success, String msg, LittleHttpResponse.LittleImageUploadAuthResponse response) {
                    if (success) {
                        isImageUploadAuthRequestSuccess = true;
                        mImageUploadAuthInfo = response.data;
                        mThumbnailUrlPath = response.data.getImageURL();
                        if (isVideoUploadAuthRequestSuccess) {
                            // startUpload arguments, in order: config and compose paths, the video
                            // auth triple, description, local thumbnail, the image auth four
                            // values, then location and goods id.
                            mAlivcVideoPublishView.startUpload(mConfigPath, mComposeOutputPath, mVideoUploadAuthInfo.getVideoId(), mVideoUploadAuthInfo.getUploadAddress(), mVideoUploadAuthInfo.getUploadAuth(),
                                    mVideoDesc, mThumbnailPath, mImageUploadAuthInfo.getImageId(), mImageUploadAuthInfo.getImageURL(), mImageUploadAuthInfo.getUploadAddress(), mImageUploadAuthInfo.getUploadAuth(),
                                    address, longitude, latitude, goods_id);
                        }
                    } else {
                        // On failure only a toast and log follow; the flag stays false, so the
                        // other callback never starts this upload.
                        ToastUtil.showToast(JPTabMainActivity.this, msg);
                        Log.e("bbbbbb",msg);
                    }
                }
            });
            // Video auth request keyed by description and the timestamped file name made in
            // initPath.
            LittleHttpManager.getInstance().requestVideoUploadAuth(mVideoDesc, mComposeFileName, mThumbnailUrlPath, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleVideoUploadAuthResponse>() {
                @Override
                public void onResponse(boolean success, String msg, LittleHttpResponse.LittleVideoUploadAuthResponse response) {
                    if (success) {
                        isVideoUploadAuthRequestSuccess = true;
                        mVideoUploadAuthInfo = response.data;
                        if (isImageUploadAuthRequestSuccess) {
                            mAlivcVideoPublishView.startUpload(mConfigPath, mComposeOutputPath, mVideoUploadAuthInfo.getVideoId(), mVideoUploadAuthInfo.getUploadAddress(), mVideoUploadAuthInfo.getUploadAuth(),
                                    mVideoDesc, mThumbnailPath, mImageUploadAuthInfo.getImageId(), mImageUploadAuthInfo.getImageURL(), mImageUploadAuthInfo.getUploadAddress(), mImageUploadAuthInfo.getUploadAuth(),
                                    address, longitude, latitude, goods_id);
                        }
                    } else {
                        ToastUtil.showToast(JPTabMainActivity.this, msg);
                        Log.e("bbbbbb",msg);
                    }

                }
            });
        }else {
            Log.e("aaaaaa","null");
        }
    }

    /**
     * ShopClickRouter maps linkType to one of these callbacks; linkUrl supplies the id or url each
     * target needs.
     */
    public void toActivity() {
        ShopClickRouter.getInstance().jump(linkType, new ShopClickRouter.OnJumpCallBack() {
            @Override
            public void toSeckill() {
                ARouter.getInstance().build("/active/SeckillActivity").navigation();
            }

            @Override
            public void toLaLi() {
                // Fetches the rally info; is_apply "0" opens the sign-up page with image, rule and
                // rally id, and any other value opens the rally page with only the id.
                ActiveModel.getInstance().laLiBaoInfo(linkUrl, new BaseObserver<BaseResponse, DollarRallySignBean>(mActivity, DollarRallySignBean.class, false) {
                    @Override
                    protected void onSuccess(DollarRallySignBean bean) {
                        if ("0".equals(bean.getIs_apply())) {
                            ARouter.getInstance().build("/active/DollarRallySignActivity")
                                    .withString("imgUrl", bean.getApply_img())
                                    .withString("rule", bean.getRule())
                                    .withString("rally_id", bean.getRally_id())
                                    .navigation();
                        } else {
                            ARouter.getInstance().build("/active/DollarRallyActivity").withString("rally_id", bean.getRally_id()).navigation();
                        }
                    }
                });
            }

            @Override
            public void toMenShen() {
                // Same pattern: is_apply "0" opens sign-up with image, rule and bang id, otherwise
                // the main page with bang id.
                ActiveModel.getInstance().menShenData(linkUrl, new BaseObserver<BaseResponse, MenShenSignBean>(mActivity, MenShenSignBean.class, false) {
                    @Override
                    protected void onSuccess(MenShenSignBean bean) {
                        if ("0".equals(bean.getIs_apply())) {
                            ARouter.getInstance().build("/active/MenShenSignActivity")
                                    .withString("apply_img", bean.getApply_img()).withString("rule", bean.getRule())
                                    .withString("bang_id", bean.getBang_id()).navigation();
                        } else {
                            ARouter.getInstance().build("/active/MenShenActivity").withString("bang_id", bean.getBang_id()).navigation();
                        }
                    }
                });
            }

            @Override
            public void toHongBao() {
                ARouter.getInstance().build("/home/HongBaoInfoActivity")
                        .withString("red_id", linkUrl).navigation();
            }

            @Override
            public void toShop() {
                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", linkUrl).navigation();
            }

            @Override
            public void toOpenVip() {
                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
            }

            @Override
            public void toWeb() {
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", linkUrl).navigation();
            }

            @Override
            public void toGoods() {
                ARouter.getInstance().build("/home/GoodsInfoActivity")
                        .withString("goods_id", linkUrl).navigation();
            }

            @Override
            public void toKillInfo() {
                ARouter.getInstance().build("/active/SeckillInfoActivity")
                        .withString("goods_id", linkUrl).navigation();
            }

            @Override
            public void toGroup() {
                ARouter.getInstance().build("/active/SpellInfoActivity")
                        .withString("goods_id", linkUrl).navigation();
            }

            @Override
            public void toQuDai() {
                ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
            }
        });
    }

    /**
     * Tab titles come from the JSON in file order, while icons come from two fixed arrays of two
     * entries each. Tab 0 is selected at the end so the first page is shown.
     */
    private void setBottomNavigationBar() {
        String json = JsonUtil.getJson(this, "maintab.json");
        mJsonList = new Gson().fromJson(json, new TypeToken<ArrayList<MainTabBean>>() {
        }.getType());
        //未选择时的图标资源
        int[] normalIcons =  {R.mipmap.bg_tab01, R.mipmap.bg_tab04};
        //选择时的图标资源
        int[] selectedIcons = {R.mipmap.bg_tab01_true,  R.mipmap.bg_tab04_true};
        List<String> stringList = new ArrayList<>();
        for (MainTabBean bean : mJsonList) {
            stringList.add(bean.getTitle());
        }
        String[] strings = new String[stringList.size()];
       mTabBar.setTitles(stringList.toArray(strings))
                .setNormalIcons(normalIcons)
                .setSelectedIcons(selectedIcons)
                .generate();
        //设置普通颜色
        mTabBar.setNormalColor(ContextCompat.getColor(mActivity, R.color.content_text));
        //设置选中颜色
        mTabBar.setSelectedColor(ContextCompat.getColor(mActivity, R.color.btn_text_press));
        mTabBar.setSelectTab(0);
    }

    /**
     * Editing and recording are offered only on SDK 18 and above; older devices get a toast.
     */
    private void initMenuDialog() {
        mMenuDialog = new MenuDialog(this);
        mMenuDialog.setOnMenuItemClickListener(new MenuDialog.OnMenuItemClickListener() {
            @Override
            public void onEditroClick() {
                if (Build.VERSION.SDK_INT >= 18) {
                    jumpToEditor();
                } else {
                    ToastUtils.show(JPTabMainActivity.this, "暂不支持编辑");
                }
            }

            @Override
            public void onRecorderClick() {
                if (Build.VERSION.SDK_INT >= 18) {
                    jumpToRecorder();
                } else {
                    ToastUtils.show(JPTabMainActivity.this, "暂不支持录制");
                }
            }
        });
    }

    private void jumpToRecorder() {
        // Recording limits are in milliseconds: at most 15000 (15 s) and at least 2000 (2 s), with
        // gop 5; quality and codec come from LittleVideoParamConfig.
        AlivcRecordInputParam recordParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(3)
                .setRatioMode(2)
                .setMaxDuration(15000)
                .setMinDuration(2000)
                .setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
                .setGop(5)
                .setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
                .build();
        AlivcSvideoRecordActivity.startRecord(this, recordParam);
    }

    private void jumpToEditor() {
        // Requests the storage permissions only when the group check reports they are missing.
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Request code used when asking for editor permissions.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;
    @Override
    public void onTabSelect(int index) {
        if (index == 2) {
            if (mCenterTextView != null) {
                mCenterTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.btn_text_press));
            }
        }
        if (index != 2) {
            if (mCenterTextView != null) {
                mCenterTextView.setTextColor(ContextCompat.getColor(mActivity, R.color.content_text));
            }
        }
        setTabSelect(index);
    }

    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    long exitTime = 0;
    private void setTabSelect(int index) {
        // The tab's "type" from maintab.json picks the fragment, not the index. Unknown values
        // fall through to HomeFragment, so adding a tab type means adding a case here.
        switch (mJsonList.get(index).getType()) {
            // Type 0 and unknown types both show HomeFragment.
            case 0:
                // Each selection builds a new fragment instance, so fragment.isAdded() in
                // addFragment is false here and a fresh copy is added on every tab switch. The old
                // one is removed, so only the shown tab page stays in the container.
                addFragment(R.id.layout_pager, new HomeFragment());
                break;
            case 1:
                addFragment(R.id.layout_pager, new VideoFragment());
                break;
            case 2:
                addFragment(R.id.layout_pager, new ActiveFragment());
                break;
            case 3:
                addFragment(R.id.layout_pager, new SeckillFragment());
                break;
            case 4:

                addFragment(R.id.layout_pager, new MineFragment());
                break;
            default:
                addFragment(R.id.layout_pager, new HomeFragment());
                break;
        }
    }

    /**
     * A null fragment is ignored. An already added fragment is shown and the current one hidden; a
     * new one is added and the current one removed. commitAllowingStateLoss lets a switch go
     * through even after state is saved, which matters because onSaveInstanceState keeps nothing.
     */
    private void addFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction.remove(mCurrentFragment).add(id, fragment);
                } else {
                    transaction.add(id, fragment);
                }
            }
            // The fragment is recorded as current before commit, so the next switch removes it.
            mCurrentFragment = fragment;
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * A press more than 2000 ms after the stored time shows the toast and stores the new time; a
     * press within 2000 ms posts ExitEvent on RxBus. E.g. presses at 10000 and 11500 give a gap of
     * 1500, so the event is posted; a press at 12500 after one at 10000 gives 2500 and only toasts
     * again.
     */
    private void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Event.ExitEvent event = new Event.ExitEvent();
            event.exit = true;
            RxBus.getInstance().post(event);
        }
    }

    //分享回调处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so share callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStop() {
        // Dismisses the menu dialog if it was created, so it is not left showing while the
        // activity is stopped.
        super.onStop();
        if (null != mMenuDialog) {
            mMenuDialog.dismiss();
        }
    }

    /**
     * 检查软件更新
     */
    private void checkUpdata(){
        // Sends the current version name; status 1 means an update is offered. getCode must be a
        // decimal integer string, or Integer.parseInt throws NumberFormatException.
        EntranceModel.getInstance().appUpdate(AppUtils.getAppVersionName(), new BaseObserver<BaseResponse, UpdataBean>(this, UpdataBean.class, false) {
            @Override
            protected void onSuccess(UpdataBean bean) {
                if (bean.getStatus()==1){
                    AppUpdataBean appUpdataBean =new AppUpdataBean();
                    appUpdataBean.setCode(Integer.parseInt(bean.getCode()));
                    appUpdataBean.setDesc(bean.getDesc());
                    appUpdataBean.setVersion(bean.getVersion());
                    appUpdataBean.setUrl(bean.getUrl());
                    UpdateUtil.INSTANCE.showUpdateDioalog(mActivity,appUpdataBean);
                }
            }
        });
    }

    /**
     * 注册屏幕亮灭广播监听器
     */
    private void registSreenStatusReceiver(){
        // Unregistered in onDestroy.
        mScreenStatusReceiver =new ScreenStatusReceiver();
        // Listens for screen on and off broadcasts through ScreenStatusReceiver.
        IntentFilter screenStatusIF =new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(mScreenStatusReceiver,screenStatusIF);
    }
}

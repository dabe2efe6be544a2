/*
 * Shows a paged feed of short videos in an AlivcVideoPlayView. The launching intent picks the list
 * type, and pages of ten are loaded from LittleHttpManager once an STS token can be used. The view
 * reports user actions back through OnVideoClickListener. The activity answers with network calls,
 * routed pages, AnyLayer pop-ups and item redraws that carry a payload string. Paging state and
 * share state live in fields shared by these callbacks and by the static listener classes, which
 * reach the activity through weak references. RxBus comment events, STS renewal on reconnect and
 * lifecycle forwarding keep the view in step with the rest of the app.
 */
package com.lm.zhongzangky.video.activity;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.common.utils.ToastUtil;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.common.utils.PermissionUtils;
import com.aliyun.svideo.common.utils.ScreenUtils;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.RefreshEvent;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.EncodeUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.util.ClickUtils;
import com.lm.zhongzangky.util.VoicePlayer;
import com.lm.zhongzangky.util.VoiceUnit;
import com.lm.zhongzangky.video.net.HttpEngine;
import com.lm.zhongzangky.video.net.LittleHttpManager;
import com.lm.zhongzangky.video.net.NetWatchdog;
import com.lm.zhongzangky.video.net.data.LittleHttpResponse;
import com.lm.zhongzangky.video.sts.OnStsResultListener;
import com.lm.zhongzangky.video.sts.StsInfoManager;
import com.lm.zhongzangky.video.sts.StsTokenInfo;
import com.lm.zhongzangky.video.view.AlivcVideoListView;
import com.lm.zhongzangky.video.view.AlivcVideoPlayView;
import com.lm.zhongzangky.video.view.BaseVideoSourceModel;
import com.lm.zhongzangky.video.view.OnStsInfoExpiredListener;
import com.lm.zhongzangky.weight.HealthSignInStarAnimView;
import com.lm.zhongzangky.weight.ListBottomSheetDialogFragment;
import com.luck.picture.lib.rxbus2.RxBus;
import com.luck.picture.lib.rxbus2.Subscribe;
import com.luck.picture.lib.rxbus2.ThreadMode;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.lang.ref.WeakReference;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * 视频播放页
 */
public class VideoListActivity extends AppCompatActivity {

    /**
     * Request code for the storage permission request made in checkPermission;
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 1001;

    /**
     * Player and list view that owns mVideoAdapter; most item redraws in this class go through
     * that adapter with a payload such as "focus", "like", "share" or "comment".
     */
    private AlivcVideoPlayView videoPlayView;
    private ImageView ivBack;//返回按钮
    private FrameLayout mContentView;         //视频布局
    /**
     * Created in initNetWatchDog; it watches only between onStart and onStop.
     */
    private NetWatchdog netWatchdog;          // 网络状态检测

    /**
     * Page number of this screen's list; the static MyRefreshDataListener reaches it through its
     * activity reference. It is reset to 1 in onCreate, on back press and on pull-to-refresh,
     * and raised by one on each load-more.
     */
    private int page = 1;
    /**
     * only_code, videoId, longitude and latitude come from the launching intent and are sent
     * unchanged with page requests; only_code goes only to the type 0 and type 2 lists.
     */
    private String only_code;//当前位置
    private String videoId;//跳转当前视频ID
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Like page, MyRefreshDataListener reads it through its activity reference. It selects the
     * list loaded by loadPlayList: 0 recommended, 1 followed, 2 nearby,
     * 3 liked, 4 works. The intent default of -1 matches no branch, so nothing is loaded.
     */
    private int type;//刷新类型
    /**
     * Uid whose lists are read for types 3 and 4; the other types do not send it.
     */
    private String lookUid;
    /**
     * Adapter position of the item last acted on by a comment, share or author click, and -1
     * before that. shareListener, event and onActivityResult redraw this position.
     */
    private int videoPosition = -1;
    /**
     * Last position reported with operate code 2 by onOncePlay, so repeated calls for the same
     * position send one request. Example: calls for positions 3, 3, 4, 3 send requests for 3, 4
     * and 3.
     */
    private int oncePlayPosition = -1;
    /**
     * False after pull-to-refresh and true after load-more; the loadPlayList callbacks read it
     * when the response arrives to choose between replacing the list and appending to it.
     */
    private boolean isLoadMoreData = false;
    private int mLastVideoId = -1;

    /**
     * Id of the video being shared. It is set by onShareClick and by the red pack share button,
     * and it is read by the poster requests, the report page and the share result call.
     */
    private String shareVideoId;
    /**
     * Item whose comment sheet was opened last; event compares incoming comment video ids with its
     * id.
     */
    private BaseVideoSourceModel videoData;
    /**
     * Index into the share poster list of the poster now shown. It is put back to 0 each time the
     * share layer opens, so every share starts from the first poster.
     */
    private int imgPos = 0;
    /**
     * URL of the poster now shown in the share layer. shareCircle shares it and the save button
     * stores it; the share, report and close buttons reset it to an empty string.
     */
    private String posterUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Subscribes event() to RxBus; onDestroy unregisters this.
        RxBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // The translucent status bar flag is applied only from KitKat on.
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        setContentView(R.layout.activity_video_list);
        // Created before initView, so the share callbacks that show and dismiss it always find a
        // dialog.
        loadingDialog = new CustomLoadingDialog(VideoListActivity.this, "加载中");
        // Asks for storage access, which saveImg uses when writing posters to the gallery; a
        // refusal only leads to showPermissionDialog.
        checkPermission();
        initNetWatchDog();
        initView();
        // Extras are read after initView; the listeners set there read these fields only when they
        // fire, so they see the values read here.
        only_code = getIntent().getStringExtra("only_code");
        videoId = getIntent().getStringExtra("id");
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        type = getIntent().getIntExtra("type", -1);
        lookUid = getIntent().getStringExtra("look_uid");
        // Starts the list at the first page.
        page = 1;
        // Loading waits for a usable STS token. If one is ready, the first page loads at once.
        // Otherwise the list loads only after refreshStsToken succeeds, and on failure no list
        // request is made.
        if (StsInfoManager.getInstance().isStsUseAble()) {
            Log.e("aaaaaa", "列表sts不为空");
            loadPlayList(type);
        } else {
            StsInfoManager.getInstance().refreshStsToken(new OnStsResultListener() {
                @Override
                public void onSuccess(StsTokenInfo stsTokenInfo) {
                    Log.e("aaaaaa", "列表刷新sts成功");
                    loadPlayList(type);
                }

                @Override
                public void onFail() {
                }
            });
        }
    }

    /**
     * Prompts only when the permission group is not already granted.
     */
    private void checkPermission() {
        //检查权限
        if (!PermissionUtils.checkPermissionsGroup(this, permission)) {
            PermissionUtils.requestPermissions(this, permission, PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Storage permissions that checkPermission checks and requests together.
     */
    String[] permission = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Connects the play view's refresh, STS and click listeners and fixes its height on tall
     * screens; onCreate calls it before any list request.
     */
    protected void initView() {
        videoPlayView = findViewById(R.id.video_play); //播放类
        ivBack = findViewById(R.id.iv_back);
        videoPlayView.setOnRefreshDataListener(new MyRefreshDataListener(this));//下拉刷新的操作
        videoPlayView.setOnStsInfoExpiredListener(new OnStsInfoExpiredListener() {//sts的操作
            @Override
            public void onTimeExpired() {
                // Asynchronous renewal; MyStsResultListener hands the new token to the view only
                // if the activity can still be reached.
                StsInfoManager.getInstance().refreshStsToken(new MyStsResultListener(VideoListActivity.this));
            }

            @Override
            public StsTokenInfo refreshSts() {
                // Synchronous variant that returns the renewed token straight to the view that
                // asked for it.
                return StsInfoManager.getInstance().refreshStsToken();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the page before leaving.
                page = 1;
                VideoListActivity.this.finish();
            }
        });

        videoPlayView.setOnVideoClickListener(new AlivcVideoPlayView.OnVideoClickListener() {
            //关注
            @Override
            public void onFocusClick(List<BaseVideoSourceModel> listBean, int position) {
                // Follows the author of the clicked item. The item redraws with the "focus"
                // payload, and other items by the same author are updated below.
                LittleHttpManager.getInstance().focusVideo(listBean.get(position).getUid(), new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleFocusResponse>() {
                    @Override
                    public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleFocusResponse content) {
                        com.aliyun.common.utils.ToastUtil.showToast(VideoListActivity.this, "关注成功");
                        videoPlayView.mVideoAdapter.notifyItemChanged(position, "focus");
                        for (int i = 0; i < listBean.size(); i++) {
                            // Other items with the clicked item's uid get a new attention value: 1
                            // becomes 3, 2 becomes 4, and any other value becomes 3. Example: the
                            // click is on item 0, and items 1 and 2 have the same uid with states
                            // 2 and 0; item 1 becomes 4 and item 2 becomes 3, and each redraws
                            // fully.
                            if (i != position && listBean.get(i).getUid().equals(listBean.get(position).getUid())) {
                                if (listBean.get(i).getIs_attention() == 1) {
                                    listBean.get(i).setIs_attention(3);
                                } else if (listBean.get(i).getIs_attention() == 2) {
                                    listBean.get(i).setIs_attention(4);
                                } else {
                                    listBean.get(i).setIs_attention(3);
                                }
                                videoPlayView.mVideoAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
            }

            //点赞
            @Override
            public void onLikeClick(List<BaseVideoSourceModel> listBean, int position) {
                //点赞
                boolean isLike = "0".equals(listBean.get(position).getIs_good());
                // isLike is true when is_good is "0", so the same button sends a like for a video
                // not yet liked and an unlike otherwise. The item then redraws with the "like"
                // payload.
                LittleHttpManager.getInstance().LikeAnUnVideo(listBean.get(position).getId(), isLike, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleLikeAnUnResponse>() {
                    @Override
                    public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleLikeAnUnResponse content) {
                        videoPlayView.mVideoAdapter.notifyItemChanged(position, "like");
                    }
                });
            }

            //评论
            @Override
            public void onMessageClick(List<BaseVideoSourceModel> listBean, int position) {
                // Stored before the login check, so a later comment event can be matched to this
                // item. Without an access token, the login page opens instead of the comment
                // sheet.
                videoData = listBean.get(position);
                videoPosition = position;
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                } else {
                    ListBottomSheetDialogFragment sheet = ListBottomSheetDialogFragment.newInstance(listBean.get(position).getId(), listBean.get(position).getComment(), VideoListActivity.this);
                    // The sheet gets the video id and the item's getComment value.
                    sheet.show(getSupportFragmentManager(), "dialogFragment");
                }
            }

            //分享
            @Override
            public void onShareClick(List<BaseVideoSourceModel> listBean, int position) {
                // Records the position for shareListener, which redraws it with the "share"
                // payload after a completed share.
                videoPosition = position;
                loadingDialog.show();
                BaseVideoSourceModel bean = listBean.get(position);
                shareVideoId = bean.getId();
                // Share info is fetched on every click and carries the list type. The loading
                // dialog is hidden on any answer before the result is used.
                LittleHttpManager.getInstance().videoShare(bean.getId(), 2, type, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleShareResponse>() {
                    @Override
                    public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleShareResponse content) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // The response body is used only when the request succeeded.
                        if (success) {
                            showShare(content.data);
                        } else {
                            ToastUtils.showShort(statusMsg);
                        }
                    }
                });
            }

            //作者详情
            @Override
            public void onAuthorClick(List<BaseVideoSourceModel> listBean, int position) {
                // Keeps the list and position so onActivityResult can update follow states when
                // the author page returns from request code 1013.
                videoList = listBean;
                videoPosition = position;
                ARouter.getInstance().build("/video/MyVideoInfoActivity").withString("look_uid", listBean.get(position).getUid()).navigation(VideoListActivity.this, 1013);
            }

            @Override
            public void onGoodsClick(List<BaseVideoSourceModel> listBean, int position) {
                //商品
                LittleHttpManager.getInstance().videoOperate(listBean.get(position).getId(), 4);
                // After operate code 4 is reported for the video, the goods page opens with the
                // item's goods_id.
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", listBean.get(position).getGoods_id()).navigation();
            }

            @Override
            public void onDescUrlClick(List<BaseVideoSourceModel> listBean, int position) {
                //打开网页
                if (!TextUtils.isEmpty(listBean.get(position).getUrl())) {
                    // Only a non-empty url is reported with operate code 3 and opened in the web
                    // page.
                    LittleHttpManager.getInstance().videoOperate(listBean.get(position).getId(), 3);
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", listBean.get(position).getUrl()).navigation();
                }
            }

            @Override
            public void onStartPlay(List<BaseVideoSourceModel> listBean, int position) {
                // Reports operate code 1 each time playback starts; unlike onOncePlay, repeats are
                // not filtered.
                LittleHttpManager.getInstance().videoOperate(listBean.get(position).getId(), 1);
            }

            @Override
            public void onOncePlay(List<BaseVideoSourceModel> listBean, int position) {
                if (position != oncePlayPosition) {
                    LittleHttpManager.getInstance().videoOperate(listBean.get(position).getId(), 2);
                    oncePlayPosition = position;
                }
            }

            // Opens the blind box layer for the item when the view signals onCircleFinish.
            @Override
            public void onCircleFinish(List<BaseVideoSourceModel> listBean, int position) {
                //盲盒弹窗
                blindBoxPop(listBean.get(position));
            }

            @Override
            public void onDoubleClick(List<BaseVideoSourceModel> listBean, int position) {
                //双击点赞
                boolean isLike = "0".equals(listBean.get(position).getIs_good());
                // Double tap only likes: a video already liked is left alone, while onLikeClick
                // switches between like and unlike.
                if (isLike) {
                    LittleHttpManager.getInstance().LikeAnUnVideo(listBean.get(position).getId(), true, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleLikeAnUnResponse>() {
                        @Override
                        public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleLikeAnUnResponse content) {
                            videoPlayView.mVideoAdapter.notifyItemChanged(position, "like");
                        }
                    });
                }
            }
        });

        //设置视频的高度
        float videoWidth = ScreenUtils.getWidth(this);
        float videoHeight = ScreenUtils.getRealHeight(this);
        // The view is shortened by the navigation bar height only when the real height is more
        // than twice the width. Example: 1080 by 2340 gives a ratio of 2.17, so a 126 pixel bar
        // leaves 2214; a 1080 by 1920 screen keeps its layout height.
        if (videoHeight / videoWidth > 2) {
            int navigationHeight = (int) (videoHeight - ScreenUtils.getNavigationHeight(this));
            ViewGroup.LayoutParams lp = videoPlayView.getLayoutParams();
            lp.height = navigationHeight;
            videoPlayView.setLayoutParams(lp);
        }
        mContentView = findViewById(R.id.fl_content);
    }

    /**
     * Blind box layer for one video. The box image shows first, and tapping it sends a claim
     * request. On success the status picks the outcome: "1" fills the prize panel, pauses
     * playback, plays R.raw.mang_he and starts the star animation. "2", "3" and "5" show a toast
     * and close the layer, and "4" closes it and opens redPackPop. Any other status leaves the
     * layer open.
     */
    private void blindBoxPop(BaseVideoSourceModel listBean) {
        AnyLayer.with(VideoListActivity.this)
                .contentView(R.layout.pop_video_prize)
                .backgroundColorRes(R.color.dialog_bg)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        ImageView iv_img = anyLayer.getView(R.id.iv_img);
                        RelativeLayout ll_root = anyLayer.getView(R.id.ll_root);
                        // Starting state on each show: the box image is visible and the prize
                        // panel is hidden.
                        iv_img.setVisibility(View.VISIBLE);
                        ll_root.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(listBean.getAlert_img())) {
                            Glide.with(VideoListActivity.this).load(listBean.getAlert_img()).into(iv_img);
                        }
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_go, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Opens the prize page with pos 0 and closes the layer.
                        ARouter.getInstance().build("/mine/MyPrizeActivity").withInt("pos", 0).navigation();
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.anim_view, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Tapping the animation view closes the layer.
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Views are looked up from the layer at click time; the prize panel is
                        // filled only after the claim answer arrives.
                        HealthSignInStarAnimView anim_view = anyLayer.getView(R.id.anim_view);
                        ImageView iv_img = anyLayer.getView(R.id.iv_img);
                        RelativeLayout ll_root = anyLayer.getView(R.id.ll_root);
                        ImageView iv_goods = anyLayer.getView(R.id.iv_goods);
                        ImageView iv_back = anyLayer.getView(R.id.iv_back);
                        TextView tv_title = anyLayer.getView(R.id.tv_title);
                        TextView tv_desc = anyLayer.getView(R.id.tv_desc);
                        // The claim request is sent only when ClickUtils.isFastClick returns true.
                        if (ClickUtils.isFastClick()) {
                            LittleHttpManager.getInstance().redPackVideoReceive(listBean.getId(), new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleRedReceiveResponse>() {
                                @Override
                                public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleRedReceiveResponse content) {
                                    if (success) {
                                        // A successful claim swaps the box image for the prize
                                        // panel before the status is checked.
                                        iv_img.setVisibility(View.GONE);
                                        ll_root.setVisibility(View.VISIBLE);
                                        if ("1".equals(content.data.getStatus())) {
                                            Glide.with(VideoListActivity.this).load(content.data.getThumb()).into(iv_goods);
                                            Glide.with(VideoListActivity.this).load(content.data.getBack_img()).into(iv_back);
                                            // The title is wrapped in a font tag and decoded as
                                            // HTML, so only the prize title is colored.
                                            tv_title.setText(EncodeUtils.htmlDecode("恭喜您获得<font color='#F74032'>" + content.data.getTitle() + "</font>"));
                                            tv_desc.setText(content.data.getDesc());

                                            //暂停视频播放
                                            videoPlayView.onPause();
                                            //播音
                                            VoicePlayer voicePlayer = VoicePlayer.getInstance(VideoListActivity.this);
                                            // Queues the blind box sound on the VoicePlayer
                                            // instance and starts playing it.
                                            voicePlayer.addVoiceUnit(new VoiceUnit(new int[]{R.raw.mang_he}));
                                            voicePlayer.play();
                                            //开始播放动画
                                            anim_view.startAnim();


                                        } else if ("2".equals(content.data.getStatus())) {
                                            ToastUtils.showShort("已经领取过了");
                                            anyLayer.dismiss();
                                        } else if ("3".equals(content.data.getStatus())) {
                                            ToastUtils.showShort("领取次数已达上限");
                                            anyLayer.dismiss();
                                        } else if ("4".equals(content.data.getStatus())) {
                                            redPackPop(listBean);
                                            anyLayer.dismiss();
                                        } else if ("5".equals(content.data.getStatus())) {
                                            ToastUtils.showShort("盲盒已领光");
                                            anyLayer.dismiss();
                                        }
                                    } else {
                                        // A failed claim shows the server message and closes the
                                        // layer.
                                        ToastUtils.showShort(statusMsg);
                                        anyLayer.dismiss();
                                    }
                                }
                            });

                        }


                    }
                })
                .show();
    }

    /**
     * Red pack layer opened for claim status "4". Its share button closes the layer and sends the
     * same share info request as onShareClick; the close button only dismisses it.
     */
    private void redPackPop(BaseVideoSourceModel listBean) {
        AnyLayer.with(VideoListActivity.this)
                .contentView(R.layout.pop_video_red_pack)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onClick(R.id.tv_share, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                        //分享
                        loadingDialog.show();
                        // shareVideoId points the poster, report and share result calls in
                        // showShare at this video.
                        shareVideoId = listBean.getId();
                        LittleHttpManager.getInstance().videoShare(listBean.getId(), 2, type, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleShareResponse>() {
                            @Override
                            public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittleShareResponse content) {
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                if (success) {
                                    showShare(content.data);
                                } else {
                                    ToastUtils.showShort(statusMsg);
                                }
                            }
                        });
                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shared loading dialog, shown while share info loads and after a share starts; each place
     * that hides it first checks that it exists and is showing.
     */
    private CustomLoadingDialog loadingDialog;
    /**
     * Bottom share sheet: share text, poster carousel, WeChat friend and Moments buttons, save
     * image and report. Each button that closes it resets imgPos and posterUrl.
     */
    public void showShare(ShareBean bean) {
        AnyLayer.with(VideoListActivity.this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View view) {
                        return AnimHelper.createBottomInAnim(view);
                    }

                    @Override
                    public Animator outAnim(View view) {
                        return AnimHelper.createBottomOutAnim(view);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer anyLayer) {
                        TextView tv_text = anyLayer.getView(R.id.tv_text);
                        ImageView iv_img = anyLayer.getView(R.id.iv_img);
                        TextView tv_share04 = anyLayer.getView(R.id.tv_share04);
                        ImageView iv_left = anyLayer.getView(R.id.iv_left);
                        ImageView iv_right = anyLayer.getView(R.id.iv_right);
                        // The report button is made visible each time this layer opens.
                        tv_share04.setVisibility(View.VISIBLE);

                        tv_text.setText(bean.getShare_text());
                        imgPos = 0;
                        // The first image shown comes from bean.getPoster(), not from an entry of
                        // poster_arr.
                        posterUrl = bean.getPoster();
                        Glide.with(VideoListActivity.this).load(posterUrl).into(iv_img);
                        // The right arrow appears only when poster_arr holds more than one poster.
                        if (bean.getPoster_arr().size() > 1) {
                            iv_right.setVisibility(View.VISIBLE);
                        } else {
                            iv_right.setVisibility(View.INVISIBLE);
                        }

                        iv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Steps forward one poster, and the right arrow hides on reaching
                                // the last index. Example: with three posters, two taps go from 0
                                // to 1 to 2, and at 2 the arrow hides, so imgPos cannot pass size
                                // minus 1.
                                imgPos++;
                                iv_left.setVisibility(View.VISIBLE);
                                if (imgPos == bean.getPoster_arr().size() - 1) {
                                    iv_right.setVisibility(View.INVISIBLE);
                                }

                                // Each move fetches the poster from the server for the current
                                // video and list type, rather than using a cached URL. posterUrl
                                // changes only when a successful response arrives.
                                LittleHttpManager.getInstance().videoPoster(shareVideoId, bean.getPoster_arr().get(imgPos).getPoster_id(), type, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittlePosterResponse>() {
                                    @Override
                                    public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittlePosterResponse content) {
                                        if (success) {
                                            posterUrl = content.data.getPoster();
                                            Glide.with(VideoListActivity.this).load(posterUrl).into(iv_img);
                                        }
                                    }
                                });
                            }
                        });
                        iv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mirrors the right arrow: the left arrow hides at index 0, and
                                // the right arrow shows again because a later poster now exists.
                                imgPos--;
                                if (imgPos == 0) {
                                    iv_left.setVisibility(View.INVISIBLE);
                                }
                                iv_right.setVisibility(View.VISIBLE);

                                LittleHttpManager.getInstance().videoPoster(shareVideoId, bean.getPoster_arr().get(imgPos).getPoster_id(), type, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittlePosterResponse>() {
                                    @Override
                                    public void onResponse(boolean success, String statusMsg, LittleHttpResponse.LittlePosterResponse content) {
                                        if (success) {
                                            posterUrl = content.data.getPoster();
                                            Glide.with(VideoListActivity.this).load(posterUrl).into(iv_img);
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Copies the share text to the clipboard and keeps the layer open.
                        ClipboardUtils.copyText(bean.getShare_text());
                        com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Both share buttons stop with a toast when the com.tencent.mm package is
                        // not installed.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // shareMINApp reads only the bean, so the state reset after it does not
                        // change what is sent.
                        shareMINApp(bean);
                        anyLayer.dismiss();
                        imgPos = 0;
                        posterUrl = "";
                        // Shown after the layer closes; shareListener hides it on result, error or
                        // cancel.
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        //分享朋友圈
                        shareCircle(bean);
                        // shareCircle has already built its image from posterUrl, so clearing
                        // posterUrl here does not change what is shared.
                        anyLayer.dismiss();
                        imgPos = 0;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    // Saves the poster URL now shown; the layer stays open.
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        //保存图片
                        saveImg(posterUrl);
                    }
                })
                .onClick(R.id.tv_share04, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        // Opens the report page for the shared video, then resets share state and
                        // closes the layer.
                        ARouter.getInstance().build("/video/VideoReportActivity").withString("videoId", shareVideoId).navigation();
                        imgPos = 0;
                        posterUrl = "";
                        anyLayer.dismiss();
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {
                        imgPos = 0;
                        posterUrl = "";
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shares the video to the WEIXIN platform as a mini program card. The thumbnail, title,
     * description, path and user name all come from the share bean. A mini_type of "1" or "2"
     * calls Config.setMiniTest or Config.setMiniPreView before sending, and shareListener receives
     * the result.
     */
    public void shareMINApp(ShareBean bean) {
        UMMin umMin = new UMMin("https://www.share-site.example/");
        //兼容低版本的网页链接
        UMImage image = new UMImage(this, bean.getThumb());
        umMin.setThumb(image);
        // 小程序消息封面图片
        umMin.setTitle(bean.getTitle());
        // 小程序消息title
        umMin.setDescription(bean.getDescription());
        // 设置小程序路径
        umMin.setPath(bean.getMini_path());
        // 小程序原始id,在微信平台查询(小程序原始ID)
        umMin.setUserName(bean.getMini_ghid());

        if ("1".equals(bean.getMini_type())) {
            Config.setMiniTest();//小程序测试版
        }
        if ("2".equals(bean.getMini_type())) {
            Config.setMiniPreView();//小程序体验版
        }
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * Receives results from both share paths. A completed share hides the loading dialog, redraws
     * the item at videoPosition with the "share" payload and reports operate code 5 for
     * shareVideoId; an error or cancel only hides the dialog.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            videoPlayView.mVideoAdapter.notifyItemChanged(videoPosition, "share");
            LittleHttpManager.getInstance().videoOperate(shareVideoId, 5);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    };

    //分享到朋友圈
    public void shareCircle(ShareBean bean) {
        // Uses the poster now shown in the share layer, not a field of bean, so this share sends
        // the poster the user picked in the carousel.
        UMImage image = new UMImage(this, posterUrl);

        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).share();
    }


    /**
     * Saves a poster to the gallery on a new thread, because Glide's submit(...).get() blocks
     * until the bitmap is loaded. The bitmap is requested at 800 by 1600 and inserted with the
     * current time in milliseconds as its title, and the toast is posted through runOnUiThread.
     * Any exception, including a failed load, is only printed, so no toast appears in that case.
     */
    private void saveImg(String url) {
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .submit(800, 1600)
                        .get();
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", "description");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils.showShort("保存成功");
                        } else {
                            com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils.showShort("保存失败");
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Runs on the main thread. Only "comment" events whose video id equals the item whose sheet
     * was opened last redraw that item with the "comment" payload; other flags are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshEvent event) {
        Log.e("aaaaaa", "视频播放列表接收到消息" + event.getFlag());
        if ("comment".equals(event.getFlag())) {
            if (event.getVideoId().equals(videoData.getId())) {
                videoPlayView.mVideoAdapter.notifyItemChanged(videoPosition, "comment");
            }
        }
    }

    //初始化网络监听
    public void initNetWatchDog() {
        // The listener holds the activity weakly, so the watchdog does not keep a finished
        // activity reachable.
        netWatchdog = new NetWatchdog(this);
        netWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * On reconnect it requests a new STS token for the play view; loss of network is only logged.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        private WeakReference<VideoListActivity> weakReference;

        MyNetConnectedListener(VideoListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (isReconnect) {
                // weakReference.get() may already be null; MyStsResultListener checks for that
                // before it touches the view.
                StsInfoManager.getInstance().refreshStsToken(new MyStsResultListener(weakReference.get()));
                Log.e("Test", "onReNetConnected......");
            }
        }

        @Override
        public void onNetUnConnected() {
            VideoListActivity activity = weakReference.get();

            Log.e("Test", "onNetUnConnected......");
        }
    }

    /**
     * Passes a renewed STS token to the play view while the activity can still be reached; a
     * failure is ignored.
     */
    private static class MyStsResultListener implements OnStsResultListener {
        WeakReference<VideoListActivity> weakReference;


        MyStsResultListener(VideoListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(StsTokenInfo info) {
            VideoListActivity activity = weakReference.get();
            if (activity != null) {
                activity.videoPlayView.refreshStsInfo(info);
            }
        }

        @Override
        public void onFail() {

        }
    }


    /**
     * 播放列表刷新事件
     */
    private static class MyRefreshDataListener implements AlivcVideoListView.OnRefreshDataListener {
        /**
         * Held by the play view; through the weak reference, a refresh or load-more that fires
         * after the activity is gone does nothing.
         */
        WeakReference<VideoListActivity> weakReference;

        MyRefreshDataListener(VideoListActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
        @Override
        public void onRefresh() {
            VideoListActivity activity = weakReference.get();
            if (activity != null) {
                // Pull-to-refresh replaces the list: load-more is cleared and paging restarts at 1
                // before the request is sent.
                activity.isLoadMoreData = false;
                activity.mLastVideoId = -1;
                activity.page = 1;
                activity.loadPlayList(activity.type);
                Log.e("aaaaaa", "onRefresh");
            }
        }

        @Override
        public void onLoadMore() {
            VideoListActivity activity = weakReference.get();
            if (activity != null) {
                // Load-more appends: the page goes up by one before the request, so the first
                // load-more asks for page 2.
                activity.isLoadMoreData = true;
                activity.page++;
                activity.loadPlayList(activity.type);
                Log.e("aaaaaa", "onLoadMore");
            }
        }
    }

    /**
     * 加载播放列表
     */
    private void loadPlayList(int type) {
        // Each branch asks for ten videos of the current page and follows one response rule. On
        // success, isLoadMoreData chooses between refreshVideoList and addMoreData. On failure,
        // loadFailure runs and the error is logged and shown as a toast. A type outside 0 to 4
        // sends nothing.
        if (type == 0) {
            //推荐
            LittleHttpManager.getInstance().requestRecommonVideoList(longitude, latitude, only_code, page, 10, videoId, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
                @Override
                public void onResponse(boolean isOk, String error, LittleHttpResponse.LittleMyVideoListResponse myVideoListResponse) {
                    // isOk gates every use of the response body; on success the list, even an
                    // empty one, goes to the view.
                    if (isOk) {
                        List<BaseVideoSourceModel> list = myVideoListResponse.data.getVideoList();
                        if (!isLoadMoreData) {
                            Log.e("aaaaaa", "refreshVideoList---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.refreshVideoList(myVideoListResponse.data.getVideoList());
                        } else {
                            videoPlayView.addMoreData(myVideoListResponse.data.getVideoList());
                        }
                    } else {
                        if (videoPlayView != null) {
                            videoPlayView.loadFailure();
                        }
                        Log.e("aaaaaa", error);
                        com.aliyun.svideo.common.utils.ToastUtils.show(VideoListActivity.this, error);
                    }
                }
            });
        } else if (type == 1) {
            //关注
            LittleHttpManager.getInstance().requestFocusVideoList(longitude, latitude, page, 10, videoId, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
                @Override
                public void onResponse(boolean isOk, String error, LittleHttpResponse.LittleMyVideoListResponse myVideoListResponse) {
                    // The followed list is the only one without only_code; its response is handled
                    // like the recommended list.
                    if (isOk) {
                        List<BaseVideoSourceModel> list = myVideoListResponse.data.getVideoList();
                        if (!isLoadMoreData) {
                            videoPlayView.refreshVideoList(myVideoListResponse.data.getVideoList());
                        } else {
                            videoPlayView.addMoreData(myVideoListResponse.data.getVideoList());
                        }
                    } else {
                        if (videoPlayView != null) {
                            videoPlayView.loadFailure();
                        }
                        Log.e("aaaaaa", error);
                        com.aliyun.svideo.common.utils.ToastUtils.show(VideoListActivity.this, error);
                    }
                }
            });
        } else if (type == 2) {
            //附近
            LittleHttpManager.getInstance().requestShortVideoList(longitude, latitude, only_code, page, 10, videoId, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
                @Override
                public void onResponse(boolean isOk, String error, LittleHttpResponse.LittleMyVideoListResponse myVideoListResponse) {
                    if (isOk) {
                        List<BaseVideoSourceModel> list = myVideoListResponse.data.getVideoList();
                        if (!isLoadMoreData) {
                            Log.e("aaaaaa", "refreshVideoList---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.refreshVideoList(myVideoListResponse.data.getVideoList());
                        } else {
                            Log.e("aaaaaa", "addMoreData---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.addMoreData(myVideoListResponse.data.getVideoList());
                        }
                    } else {
                        if (videoPlayView != null) {
                            videoPlayView.loadFailure();
                        }
                        Log.e("aaaaaa", error);
                        com.aliyun.svideo.common.utils.ToastUtils.show(VideoListActivity.this, error);
                    }
                }
            });
        } else if (type == 3) {
            //喜欢
            LittleHttpManager.getInstance().requestAuthLikeVideoList(lookUid, videoId, page, 10, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
                // The liked and works lists (types 3 and 4) are keyed by lookUid and videoId
                // rather than by location.
                @Override
                public void onResponse(boolean isOk, String error, LittleHttpResponse.LittleMyVideoListResponse myVideoListResponse) {
                    if (isOk) {
                        List<BaseVideoSourceModel> list = myVideoListResponse.data.getVideoList();
                        if (!isLoadMoreData) {
                            Log.e("aaaaaa", "refreshVideoList---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.refreshVideoList(myVideoListResponse.data.getVideoList());
                        } else {
                            Log.e("aaaaaa", "addMoreData---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.addMoreData(myVideoListResponse.data.getVideoList());
                        }
                    } else {
                        if (videoPlayView != null) {
                            videoPlayView.loadFailure();
                        }
                        Log.e("aaaaaa", error);
                        com.aliyun.svideo.common.utils.ToastUtils.show(VideoListActivity.this, error);
                    }
                }
            });

        } else if (type == 4) {
            //作品
            LittleHttpManager.getInstance().requestAuthWorksVideoList(lookUid, videoId, page, 10, new HttpEngine.HttpResponseResultCallback<LittleHttpResponse.LittleMyVideoListResponse>() {
                @Override
                public void onResponse(boolean isOk, String error, LittleHttpResponse.LittleMyVideoListResponse myVideoListResponse) {
                    if (isOk) {
                        List<BaseVideoSourceModel> list = myVideoListResponse.data.getVideoList();
                        if (!isLoadMoreData) {
                            Log.e("aaaaaa", "refreshVideoList---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.refreshVideoList(myVideoListResponse.data.getVideoList());
                        } else {
                            Log.e("aaaaaa", "addMoreData---" + myVideoListResponse.data.getVideoList().size());
                            videoPlayView.addMoreData(myVideoListResponse.data.getVideoList());
                        }
                    } else {
                        if (videoPlayView != null) {
                            videoPlayView.loadFailure();
                        }
                        Log.e("aaaaaa", error);
                        com.aliyun.svideo.common.utils.ToastUtils.show(VideoListActivity.this, error);
                    }
                }
            });
        }
    }

    /**
     * 在播放视图右上角添加图标
     */

    private void initLiveView() {
        // Builds a 30 by 30 dp image view at the top right of the play view, 40 dp from the top
        // and 25 dp from the right edge; its click handler is empty.
        ImageView imageView = new ImageView(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        lp.width = DensityUtils.dip2px(this, 30);
        lp.height = DensityUtils.dip2px(this, 30);
        int margin = DensityUtils.dip2px(this, 25);
        lp.setMargins(0, DensityUtils.dip2px(this, 40), margin, 0);
        lp.gravity = Gravity.RIGHT;
        videoPlayView.addView(imageView, lp);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }

    /**
     * Built once by showPermissionDialog and reused, so repeated denials do not stack dialogs.
     */
    AlertDialog openAppDetDialog;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any entry that is not granted shows the settings dialog; an empty results array counts
        // as all granted and does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            boolean isAllPermissionAllowed = true;
            for (int grantResult : grantResults) {

                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllPermissionAllowed = false;
                    break;
                }
            }

            if (isAllPermissionAllowed) {
                //权限都已授予
                return;
            } else {
                showPermissionDialog();
            }
        }
    }

    /**
     * Explains the denial and offers to open this app's system settings page. Back and outside
     * touches cannot cancel the dialog, and the negative button only closes it.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.appName) + getResources().getString(R.string.alivc_little_dialog_permission_tips));
        builder.setPositiveButton(getResources().getString(R.string.alivc_little_main_dialog_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // The package: URI opens the settings screen on this app's own details.
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen
                        // out of this app's back stack and out of the recents list.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        VideoListActivity.this.startActivity(intent);
                    }
                });
        builder.setCancelable(false);
        builder.setNegativeButton(getResources().getString(R.string.alivc_little_main_dialog_not_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        // Created on first use only; later calls reuse it, and show is skipped while it is already
        // visible.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }


    /**
     * Acts on any RESULT_OK result that carries data, whatever its requestCode; here the author
     * page started with 1013 is the caller. The acted-on item redraws with the "focus" payload.
     * Every other item whose uid equals the returned uid gets the same attention mapping as
     * onFocusClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) return;
            String uid = data.getStringExtra("uid");
            videoPlayView.mVideoAdapter.notifyItemChanged(videoPosition, "focus");
            // videoList is set only by onAuthorClick, so without an earlier author click the loop
            // is skipped.
            if (videoList == null) return;
            for (int i = 0; i < videoList.size(); i++) {
                if (i != videoPosition && videoList.get(i).getUid().equals(uid)) {
                    if (videoList.get(i).getIs_attention() == 1) {
                        videoList.get(i).setIs_attention(3);
                    } else if (videoList.get(i).getIs_attention() == 2) {
                        videoList.get(i).setIs_attention(4);
                    } else {
                        videoList.get(i).setIs_attention(3);
                    }
                    videoPlayView.mVideoAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * List last passed to onAuthorClick; null until then.
     */
    List<BaseVideoSourceModel> videoList;

    @Override
    protected void onStart() {
        super.onStart();
        // The network is watched only while the activity is started; onStop stops the watch.
        netWatchdog.startWatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume and pause are passed on so playback follows the activity's visibility.
        if (videoPlayView != null) {
            videoPlayView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoPlayView != null) {
            videoPlayView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        netWatchdog.stopWatch();
    }

    @Override
    protected void onDestroy() {
        // Releases the player, then unregisters from RxBus, both before super.onDestroy.
        if (videoPlayView != null) {
            videoPlayView.onDestroy();
        }
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

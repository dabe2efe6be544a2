/*
 * Shows a voting rally page and its sharing popup. onResume asks the presenter for data by
 * rally_id, and getDataSuccess fills in the title, goods banner, counters, ranking list, the
 * user's own prize and ticket bar, then starts a countdown. Tapping tvContinue requests share
 * data, and shareSuccess opens a bottom popup whose arrows page through poster_arr by asking the
 * presenter for each poster; getPosterSuccess swaps the image while the popup is open. The fields
 * ivPoster, imgPos and posterUrl are shared between the popup callbacks and the presenter
 * callbacks, and they are reset when the popup closes or a WeChat share starts. Sharing goes
 * through the Umeng ShareAction API, so activity results are forwarded to UMShareAPI, which is
 * released in onDestroy.
 */
package com.lm.zhongzangky.active.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.adapter.BannerLaLiAdapter;
import com.lm.zhongzangky.active.adapter.DollarRallyAdapter;
import com.lm.zhongzangky.active.bean.DollarRallyBean;
import com.lm.zhongzangky.active.mvp.contract.DollarRallyContract;
import com.lm.zhongzangky.active.mvp.presenter.DollarRallyPresenter;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimerHelper;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/active/DollarRallyActivity")
public class DollarRallyActivity extends BaseMvpAcitivity<DollarRallyContract.View, DollarRallyContract.Presenter> implements DollarRallyContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_img)
    CircleImageView civImg;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_top)
    TextView tvTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_jiang)
    TextView tvJiang;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pb_ms)
    ProgressBar pbMs;
    @BindView(R.id.tv_can_num)
    TextView tvCanNum;
    @BindView(R.id.tv_piao_num)
    TextView tvPiaoNum;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.sv_view)
    NestedScrollView svView;
    @BindView(R.id.banner)
    BannerViewPager<DollarRallyBean.GoodsBean> banner;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Ranking list adapter. It starts empty and its rows are replaced only when a load returns a
     * non-empty top list.
     */
    private DollarRallyAdapter adapter;
    /**
     * Rule text from the last load. It stays empty until data arrives, so tapping the rule label
     * before then opens nothing.
     */
    private String rule = "";
    private int shareType = -1;
    private AnyLayer shareLayer;
    /**
     * Goods id of the user's current prize from the last load; the value "0" marks no prize, and
     * the llGoods click then does nothing.
     */
    private String goodsId = "";

    /**
     * Day cell of the countdown, looked up with findViewById in initWidget rather than bound; the
     * day part is shown only when the time string contains a day.
     */
    private TextView tvTian;
    private LinearLayout llTian;

    /**
     * Timer from the latest data load. onStop cancels it, and the reload in the next onResume
     * creates a new one.
     */
    private CountDownTimer countDownTimer;
    /**
     * Package-visible so the ARouter injector can assign it from the "rally_id" extra; it is null
     * if the launching intent had no such extra.
     */
    String rally_id;


    /**
     * Poster image inside the open share popup. It is set to null whenever the popup is closed or
     * a WeChat share starts, so a late getPosterSuccess then only updates posterUrl.
     */
    private ImageView ivPoster;
    /**
     * Index into the current share's poster_arr. The arrow handlers keep it in 0..size-1. It is
     * reset to 0 whenever the share layer is shown, so each popup starts at the first
     * poster.
     */
    private int imgPos = 0;
    /**
     * URL of the poster currently shown in the popup. Saving to the gallery and the Moments share
     * both read it, and closing the popup clears it.
     */
    private String posterUrl = "";

    /**
     * Goods list from the last load. It is null before the first load, which keeps onResume from
     * starting the banner loop and keeps page clicks from navigating.
     */
    private List<DollarRallyBean.GoodsBean> bannerList;

    /**
     * Hour, minute and second cells of the countdown; each timer tick writes the parsed parts of
     * the time string into them.
     */
    private TextView tvHour;
    private TextView tvMinute;
    private TextView tvSeconds;

    /**
     * Shown while a share request or a WeChat share is in progress; shareSuccess, shareError or
     * onPause dismisses it.
     */
    private CustomLoadingDialog loadingDialog;


    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true)  //状态栏文字颜色是否为深色
                .init();
    }

    @Override
    protected void initWidget() {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });

        // The countdown cells are not ButterKnife-bound, so they are looked up here before the
        // first timer tick can write to them.
        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
        tvSeconds = findViewById(R.id.tv_seconds);
        tvTian = findViewById(R.id.tv_tian);
        llTian = findViewById(R.id.ll_tian);
        // The adapter and banner must exist before getDataSuccess fills them, and onResume
        // triggers that load after initWidget has run.
        initAdapter();
        initBanner();
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(rule)) {
                    rulePop();
                }
            }
        });
        // Requests the share payload with type 2. The loading dialog stays up until shareSuccess
        // or shareError answers.
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                mPresenter.share(rally_id, 2);
            }
        });

        llGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" means the user has no prize, so there is no goods page to open.
                if (!"0".equals(goodsId)) {
                    ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", goodsId).navigation();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity returns to the front, so the counters, ranking and
        // countdown refresh after coming back from a share.
        mPresenter.getData(rally_id);
        // Restarts the loop that onStop stopped; before the first load bannerList is null and
        // there is nothing to loop.
        if (banner != null && bannerList != null) {
            banner.startLoop();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown while the page is hidden; the reload in onResume builds a fresh
        // timer from the server times.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (banner != null) {
            banner.stopLoop();
        }
    }

    public void initBanner() {
        // Configures the goods carousel once. A page click opens the goods detail for the tapped
        // position, which indexes bannerList because that list is what refreshData received.
        banner.setPageMargin(15)
                .setRevealWidth(30)
                .setPageStyle(8)
                .setScrollDuration(1000)
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorVisibility(View.INVISIBLE)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View clickedView, int position) {
                        if (bannerList != null && bannerList.size() > 0) {
                            ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", bannerList.get(position).getGoods_id()).navigation();
                        }
                    }
                })
                .setAdapter(new BannerLaLiAdapter(getContext()))
                .create();
    }

    public void initAdapter() {
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the list as part of
        // the page. The list is also made non-focusable so it does not grab focus inside the
        // scroll view.
        adapter = new DollarRallyAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public DollarRallyContract.Presenter createPresenter() {
        return new DollarRallyPresenter();
    }

    @Override
    public DollarRallyContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_dollar_rally;
    }

    @Override
    protected void processLogic() {

    }

    /**
     * Fills the whole page from one response and starts the countdown. Times are compared in Unix
     * seconds: an end_time 3600 seconds after now gives time = 3600.
     */
    @Override
    public void getDataSuccess(DollarRallyBean bean) {
        titleBar.getCenterTextView().setText(bean.getTitle());
        rule = bean.getRule();
        bannerList = bean.getGoods();
        banner.refreshData(bean.getGoods());

        tvCanNum.setText(bean.getAll_people());
        tvPiaoNum.setText(bean.getAll_tickets());
        tvLookNum.setText(bean.getViews());
        long time = 0l;
        long nowTime = System.currentTimeMillis() / 1000;

        // While is_finish is "0" the countdown runs to end_time; otherwise it runs to
        // exchange_time and the label switches to the exchange deadline.
        if ("0".equals(bean.getIs_finish())) {
            time = bean.getEnd_time() - nowTime;
        } else {
            time = bean.getExchange_time() - nowTime;
            tvText.setText("距离兑换截止还有");
        }

        // Only a positive remaining time starts a timer; each tick delivers a formatted string
        // that started splits into cells.
        if (time > 0) {
            countDownTimer = TimerHelper.getInstance().onTimer3(time, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String timeStr) {
                    // With a day part, a string such as "2天05:12:09" gives day "2" and hour "05"
                    // (one to three past 天), minute "12" (four to six past) and seconds "09" (from
                    // seven past).
                    if (timeStr.contains("天")) {
                        if (llTian != null) {
                            llTian.setVisibility(View.VISIBLE);
                            tvTian.setText(timeStr.substring(0, timeStr.indexOf("天")));
                        }
                        if (tvHour == null) {
                            Log.e("aaaaaa", "tvHour为空");
                        }
                        tvHour.setText(timeStr.substring(timeStr.indexOf("天") + 1, timeStr.indexOf("天") + 3));
                        tvMinute.setText(timeStr.substring(timeStr.indexOf("天") + 4, timeStr.indexOf("天") + 6));
                        tvSeconds.setText(timeStr.substring(timeStr.indexOf("天") + 7));
                    } else {
                        if (llTian != null) {
                            llTian.setVisibility(View.GONE);
                        }
                        tvHour.setText(timeStr.substring(0, 2));
                        tvMinute.setText(timeStr.substring(3, 5));
                        tvSeconds.setText(timeStr.substring(6));
                    }
                }

                @Override
                public void setCancel(CountDownTimer cancel) {

                }

                @Override
                public void finish() {

                }
            });
        } else {
            // With no time left after the voting phase, the page shows the ended label and hides
            // the time row; while is_finish is still "0", nothing changes.
            if (!"0".equals(bean.getIs_finish())) {
                tvText.setText("活动已结束");
                llTime.setVisibility(View.GONE);
            }
        }


        // An empty top list keeps the previous rows. The adapter gets the total ticket count
        // before the new rows are set.
        if (bean.getTop().size() > 0) {
            adapter.setNum(Integer.parseInt(bean.getAll_tickets()));
            adapter.setNewData(bean.getTop());
        }

        // The user's own entry decides the prize label, images, rank, name and ticket count.
        goodsId = bean.getMine().getGoods_id();
        if ("0".equals(bean.getMine().getGoods_id())) {
            tvJiang.setText("暂无奖品");
            tvJiang.setTextColor(ContextCompat.getColor(this, R.color.color_999999));
        } else {
            tvJiang.setText("当前奖品");
        }
        Glide.with(this).load(bean.getMine().getThumb()).into(ivImg);
        Glide.with(this).load(bean.getMine().getAvatar()).into(civImg);
        tvTop.setText(bean.getMine().getRanking());
        tvName.setText(bean.getMine().getNickname());
        tvNum.setText(bean.getMine().getTickets() + "票");
        // A total of "0" would give the bar a max of 0, so it is shown full at 100/100. Otherwise
        // the max is the total and the progress is the user's tickets: 50 of 200 fills a quarter.
        if ("0".equals(bean.getAll_tickets())) {
            pbMs.setMax(100);
            pbMs.setProgress(100);
        } else {
            pbMs.setMax(Integer.parseInt(bean.getAll_tickets()));
            pbMs.setProgress(Integer.parseInt(bean.getMine().getTickets()));
        }

    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
        // The request is finished, so the dialog goes before the popup opens.
        loadingDialog.dismiss();
        showShare(shareBean);
    }

    @Override
    public void shareError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        // Loads a poster fetched by an arrow click. If the popup has been closed, ivPoster is null
        // and only the URL is stored.
        posterUrl = bean.getPoster();
        if (ivPoster != null) {
            Glide.with(this).load(posterUrl).into(ivPoster);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes a dialog still showing when the activity pauses, such as the one shown after
        // starting a WeChat share.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    //分享友盟弹窗
    public void showShare(ShareBean bean) {
        // Bottom popup that shows the share text and the posters, with WeChat, Moments, save and
        // close actions.
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View content) {
                        return AnimHelper.createBottomInAnim(content);
                    }

                    @Override
                    public Animator outAnim(View content) {
                        return AnimHelper.createBottomOutAnim(content);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer layer) {
                        TextView tvText = layer.getView(R.id.tv_text);
                        // Each time the popup shows, it starts at the first poster, the one in
                        // bean.getPoster().
                        ivPoster = layer.getView(R.id.iv_img);
                        imgPos = 0;
                        ImageView ivLeft = (ImageView) layer.getView(R.id.iv_left);
                        ImageView ivRight = (ImageView) layer.getView(R.id.iv_right);
                        tvText.setText(bean.getShare_text());
                        posterUrl = bean.getPoster();
                        Glide.with(DollarRallyActivity.this).load(posterUrl).into(ivPoster);
                        // The right arrow appears only when there is more than one poster.
                        if (bean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With 3 posters: right takes imgPos from 0 to 1 and then to 2,
                                // where the right arrow hides; left goes back to 1, shows right,
                                // and at 0 hides left.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == bean.getPoster_arr().size() - 1) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                // The poster is fetched through the presenter by id, and the image
                                // changes when getPosterSuccess arrives.
                                mPresenter.getPoster(rally_id, bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });

                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                imgPos--;
                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(rally_id, bean.getPoster_arr().get(imgPos).getPoster_id());
                            }
                        });
                    }

                    @Override
                    public void onShown(AnyLayer layer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Tapping the share text copies it and confirms with a toast.
                        ClipboardUtils.copyText(bean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Without the WeChat app the popup stays open and only a toast is shown.
                        boolean mm = AppUtils.isAppInstalled("com.tencent.mm");
                        if (!mm) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // Starts the mini program share, closes the popup, resets the popup state
                        // and shows the loading dialog until this activity pauses.
                        shareMINApp(bean);
                        layer.dismiss();
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                }).onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer layer, View v) {
                boolean mm = AppUtils.isAppInstalled("com.tencent.mm");
                if (!mm) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }
                // shareCircle reads posterUrl, so it must run before the field is cleared below.
                shareCircle(bean);
                layer.dismiss();
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                loadingDialog.show();
            }
        }).onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer layer, View v) {
                // Saves the poster currently shown; the popup stays open.
                saveImg(posterUrl);
            }
        }).onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer layer, View v) {
                // Clearing ivPoster keeps a late poster response from loading into the closed
                // popup.
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                layer.dismiss();
            }
        })
                .show();
    }

    //规则弹窗
    public void rulePop() {
        // Centered rule popup. The scrolling movement method lets long rule text scroll inside the
        // TextView.
        AnyLayer.with(this)
                .contentView(R.layout.pop_dollar_rally)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(AnyLayer layer) {
                        TextView tvDesc = layer.getView(R.id.tv_desc);
                        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
                        tvDesc.setText(rule);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {

                    }
                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        layer.dismiss();
                    }
                })
                .show();
    }

    //分享小程序
    public void shareMINApp(ShareBean shareBean) {
        UMMin umMin = new UMMin("https://www.share-site.example/");
        //兼容低版本的网页链接
        //缩略图
        umMin.setThumb(new UMImage(this, shareBean.getThumb()));
        // 小程序消息title
        umMin.setTitle(shareBean.getTitle());
        // 小程序消息描述
        umMin.setDescription(shareBean.getDescription());
        //小程序页面路径
        umMin.setPath(shareBean.getMini_path());
        // 小程序原始id,在微信平台查询
        umMin.setUserName(shareBean.getMini_ghid());
        // mini_type "1" or "2" switches Umeng's mini program mode; any other value leaves Config
        // as it is.
        if ("1".equals(shareBean.getMini_type())) {
            //体验版
            Config.setMiniTest();
        }
        if ("2".equals(shareBean.getMini_type())) {
            //预览版
            Config.setMiniPreView();
        }
        // The result goes to shareListener, whose callbacks take no action.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    //分享微信朋友圈
    public void shareCircle(ShareBean shareBean) {
        // Shares only the poster currently shown, as an image; the share text is not sent.
        UMImage thumb = new UMImage(this, posterUrl);

        new ShareAction(this).withMedia(thumb)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 保存图片至相册
     */
    private void saveImg(String url) {
        // Runs on a new thread because submit(...).get() blocks until Glide has the 800x1600
        // bitmap, and the toast is posted back to the UI thread. A failed load or insert is only
        // printed, with no toast.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(this).asBitmap().load(url).submit(800, 1600).get();
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap, System.currentTimeMillis() + "", "description");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Share outcomes are ignored here; the loading dialog is closed by onPause instead.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so the Umeng SDK can finish the share and call shareListener.
        super.onActivityResult(requestCode, resultCode, data);
        /**添加友盟回调*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }
}

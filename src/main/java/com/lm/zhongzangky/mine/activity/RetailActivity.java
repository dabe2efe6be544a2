/*
 * Runs a marketing-center screen: processLogic asks the presenter for account data, and
 * getDataSuccess fills the profile, commission, order and downline views. Tapping the code image
 * requests share data, and shareSuccess then opens a bottom popup that pages through posters, each
 * fetched via getPoster and shown by getPosterSuccess. From the popup the user copies the share
 * text, shares a WeChat mini program or the current poster to Moments, or saves the poster to the
 * album on a worker thread. The popup handlers and presenter callbacks share imgPos, ivPoster and
 * posterUrl, which the popup's own buttons reset.
 */
package com.lm.zhongzangky.mine.activity;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.component_base.widget.CircleImageView.CircleImageView;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.mine.bean.RetailBean;
import com.lm.zhongzangky.mine.mvp.contract.RetailContract;
import com.lm.zhongzangky.mine.mvp.presenter.RetailPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 营销中心
 */
@Route(path = "/mine/RetailActivity")
public class RetailActivity extends BaseMvpAcitivity<RetailContract.View, RetailContract.Presenter> implements RetailContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_reference)
    TextView tvReference;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_yugu_commission)
    TextView tvYuguCommission;
    @BindView(R.id.ll_yu_gu)
    LinearLayout llYuGu;
    @BindView(R.id.tv_zuo_commission)
    TextView tvZuoCommission;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_dealing)
    TextView tvDealing;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_one_num)
    TextView tvOneNum;
    @BindView(R.id.tv_two_num)
    TextView tvTwoNum;
    @BindView(R.id.tv_new_num)
    TextView tvNewNum;
    @BindView(R.id.tv_other_commission)
    TextView tvOtherCommission;
    @BindView(R.id.tv_look02)
    TextView tvLook02;
    @BindView(R.id.iv_ma)
    ImageView ivMa;
    /**
     * Shown while share data loads and after a share button is tapped. It is created in
     * initWidget, so its users expect initWidget to have run.
     */
    private CustomLoadingDialog loadingDialog;
    /**
     * Poster view of the open popup. It is null before the first popup and after closing or
     * sharing through the popup's buttons, and getPosterSuccess skips loading while it is null.
     */
    private ImageView ivPoster;
    /**
     * Index into the current ShareBean's poster list, kept between 0 and size - 1 by hiding the
     * arrow at each end.
     */
    private int imgPos = 0;
    /**
     * URL of the poster on screen, read by Moments sharing and by saving; the popup's close and
     * share buttons set it back to empty.
     */
    private String posterUrl = "";


    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initWidget() {

        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                //左边的图标按钮
                finish();

            }
        });
        loadingDialog = new CustomLoadingDialog(this, "加载中");
        ivMa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The argument is passed to the presenter as is, and the result arrives in
                // shareSuccess or shareError.
                mPresenter.share(2);
                loadingDialog.show();
            }
        });

        tv_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mine/CashActivity").navigation();
            }
        });
    }

    @Override
    protected void processLogic() {
        // Single data request; its result lands in getDataSuccess.
        mPresenter.getData();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_retail;
    }


    @OnClick({R.id.tv_look, R.id.tv_look02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_look:
                ARouter.getInstance().build("/mine/RetailOrderActivity").navigation();
                break;
            case R.id.tv_look02:
                ARouter.getInstance().build("/mine/MyRetailActivity").navigation();
                break;
            default:
                break;
        }
    }

    @Override
    public RetailContract.Presenter createPresenter() {
        return new RetailPresenter();
    }

    @Override
    public RetailContract.View createView() {
        return this;
    }

    @Override
    public void getDataSuccess(RetailBean retailBean) {
        // Fills each view from the bean. The money fields get a yuan suffix and the performance
        // figure a trailing g.
        Glide.with(this).load(retailBean.getAvatar()).into(civHead);
        tvName.setText(retailBean.getNickname());
        tvReference.setText("推荐人:" + retailBean.getParent());
        tvMoney.setText(retailBean.getMoney() + "元");
        tvYuguCommission.setText(retailBean.getMoney_forecast() + "元");
        tvZuoCommission.setText(retailBean.getMoney_yesterday() + "元");
        tvDeal.setText(retailBean.getOrder_deal());
        tvDealing.setText(retailBean.getOrder_doing());
        tvTotalNum.setText(retailBean.getDown_all());
        tvOneNum.setText(retailBean.getDown_direct());
        tvTwoNum.setText(retailBean.getDown_indirect());
        tvNewNum.setText(retailBean.getDown_yesterday());
        tvOtherCommission.setText(retailBean.getPerformance_num() + "g");
        // Only a withdraw status of exactly "1" shows the cash button; any other value, including
        // null, hides it.
        if ("1".equals(retailBean.getWithdraw_status())) {
            tv_cash.setVisibility(View.VISIBLE);
        } else {
            tv_cash.setVisibility(View.GONE);
        }
    }

    @Override
    public void shareSuccess(ShareBean shareBean) {
        // The popup opens before the loading dialog closes, whereas shareError checks isShowing
        // before dismissing.
        showShare(shareBean);
        loadingDialog.dismiss();
    }

    @Override
    public void shareError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getPosterSuccess(PosterBean posterBean) {
        // posterUrl is updated even when the popup is closed, but the image is loaded only while a
        // poster view exists.
        posterUrl = posterBean.getPoster();
        if (ivPoster != null) {
            Glide.with(this).load(posterUrl).into(ivPoster);
        }
    }

    public void showShare(ShareBean shareBean) {
        // Builds a bottom-anchored popup that slides in and out and closes on an outside touch or
        // the back key. It is shown at the end of the chain, after all click handlers are
        // attached.
        AnyLayer anyLayer = AnyLayer.with(RetailActivity.this)
                .contentView(R.layout.pop_share)//窗口布局
                .backgroundColorRes(R.color.dialog_bg)//背景颜色
                .gravity(Gravity.BOTTOM)//底部显示
                .cancelableOnTouchOutside(true)//是否点击外部关闭
                .cancelableOnClickKeyBack(true)//是否点击返回键关闭
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                });

        anyLayer.onLayerShowListener(new LayerManager.OnLayerShowListener() {
            @Override
            public void onShowing(AnyLayer anyLayer) {
                // 每次打开都从第一张海报开始
                imgPos = 0;
                // Each opening looks up the popup's views afresh and starts on the bean's own
                // poster field rather than on an entry of poster_arr.
                TextView tvText = (TextView) anyLayer.getView(R.id.tv_text);
                ivPoster = (ImageView) anyLayer.getView(R.id.iv_img);
                ImageView ivLeft = (ImageView) anyLayer.getView(R.id.iv_left);
                ImageView ivRight = (ImageView) anyLayer.getView(R.id.iv_right);
                tvText.setText(shareBean.getShare_text());

                posterUrl = shareBean.getPoster();
                Glide.with(RetailActivity.this).load(posterUrl).into(ivPoster);

                // With one poster or none, the right arrow stays hidden and paging never starts.
                if (shareBean.getPoster_arr().size() > 1) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    ivRight.setVisibility(View.INVISIBLE);
                }

                ivRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Example with three posters: imgPos goes 0→1, which shows the left arrow,
                        // then 1→2, which equals size - 1. The right arrow then hides, so the
                        // index cannot pass the end.
                        imgPos++;
                        ivLeft.setVisibility(View.VISIBLE);
                        if (imgPos == shareBean.getPoster_arr().size() - 1) {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        // Fetches the poster at the new index, and getPosterSuccess swaps it into
                        // ivPoster when it arrives.
                        mPresenter.getPoster(shareBean.getPoster_arr().get(imgPos).getPoster_id());
                    }
                });
                ivLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Mirror of the right arrow: stepping back to 0 hides the left arrow, and
                        // the right arrow reappears because one step back always leaves a next
                        // poster.
                        imgPos--;
                        if (imgPos == 0) {
                            ivLeft.setVisibility(View.INVISIBLE);
                        }
                        ivRight.setVisibility(View.VISIBLE);
                        mPresenter.getPoster(shareBean.getPoster_arr().get(imgPos).getPoster_id());
                    }
                });
            }

            @Override
            public void onShown(AnyLayer anyLayer) {

            }
        }).onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                //复制到剪切板
                ClipboardUtils.copyText(shareBean.getShare_text());
                ToastUtils.showShort("文本复制成功");
            }
        }).onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                //查看是否安装微信
                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }

                // Reached only when the WeChat package is installed; otherwise a toast is shown
                // and the popup stays open.
                shareMINApp(shareBean);

                // After the share starts, the popup closes and the paging state is cleared.
                // shareListener.onStart dismisses the loading dialog shown here.
                anyLayer.dismiss();
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                loadingDialog.show();

            }
        }).onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {

                if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                    ToastUtils.showShort("本地需要安装微信客户端");
                    return;
                }

                // Shares the poster currently displayed, because posterUrl follows the arrows. The
                // reset below must come after this call, which reads posterUrl.
                shareCircle(shareBean);
                anyLayer.dismiss();
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                loadingDialog.show();
            }
        }).onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                // Saves the poster currently displayed without closing the popup.
                saveImg(posterUrl);
            }
        }).onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
            @Override
            public void onClick(AnyLayer anyLayer, View v) {
                // Clears the paging state. Closing by outside touch or the back key skips this
                // reset, though onShowing resets imgPos and ivPoster on the next open.
                imgPos = 0;
                ivPoster = null;
                posterUrl = "";
                anyLayer.dismiss();
            }
        }).show();
    }

    /**
     * 分享小程序
     *
     * @param shareBean
     */
    public void shareMINApp(ShareBean shareBean) {
        // Builds the WeChat mini-program card from the bean's thumbnail, title, description, page
        // path and account id.
        UMMin umMin = new UMMin("https://www.app-site.example/");
        umMin.setThumb(new UMImage(this, shareBean.getThumb()));
        umMin.setTitle(shareBean.getTitle());
        umMin.setDescription(shareBean.getDescription());
        umMin.setPath(shareBean.getMini_path());
        umMin.setUserName(shareBean.getMini_ghid());
        // Mini types "1" and "2" each switch the SDK's mini-program config as commented; any other
        // value leaves the config untouched.
        if ("1".equals(shareBean.getMini_type())) {
            //开发版
            Config.setMiniTest();
        }
        if ("2".equals(shareBean.getMini_type())) {
            //体验版
            Config.setMiniPreView();
        }

        // Shares to a WeChat chat, with callbacks going to shareListener.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * 分享图片 至朋友圈
     *
     * @param shareBean
     */
    public void shareCircle(ShareBean shareBean) {
        // Reads posterUrl, so the share handlers call this before they clear it.
        UMImage image = new UMImage(this, posterUrl);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }


    /**
     * Only onStart acts: it closes the loading dialog opened by the share buttons, while success,
     * failure and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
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

    /**
     * Downloads the image and writes it to the system photo album off the main thread, because
     * Glide's get() blocks until the bitmap is ready.
     */
    private void saveImg(String imageUrl) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // Requests an 800x1600 bitmap and waits for it; the image is then saved under the
                // current time in milliseconds as its title.
                bitmap = Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .submit(800, 1600)
                        .get();

                // 把图片保存到系统相册
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        bitmap,
                        System.currentTimeMillis() + "",
                        "description");
                // Copies the bitmap into an effectively final variable so the Runnable can read
                // it, since the toast must be shown on the UI thread.
                Bitmap finalBitmap = bitmap;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (finalBitmap != null) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort("保存失败");
                        }
                    }
                });

            } catch (Exception e) {
                // Any load or save failure lands here and is only printed, so no toast appears.
                e.printStackTrace();
            }
        }).start();
    }

}

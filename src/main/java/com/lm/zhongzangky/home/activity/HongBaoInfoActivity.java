/*
 * Shows the details of one red packet, picked by red_id, and lets the user share it. initWidget
 * wires the title bar, the list and the two buttons, then asks the presenter for data using the
 * app model's longitude and latitude. The presenter answers through getDataSuccess or
 * getDataFaile. faileReason is shared state: while it is non-empty, the share button and focus
 * image only toast that reason. A share tap calls the presenter's share, and shareSuccess then
 * opens a bottom sheet where imgPos, posterUrl and ivPoster carry the poster state between the
 * sheet's listeners and getPosterSuccess.
 */
package com.lm.zhongzangky.home.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.home.adapter.HongBaoAdapter;
import com.lm.zhongzangky.home.bean.HongBaoBean;
import com.lm.zhongzangky.home.bean.HongBaoShareBean;
import com.lm.zhongzangky.home.mvp.contract.HongBaoInfoContract;
import com.lm.zhongzangky.home.mvp.presenter.HongBaoInfoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;

import per.goweii.anylayer.AnimHelper;
import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 红包 详情 页
 */
@Route(path = "/home/HongBaoInfoActivity")
public class HongBaoInfoActivity extends BaseMvpAcitivity<HongBaoInfoContract.View, HongBaoInfoContract.Presenter>
        implements HongBaoInfoContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * The ARouter injector fills this from the "red_id" Intent extra. It is sent with every
     * presenter call on this screen: getData, share and getPoster.
     */
    @Autowired
    String red_id;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.ll_yuan)
    LinearLayout llYuan;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_shou)
    TextView tvShou;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;

    /**
     * Starts empty, so the buttons already work before any data arrives. getDataFaile sets it and
     * getDataSuccess clears it; a non-empty value blocks share and focus.
     */
    private String faileReason = "";
    private HongBaoAdapter adapter;

    /**
     * Set by getDataSuccess and passed as the "url" extra when ivFocus is tapped; it stays null
     * until a load succeeds.
     */
    private String article_url;

    /**
     * Shown while a share request is running or a third-party share starts. shareSuccess,
     * shareError and onPause dismiss it.
     */
    private CustomLoadingDialog loadingDialog;

    @Override
    public HongBaoInfoContract.Presenter createPresenter() {
        return new HongBaoInfoPresenter();
    }

    @Override
    public HongBaoInfoContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_hongbao_info;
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

        // Order matters here: the adapter and the loading dialog must exist before getData is
        // sent, because getDataSuccess uses the adapter and the click handlers use the dialog.
        initAdapter();
        loadingDialog = new CustomLoadingDialog(this, "加载中");

        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A share is requested only when no load failure is recorded; otherwise the stored
                // failure text is toasted instead.
                if (TextUtils.isEmpty(faileReason)) {
                    loadingDialog.show();
                    mPresenter.share(red_id, 2);
                } else {
                    ToastUtils.showShort(faileReason);
                }
            }
        });

        ivFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(faileReason)) {
                    // Opens the article from the last successful load in the web view route.
                    ARouter.getInstance().build("/entrance/SimpleWebViewActivity")
                            .withString("title", "角角牛")
                            .withString("url", article_url)
                            .navigation();
                } else {
                    ToastUtils.showShort(faileReason);
                }
            }
        });

        // The result comes back through getDataSuccess or getDataFaile.
        mPresenter.getData(App.getModel().getLongitude(), App.getModel().getLatitude(), red_id);
    }

    /**
     * The list starts empty. Nested scrolling and focus are turned off so the list moves with its
     * parent and takes no focus, and setHasFixedSize tells RecyclerView that item changes do not
     * resize the list itself.
     */
    public void initAdapter() {
        adapter = new HongBaoAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void setImmersionBar() {
        // White status bar with dark icons, so the icons stay readable.
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void getDataSuccess(HongBaoBean bean) {
        // Clearing the reason turns the share and focus buttons back on after an earlier failure.
        faileReason = "";
        // An empty red_log leaves the rows already in the adapter as they are rather than clearing
        // them.
        if (bean.getRed_log().size() > 0) {
            adapter.setNewData(bean.getRed_log());
        }
        article_url = bean.getArticle_url();
        Glide.with(this).load(bean.getTop_img()).into(ivTop);
        tvYuan.setText(bean.getMoney());
        tvDesc.setText(bean.getStr());
        // With no focus image URL the view is hidden, so the article link can't be tapped.
        if (TextUtils.isEmpty(bean.getFocus_img())) {
            ivFocus.setVisibility(View.GONE);
        } else {
            ivFocus.setVisibility(View.VISIBLE);
            Glide.with(this).load(bean.getFocus_img()).into(ivFocus);
        }
        tvText.setText(bean.getShare_rule());
    }

    @Override
    public void shareSuccess(HongBaoShareBean bean) {
        // The dialog is dismissed before the share sheet opens over this screen.
        loadingDialog.dismiss();
        showShare(bean);
    }

    @Override
    public void shareError() {
        // The guard covers the case where the dialog is already gone, for example after onPause
        // dismissed it.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getDataFaile(String faileReason) {
        // The failure text and a local placeholder image take the place of the server content. The
        // stored reason is then toasted on later share or focus taps.
        tvDesc.setText(faileReason);
        Glide.with(this).load(R.drawable.image_info).into(ivTop);
        this.faileReason = faileReason;
    }

    /**
     * Index into the share bean's poster_arr of the poster shown in the sheet; 0 is the first
     * poster.
     */
    private int imgPos = 0;
    /**
     * URL of the poster now in the sheet. shareCircle and the save button read it, and
     * getPosterSuccess replaces it when the user pages.
     */
    private String posterUrl = "";
    /**
     * The sheet's poster view while the sheet is open. The sheet's own close and share buttons set
     * it back to null, and getPosterSuccess then skips loading.
     */
    private ImageView ivPoster;

    @Override
    public void getPosterSuccess(PosterBean bean) {
        // The new URL is stored even when the sheet is closed, but it is only loaded into a view
        // when ivPoster is set.
        posterUrl = bean.getPoster();
        if (ivPoster != null) {
            Glide.with(this).load(posterUrl).into(ivPoster);
        }
    }

    public void showShare(HongBaoShareBean bean) {
        // Builds a fresh bottom sheet from pop_share on every call. All the listeners close over
        // this bean, so paging and sharing use the data from this share reply.
        AnyLayer.with(this)
                .contentView(R.layout.pop_share)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return AnimHelper.createBottomInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return AnimHelper.createBottomOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShown(AnyLayer layer) {

                    }

                    @Override
                    public void onShowing(AnyLayer layer) {
                        // the layer may have been closed by back key or outside touch without a reset
                        imgPos = 0;
                        // Binds the share text and the first poster (bean.getPoster()), then sets
                        // up the arrows. The left arrow's starting visibility comes from the
                        // layout, because it is not set here.
                        TextView textView = layer.getView(R.id.tv_text);
                        ivPoster = layer.getView(R.id.iv_img);
                        ImageView ivLeft = layer.getView(R.id.iv_left);
                        ImageView ivRight = layer.getView(R.id.iv_right);
                        textView.setText(bean.getShare_text());
                        posterUrl = bean.getPoster();
                        Glide.with(HongBaoInfoActivity.this).load(posterUrl).into(ivPoster);
                        // The right arrow shows only when there is more than one poster: with 3 it
                        // is visible, with 1 it is hidden.
                        if (bean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }

                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Example with 3 posters: taps move from 0 to 1 and then to 2. At
                                // 2, which is size − 1, the right arrow hides. Any forward step
                                // shows the left arrow.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == bean.getPoster_arr().size() - 1) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                // Fetches the poster for the new index. The image and posterUrl
                                // change only when getPosterSuccess arrives, so until then
                                // posterUrl still holds the previous poster.
                                mPresenter.getPoster(red_id,
                                        ((ShareBean.PosterArrBean) bean.getPoster_arr().get(imgPos)).getPoster_id());
                            }
                        });

                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Mirrors the right arrow: stepping back to 0 hides the left
                                // arrow, and the right arrow always becomes visible again.
                                imgPos--;
                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(red_id,
                                        ((ShareBean.PosterArrBean) bean.getPoster_arr().get(imgPos)).getPoster_id());
                            }
                        });

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Copies the same share text that the sheet shows.
                        ClipboardUtils.copyText(bean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // If the client package isn't installed, a toast is shown and the sheet
                        // stays open.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // The share starts before the sheet is dismissed and its state is reset as
                        // in ll_close. The loading dialog shown here is dismissed by onPause,
                        // because shareListener reports nothing back.
                        shareMINApp(bean);
                        layer.dismiss();
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                            return;
                        }
                        // shareCircle reads posterUrl, so it has to run before posterUrl is
                        // cleared a few lines below.
                        shareCircle(bean);
                        layer.dismiss();
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        loadingDialog.show();
                    }
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Saves whichever poster is current and leaves the sheet open.
                        saveImg(posterUrl);
                    }
                })

                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View v) {
                        // Resets the sheet state so that a late getPosterSuccess doesn't load into
                        // a view that is gone, and the next sheet starts at the first poster.
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        layer.dismiss();
                    }
                })
                .show();
    }


    /**
     * 微信小程序分享
     */
    public void shareMINApp(HongBaoShareBean bean) {
        // Builds a mini program card from the share bean: thumbnail, title, description, page path
        // and user name.
        UMMin umMin = new UMMin("https://www.share-fallback.example/"); // 兼容低版本的网页链接
        // 小程序图标
        UMImage umImage = new UMImage(this, bean.getThumb());
        umMin.setThumb(umImage);
        // 小程序标题
        umMin.setTitle(bean.getTitle());
        // 小程序描述
        umMin.setDescription(bean.getDescription());
        // 小程序页面路径
        umMin.setPath(bean.getMini_path());
        // 小程序原始id
        umMin.setUserName(bean.getMini_ghid());
        // Sent to SHARE_MEDIA.WEIXIN, with shareListener as the callback.
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();

    }

    /**
     * Shares the poster now shown in the sheet as a plain image to SHARE_MEDIA.WEIXIN_CIRCLE.
     * posterUrl must still be set when this runs.
     */
    public void shareCircle(HongBaoShareBean bean) {
        UMImage image = new UMImage(this, posterUrl);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .share();
    }

    private void saveImg(String imageUrl) {
        // Runs on a new thread because Glide's submit().get() blocks until the bitmap is decoded.
        // The image is requested at 800×1600 and inserted into the media store, titled with the
        // current time in milliseconds.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap()
                        .load(imageUrl)
                        .submit(800, 1600)
                        .get();
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, System.currentTimeMillis() + "", "description");
                // Toasts must be shown on the UI thread. On any exception only a stack trace is
                // printed and no toast appears.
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
     * All four callbacks are empty, so share outcomes are not reported back to this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the Umeng share SDK can finish share flows that come back through
        // onActivityResult.
        UMShareAPI.get(HongBaoInfoActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses the loading dialog when the activity leaves the foreground, for example when
        // the share client opens.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share SDK's resources tied to this activity.
        UMShareAPI.get(HongBaoInfoActivity.this).release();
    }
}

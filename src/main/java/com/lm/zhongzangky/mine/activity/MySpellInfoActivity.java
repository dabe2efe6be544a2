/*
 * Shows one group order's state above a paged two-column list of goods. The four route extras come
 * in through ARouter injection; onResume asks the presenter for the group data, and dataSuccess
 * fills the header views that getHeaderView created, starting a countdown that onStop cancels. The
 * base list class drives paging through loadListData, and the pages come back in
 * getGoodsDataSuccess. Invite taps request a ShareBean; shareSuccess opens a bottom sheet that
 * shares to the WEIXIN or WEIXIN_CIRCLE platform, steps through posters via getPoster and
 * getPosterSuccess, or saves the current poster to the gallery.
 */
package com.lm.zhongzangky.mine.activity;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.PosterBean;
import com.lm.zhongzangky.bean.ShareBean;
import com.lm.zhongzangky.bean.TuiJianBean;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.zhongzangky.component_base.util.utilcode.util.AppUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ClipboardUtils;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.lm.zhongzangky.dialog.CustomLoadingDialog;
import com.lm.zhongzangky.mine.adapter.MySpellInfoAdaper;
import com.lm.zhongzangky.mine.adapter.MySpellInfoHeaderAdapter;
import com.lm.zhongzangky.mine.bean.MySpellInfoBean;
import com.lm.zhongzangky.mine.mvp.contract.MySpellInfoContract;
import com.lm.zhongzangky.mine.mvp.presenter.MySpellInfoPresenter;
import com.lm.zhongzangky.titlebar.widget.CommonTitleBar;
import com.lm.zhongzangky.util.TimerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.Config;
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

@Route(path = "/mine/MySpellInfoActivity")
public class MySpellInfoActivity extends BaseMvpListActivity2<MySpellInfoContract.View, MySpellInfoContract.Presenter> implements MySpellInfoContract.View {


    /**
     * Passed on unchanged to the order-info screen when its header entry is tapped.
     */
    @Autowired
    String order_id;
    /**
     * group_id and order_sn go into every share and poster request, and group_id also into the
     * group data request.
     */
    @Autowired
    String group_id;
    @Autowired
    String goods_name;
    @Autowired
    String order_sn;
    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * The goods list adapter; initWidget also hands it to the base class as its adapter.
     */
    private MySpellInfoAdaper infoAdaper;
    private MySpellInfoHeaderAdapter headerAdapter;
    private CustomLoadingDialog loadingDialog;
    /**
     * All six belong to the inflated list header, are set in getHeaderView and stay null until
     * initAdapter has run.
     */
    private TextView tvTime, tvDesc, tvYaoQing, tvHome, tvOrderInfo, tvRule;
    /**
     * Holds the timer from the latest dataSuccess so onStop can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Only a finished or failed share gives feedback, as a toast; start and cancel events are
     * ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            showToast("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * Grid manager of the header's joiner grid (five columns), kept so dataSuccess can lower its
     * span count; the goods list uses its own two-column manager inside initAdapter.
     */
    private GridLayoutManager manager;
    /**
     * Known only after dataSuccess has run; share and poster requests read it.
     */
    private String goods_id;
    /**
     * Poster view of the open share sheet; it is set to null when the sheet is closed or a share
     * is sent, so getPosterSuccess then only updates posterUrl.
     */
    private ImageView ivPoster;
    /**
     * Index into the current share bean's poster list; reset to 0 whenever the share sheet is
     * shown, closed or a share is sent.
     */
    private int imgPos = 0;
    /**
     * URL of the poster the sheet currently shows; shareCircle and saveImg read it instead of the
     * bean's first poster.
     */
    private String posterUrl = "";

    @Override
    public MySpellInfoContract.View createView() {
        return this;
    }


    @Override
    public MySpellInfoContract.Presenter createPresenter() {

        return new MySpellInfoPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_spell_info;
    }

    @Override
    protected void initWidget() {

        // Only action code 2 finishes the screen; all other title bar actions are ignored.
        titleBar.setListener((view, action, data) -> {
            if (action == 2) {
                finish();
            }
        });
        loadingDialog = new CustomLoadingDialog(this, "加载中");

        // Must run first: it builds the header that sets tvHome, tvYaoQing and tvOrderInfo, and
        // the listeners below would hit null without it.
        initAdapter();
        // These three base-class fields are filled before super.initWidget() so they are already
        // in place when the base class runs.
        rlRefreshLayout = srlLayout;
        adapter = infoAdaper;
        recyclerView = rvList;
        super.initWidget();


        tvHome.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Sends a broadcast with action "myBroadCastAction" and extra data "homeTab" for a
                // receiver elsewhere, then closes this screen.
                Intent intent = new Intent();
                intent.setAction("myBroadCastAction");
                intent.putExtra("data", "homeTab");
                sendBroadcast(intent);
                finish();
            }
        });

        tvYaoQing.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // The loading dialog shows while the request runs; shareSuccess or shareError
                // dismisses it.
                mPresenter.share(2,goods_id,group_id,order_sn);
                loadingDialog.show();
            }
        });

        tvOrderInfo.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                ARouter.getInstance().build("/mine/MySpellOrderInfoActivity")
                        .withString("order_id", order_id)
                        .navigation();
            }
        });
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int pageSize) {
        // Stored so getGoodsDataSuccess knows whether to replace the list or append to it.
        this.isRefresh = isRefresh;
        mPresenter.getGoodsData(isRefresh, App.getModel().getLongitude(), App.getModel().getLatitude(), page, pageSize, srlLayout);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the header refreshes after coming back from
        // sharing or from the order screen.
        mPresenter.getData(group_id, order_id);
    }

    @Override
    protected void setImmersionBar() {

        mImmersionBar.statusBarColor(R.color.white)
                .statusBarDarkFont(true).init();
    }

    public void initAdapter() {
        infoAdaper = new MySpellInfoAdaper(new ArrayList<>());
        // A two-column grid for the goods; the header added below is a single adapter item.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(infoAdaper);
        infoAdaper.addHeaderView(getHeaderView());
        // Keeps the header visible when the goods list is empty and the empty view is shown.
        infoAdaper.setHeaderAndEmpty(true);
        infoAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes the adapter data directly, and each item is opened by
                // its id on the goods detail screen.
                TuiJianBean.DataBean dataBean = (TuiJianBean.DataBean) adapter.getData().get(position);
                ARouter.getInstance().build("/home/GoodsInfoActivity")
                        .withString("goods_id", dataBean.getId())
                        .navigation();
            }
        });

    }

    public View getHeaderView() {
        // Inflated without a parent, since the adapter attaches it as a header view.
        View view = LayoutInflater.from(this).inflate(R.layout.header_my_spell, null);
        RecyclerView rvHead = view.findViewById(R.id.rv_head);
        headerAdapter = new MySpellInfoHeaderAdapter(new ArrayList<>());
        manager = new GridLayoutManager(this, 5);
        rvHead.setLayoutManager(manager);
        rvHead.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                MySpellInfoBean.JoinerBean joinerBean = (MySpellInfoBean.JoinerBean) adapter.getData().get(position);
                // Only a joiner whose uid is "0" starts a share request; tapping any other joiner
                // does nothing.
                if ("0".equals(joinerBean.getUid())){
                    mPresenter.share(2,goods_id,group_id,order_sn);
                }
            }
        });

        tvTime = view.findViewById(R.id.tv_time);
        tvDesc = view.findViewById(R.id.tv_desc);
        tvYaoQing = view.findViewById(R.id.tv_yao_qing);
        tvHome = view.findViewById(R.id.tv_home);
        tvOrderInfo = view.findViewById(R.id.tv_order_info);
        tvRule = view.findViewById(R.id.tv_rule);

        return view;
    }

    /**
     * Shares a mini-program card built from the bean to the WEIXIN platform; the thumbnail, title,
     * description, path and user name all come from the bean.
     */
    public void shareMINApp(ShareBean bean) {

        UMMin umMin = new UMMin("https://www.share-site.example/");
        umMin.setThumb(new UMImage(this, bean.getThumb()));  //小程序缩略图
        umMin.setTitle(bean.getTitle());
        umMin.setDescription(bean.getDescription());
        umMin.setPath(bean.getMini_path());
        umMin.setUserName(bean.getMini_ghid());
        // mini_type "1" selects the test build and "2" the preview build; any other value sets
        // neither.
        if ("1".equals(bean.getMini_type())) {
            Config.setMiniTest();
        }
        if ("2".equals(bean.getMini_type())) {
            Config.setMiniPreView();
        }


        new ShareAction(this).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();

    }

    /**
     * Shares the posterUrl image, not a field of bean, so whichever poster the sheet last loaded
     * is the one sent.
     */
    public void shareCircle(ShareBean bean) {
        UMImage image = new UMImage(this, posterUrl);
        new ShareAction(this).withMedia(image)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener).share();

    }

    private void saveImg(String url) {
        // Runs on a worker thread because submit(...).get() blocks until Glide has loaded the
        // bitmap, here at 800 by 1600.
        new Thread(() -> {
            try {
                Bitmap bitmap = Glide.with(MySpellInfoActivity.this).asBitmap().load(url).submit(800, 1600).get();
                // The image is stored in the gallery with the current millisecond time as its
                // title.
                MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "" + System.currentTimeMillis(), "description");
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
                // On failure only the stack trace is printed; no toast appears.
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Opens a bottom sheet for one ShareBean; closing it by touching outside or by back is
     * allowed.
     */
    public void showShare(ShareBean bean) {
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
                    public void onShowing(AnyLayer anyLayer) {

                        TextView tvText = anyLayer.getView(R.id.tv_text);
                        ivPoster = anyLayer.getView(R.id.iv_img);
                        ImageView ivLeft = anyLayer.getView(R.id.iv_left);
                        ImageView ivRight = anyLayer.getView(R.id.iv_right);



                        tvText.setText(bean.getShare_text());
                        // Each opening starts at the bean's first poster, whatever the previous
                        // sheet showed.
                        imgPos = 0;
                        posterUrl = bean.getPoster();
                        Glide.with(MySpellInfoActivity.this).load(posterUrl).into(ivPoster);
                        // The right arrow shows only when more than one poster exists; the left
                        // arrow keeps its layout visibility until a right tap.
                        if (bean.getPoster_arr().size() > 1) {
                            ivRight.setVisibility(View.VISIBLE);
                        } else {
                            ivRight.setVisibility(View.INVISIBLE);
                        }
                        ivRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With three posters: a right tap from 0 gives 1 and shows the
                                // left arrow; another gives 2, equal to size - 1, so the right
                                // arrow hides.
                                imgPos++;
                                ivLeft.setVisibility(View.VISIBLE);
                                if (imgPos == bean.getPoster_arr().size() - 1) {
                                    ivRight.setVisibility(View.INVISIBLE);
                                }
                                // Asks for the poster at the new index; getPosterSuccess then
                                // swaps posterUrl and the image.
                                mPresenter.getPoster(goods_id, bean.getPoster_arr().get(imgPos).getPoster_id(), group_id,order_sn);
                            }
                        });
                        ivLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Going back from 1 gives 0, which hides the left arrow; the right
                                // arrow always shows again after a left step.
                                imgPos--;

                                if (imgPos == 0) {
                                    ivLeft.setVisibility(View.INVISIBLE);
                                }
                                ivRight.setVisibility(View.VISIBLE);
                                mPresenter.getPoster(goods_id, bean.getPoster_arr().get(imgPos).getPoster_id(), group_id,order_sn);
                            }
                        });

                    }

                    @Override
                    public void onShown(AnyLayer anyLayer) {

                    }
                })
                .onClick(R.id.tv_text, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View view) {
                        ClipboardUtils.copyText(bean.getShare_text());
                        ToastUtils.showShort("文本复制成功");
                    }
                })
                .onClick(R.id.tv_share01, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View view) {
                        // Both share actions need the client app with this package installed;
                        // otherwise only a toast appears and the sheet stays open.
                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                        } else {
                            // The share call runs before posterUrl is reset below; in the circle
                            // branch that order matters, because shareCircle reads posterUrl.
                            shareMINApp(bean);
                            layer.dismiss();

                            imgPos = 0;
                            ivPoster = null;
                            posterUrl = "";
                            loadingDialog.show();
                        }
                    }
                })
                .onClick(R.id.tv_share02, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View view) {

                        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                            ToastUtils.showShort("本地需要安装微信客户端");
                        } else {
                            shareCircle(bean);
                            layer.dismiss();

                            imgPos = 0;
                            ivPoster = null;
                            posterUrl = "";
                            loadingDialog.show();
                        }
                    }
                })
                .onClick(R.id.tv_share03, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer layer, View view) {
                        // Saves whichever poster the sheet currently shows, and the sheet stays
                        // open.
                        saveImg(posterUrl);
                    }
                })
                .onClick(R.id.ll_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View view) {

                        // Resets the same sheet state as the two share actions, so the next
                        // showShare starts clean.
                        imgPos = 0;
                        ivPoster = null;
                        posterUrl = "";
                        anyLayer.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void dataSuccess(MySpellInfoBean bean) {
        goods_id = bean.getGoods_id();
        // Both values are in seconds: an end_time 90 seconds after now gives time = 90 and a
        // running countdown, while zero or less hides the timer.
        long nowTime = System.currentTimeMillis() / 1000;
        long time = bean.getEnd_time() - nowTime;
        if (time > 0) {
            tvTime.setVisibility(View.VISIBLE);
            countDownTimer = TimerHelper.getInstance().onTimer3(time, new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String time) {
                    tvTime.setText(time);
                }

                @Override
                public void finish() {

                }

                @Override
                public void setCancel(CountDownTimer countDownTimer) {

                }
            });
        } else {
            tvTime.setVisibility(View.GONE);
            tvTime.setText("00:00:00");
        }

        // Status 0 shows how many people are still missing plus the invite button, status 1 shows
        // success, and any other value shows failure; the button hides in both of those.
        if (bean.getStatus() == 0) {
            tvDesc.setText("还差" + bean.getLeave_num() + " 人，赶快邀请好友来拼团吧~");
            tvYaoQing.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 1) {
            tvDesc.setText("恭喜您拼团成功了");
            tvYaoQing.setVisibility(View.GONE);
        } else {
            tvDesc.setText("拼团失败了，下次再接再厉");
            tvYaoQing.setVisibility(View.GONE);
        }

        tvRule.setText(bean.getRule());

        // Shows the goods_name route extra, not a field of the fetched bean.
        tvOrderInfo.setText(goods_name);

        // An empty joiner list leaves the previous joiners and span count in place.
        if (bean.getJoiner().size() > 0) {
            headerAdapter.setNewData(bean.getJoiner());
            headerAdapter.notifyDataSetChanged();
            // Fewer than six joiners set the span count to their number, so three joiners fill
            // three columns; six or more keep the five columns set in getHeaderView.
            if (bean.getJoiner().size() < 6) {
                manager.setSpanCount(bean.getJoiner().size());
            }
        }
    }

    @Override
    public void shareSuccess(ShareBean bean) {
        showShare(bean);
        // The sheet opens before the loading dialog is dismissed.
        loadingDialog.dismiss();
    }

    @Override
    public void shareError() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getGoodsDataSuccess(TuiJianBean bean) {
        // Load more is armed only when a refresh returns a full page: with pageSize 10, ten items
        // arm it, while four items do not.
        if (isRefresh && bean.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            infoAdaper.setNewData(bean.getData());
        } else {
            infoAdaper.addData(bean.getData());
        }

        // A short page ends paging; a full page lets the next page load.
        if (bean.getData().size() < pageSize) {

            infoAdaper.loadMoreEnd();
        } else {
            infoAdaper.loadMoreComplete();
        }
        // The empty view is set only when a page comes back with no items.
        if (bean.getData().size() <= 0) {

            infoAdaper.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void getPosterSuccess(PosterBean bean) {
        posterUrl = bean.getPoster();
        // No sheet is open once ivPoster is null, so only the URL is kept for later use.
        if (ivPoster != null) {
            Glide.with(this).load(posterUrl).into(ivPoster);
        }
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves no loading dialog showing when the screen loses focus, for instance while a share
        // opens another app.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only the latest timer is held here, and onStop cancels it; the next onResume fetches the
        // data again and starts a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result on to UMShareAPI so the share callbacks can reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share API's hold on this activity once it is destroyed.
        UMShareAPI.get(this).release();

    }
}

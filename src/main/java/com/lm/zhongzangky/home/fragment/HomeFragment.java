/*
 * Home screen that keeps one of three child fragments in a frame and switches between them from a
 * tab row, restyling the tab labels and indicator images for the chosen tab. Setup registers a
 * receiver for the "update" action, builds the hong bao pop-up layer, adds the first child and
 * broadcasts a location request. The presenter reports back through the View callbacks here:
 * hongBaoSuccess stores the bean that the layer reads and may show it, and the laLi and menShen
 * results pick an activity. Camera scans and city picks return through onActivityResult, which
 * routes by request code and by what the result contains.
 */
package com.lm.zhongzangky.home.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lm.zhongzangky.R;
import com.lm.zhongzangky.active.bean.DollarRallySignBean;
import com.lm.zhongzangky.active.bean.MenShenSignBean;
import com.lm.zhongzangky.arouter.ShopClickRouter;
import com.lm.zhongzangky.base.App;
import com.lm.zhongzangky.bean.BannerBean;
import com.lm.zhongzangky.bean.ScanResultEntity;
import com.lm.zhongzangky.component_base.base.mvp.BaseMvpFragment;
import com.lm.zhongzangky.home.bean.HomeHongBaoBean;
import com.lm.zhongzangky.home.bean.HomeTuiJianBean;
import com.lm.zhongzangky.home.bean.HomeYouXuanBean;
import com.lm.zhongzangky.home.mvp.contract.HomeContract;
import com.lm.zhongzangky.home.mvp.presenter.HomeFragmentPresenter;
import com.lm.zhongzangky.mine.activity.qudai.WatchVideoActivity;
import com.lm.zhongzangky.mine.activity.shoufukuan.FuKuanActivity;
import com.lm.zhongzangky.mine.bean.QuDaiDeviceBean;
import com.lm.zhongzangky.mine.bean.QuDaiHomeBean;
import com.lm.zhongzangky.util.CustomRoundImageView;
import com.lm.zhongzangky.util.Rotate3dAnimation;
import com.lm.zhongzangky.video.sts.StsInfoManager;
import com.lm.zhongzangky.weight.HealthSignInStarAnimView;
import com.lm.zhongzangky.zxing.android.CaptureActivity;

import java.util.Objects;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 首页首页
 */
public class HomeFragment extends BaseMvpFragment<HomeContract.View, HomeContract.Presenter> implements HomeContract.View{

    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_zhi01)
    ImageView ivZhi01;
    @BindView(R.id.iv_stab01)
    ImageView ivStab01;
    @BindView(R.id.iv_btab01)
    ImageView ivBtab01;
    @BindView(R.id.iv_btab02)
    ImageView ivBtab02;
    @BindView(R.id.iv_btab03)
    ImageView ivBtab03;
    @BindView(R.id.iv_stab02)
    ImageView ivStab02;
    @BindView(R.id.iv_stab03)
    ImageView ivStab03;
    @BindView(R.id.iv_zhi02)
    ImageView ivZhi02;
    @BindView(R.id.iv_zhi03)
    ImageView ivZhi03;
    @BindView(R.id.tv_tab01)
    TextView tvTab01;
    @BindView(R.id.ll_tab01)
    LinearLayout llTab01;
    @BindView(R.id.tv_tab02)
    TextView tvTab02;
    @BindView(R.id.ll_tab02)
    LinearLayout llTab02;
    @BindView(R.id.tv_tab03)
    TextView tvTab03;
    @BindView(R.id.ll_tab03)
    LinearLayout llTab03;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.fl_layout)
    FrameLayout flLayout;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Created in initWidget and unregistered in onDestroy; it reacts only to the "update" action.
     */
    BroadCastReceive mBroadCastReceive;
    /**
     * The latest bean whose alert flag was 1. The layer's show listener and image click both read
     * it, so the layer must not be shown before hongBaoSuccess has set it.
     */
    private HomeHongBaoBean homeHongBaoBean;
    /**
     * Built once by showHongBao during initWidget but not shown there. hongBaoSuccess shows it
     * only when it exists, is not already showing, and the red id differs from the one stored in
     * the app model.
     */
    private AnyLayer hongBaoLayer;
    /**
     * Cleared in the door layer's onShowing, at the same moment the shown flag is saved to the app
     * model.
     */
    private boolean showDoor = true;
    /**
     * Request code for the scanner activity; onActivityResult matches on it to handle the scan
     * result.
     */
    public static final int QR_CODE_CODE = 0x1111;
    /**
     * Guide image value from the qu dai home data, forwarded as "url" to WatchVideoActivity. It
     * stays null until getDataSuccess has run.
     */
    private String otherUrl;
    @Override
    protected void setImmersionBar() {
        mImmersionBar.statusBarColor(R.color.color_app_orange).init();
    }

    @Override
    public HomeContract.Presenter createPresenter() {
        return new HomeFragmentPresenter();
    }

    @Override
    protected void initWidget() {
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction("update");
        // Registered against the host activity with the action "update", the same action this
        // fragment broadcasts after a city is picked, so the receiver also refreshes this
        // fragment's own location label. It is unregistered in onDestroy.
        Objects.requireNonNull(getActivity()).registerReceiver(mBroadCastReceive, filter);
        // Building the layer here means a later hongBaoSuccess finds it non-null. If the layer
        // were built after the response arrived, that first response would not show it.
        showHongBao();

        // Adds HomeJiYouFragment as the first child, the same type that tab two selects. Each tab
        // click creates a new instance, so selecting tab two later adds a second instance instead
        // of reusing this one.
        addFragment(R.id.fl_layout, new HomeJiYouFragment());

        //启动后发送一个广播 传递定位信息
        Intent intent = new Intent();
        // Goes out through the context. This fragment's own receiver filters only on "update", so
        // it does not handle this action.
        intent.setAction("myBroadCastAction");
        intent.putExtra("data", "location");
        mContext.sendBroadcast(intent);

        // Shows the cached city only when it is non-empty; otherwise the label keeps whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(App.getModel().getCity())) {
            tvLocation.setText(App.getModel().getCity());
        }
    }

    @Override
    protected void processLogic() {
        // The response lands in getDataSuccess, which fills otherUrl for the later device flow in
        // getDeviceSuccess.
        getPresenter().getQuDaiHomeData();
    }

    /**
     * Shows the door layout. As it appears, its left and right panels start Rotate3dAnimation runs
     * of 2500 ms each, and the end of the left panel's animation dismisses the whole layer.
     */
    private void showDoor() {
        AnyLayer.with(mContext)
                .contentView(R.layout.activity_door)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return createAlphaInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return createAlphaOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {

                            @Override
                            public void onShowing(final AnyLayer anyLayer) {
                                // Stores "1" as the door-shown flag in the app model before either
                                // animation starts.
                                App.getModel().setShow_door("1");
                                showDoor = false;
                                LinearLayout ll_left = anyLayer.getView(R.id.ll_left);
                                LinearLayout ll_right = anyLayer.getView(R.id.ll_right);

                                Rotate3dAnimation rotateAnimationLeft = new Rotate3dAnimation(
                                        0,
                                        90,
                                        0,
                                        0,
                                        150.0f,
                                        true);
                                rotateAnimationLeft.setDuration(2500);//设置动画的过渡时间
                                // fillAfter keeps the panel at its final transform until the layer
                                // is dismissed, so it does not snap back before closing.
                                rotateAnimationLeft.setFillAfter(true);
                                rotateAnimationLeft.setInterpolator(new AccelerateInterpolator());//设置插入器
                                rotateAnimationLeft.setAnimationListener(new Animation
                                        .AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // Only the left animation has a listener. Both animations
                                        // last 2500 ms and start back to back, so this dismissal
                                        // closes the layer as both finish.
                                        anyLayer.dismiss();
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                // Half the screen width in pixels, passed to the right panel's
                                // rotation. For example, a 1080 px wide screen gives 540.0f.
                                float screenW = getResources().getDisplayMetrics().widthPixels / 2.0f;
                                Rotate3dAnimation rotateAnimationRight = new Rotate3dAnimation(
                                        360,
                                        270,
                                        screenW,
                                        0,
                                        150.0f,
                                        true);
                                rotateAnimationRight.setDuration(2500);//设置动画的过渡时间
                                rotateAnimationRight.setFillAfter(true);
                                rotateAnimationRight.setInterpolator(new AccelerateInterpolator());//设置插入器
                                // The right animation starts immediately after this one, so the
                                // two panels move together.
                                ll_left.startAnimation(rotateAnimationLeft);
                                ll_right.startAnimation(rotateAnimationRight);
                            }

                            @Override
                            public void onShown(AnyLayer layer) {

                            }
                        }
                )
                .show();
    }

    /**
     * Fades the view from alpha 0 to 1 over 300 ms with a decelerating curve. It is static so both
     * layers' IAnim implementations can share it.
     */
    public static Animator createAlphaInAnim(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /**
     * The reverse of createAlphaInAnim: alpha goes from 1 to 0 over the same 300 ms with the same
     * decelerating curve.
     */
    public static Animator createAlphaOutAnim(View target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    @Override
    protected void initEventAndData() {
        // Uses the longitude and latitude cached in the app model; a city picked through request
        // 1002 overwrites both. The result returns in hongBaoSuccess.
        mPresenter.getHongBao(App.getModel().getLongitude(),App.getModel().getLatitude());
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_home1;
    }

    @Override
    public HomeContract.View createView() {
        return this;
    }

    /**
     * Each tab case sets its own label to 15 bold and the other two to 14 normal. It shows its zhi
     * image and makes the others INVISIBLE, so their space is kept. It shows its btab image and
     * sets the others GONE, hides its own stab image and shows the other two, then swaps in its
     * child fragment.
     */
    @OnClick({R.id.iv_more, R.id.ll_tab01, R.id.ll_tab02, R.id.ll_tab03, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tab01:
                tvTab01.setTextSize(15);
                tvTab02.setTextSize(14);
                tvTab03.setTextSize(14);
                tvTab01.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivZhi01.setVisibility(View.VISIBLE);
                ivZhi02.setVisibility(View.INVISIBLE);
                ivZhi03.setVisibility(View.INVISIBLE);
                ivBtab01.setVisibility(View.VISIBLE);
                ivBtab02.setVisibility(View.GONE);
                ivBtab03.setVisibility(View.GONE);
                ivStab01.setVisibility(View.GONE);
                ivStab02.setVisibility(View.VISIBLE);
                ivStab03.setVisibility(View.VISIBLE);
                // Tab one maps to HomeYouXuanFragment, tab two to HomeJiYouFragment and tab three
                // to HomeVideoFragment, each a fresh instance.
                addFragment(R.id.fl_layout, new HomeYouXuanFragment());
                break;
            case R.id.ll_tab02:
                tvTab02.setTextSize(15);
                tvTab01.setTextSize(14);
                tvTab03.setTextSize(14);
                tvTab02.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTab03.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivZhi02.setVisibility(View.VISIBLE);
                ivZhi01.setVisibility(View.INVISIBLE);
                ivZhi03.setVisibility(View.INVISIBLE);
                ivBtab01.setVisibility(View.GONE);
                ivBtab02.setVisibility(View.VISIBLE);
                ivBtab03.setVisibility(View.GONE);
                ivStab01.setVisibility(View.VISIBLE);
                ivStab02.setVisibility(View.GONE);
                ivStab03.setVisibility(View.VISIBLE);
                addFragment(R.id.fl_layout, new HomeJiYouFragment());
                break;
            case R.id.ll_tab03:
                tvTab03.setTextSize(15);
                tvTab02.setTextSize(14);
                tvTab01.setTextSize(14);
                tvTab03.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTab01.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTab02.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ivZhi03.setVisibility(View.VISIBLE);
                ivZhi02.setVisibility(View.INVISIBLE);
                ivZhi01.setVisibility(View.INVISIBLE);
                ivBtab01.setVisibility(View.GONE);
                ivBtab02.setVisibility(View.GONE);
                ivBtab03.setVisibility(View.VISIBLE);
                ivStab01.setVisibility(View.VISIBLE);
                ivStab02.setVisibility(View.VISIBLE);
                ivStab03.setVisibility(View.GONE);
                addFragment(R.id.fl_layout, new HomeVideoFragment());
                break;
            case R.id.iv_more:
                // requestEach emits one result per requested permission, here only CAMERA. The
                // scanner opens only when that result is granted; a denial does nothing.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(intent, QR_CODE_CODE);
                    }
                });

                break;
            case R.id.ll_search:
                // Navigation goes by route path through ARouter, so the target activity must be
                // registered under "/home/SearchActivity".
                ARouter.getInstance().build("/home/SearchActivity").navigation();
                break;
        }
    }

    /**
     * Hides the current child and either shows the given fragment or adds it into the container,
     * then records it in mCurrentFragment. Example: with HomeJiYouFragment current, tapping tab
     * one hides it, adds a new HomeYouXuanFragment to fl_layout, and makes that the current child.
     */
    private void addFragment(int id, Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
            // isAdded is true only for an instance already attached. Tab clicks always pass new
            // instances, so they take the add branch.
            if (fragment.isAdded()) { // 判断是否已经添加过
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).show(fragment);
                } else {
                    transaction.show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment).add(id, fragment);
                } else {
                    transaction.add(id, fragment);
                }
            }
            // 隐藏上一个Fragment并显示当前Fragment
            mCurrentFragment = fragment;
            //不要忘了提交
            transaction.commit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget; it runs after super.onDestroy.
        Objects.requireNonNull(getActivity()).unregisterReceiver(mBroadCastReceive);
    }

    public class BroadCastReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver is registered for "update" only. This fragment sends that action itself
            // after a city pick, so it also refreshes its own label.
            if (Objects.equals(intent.getAction(), "update")) {
                // The label may be null if a broadcast arrives while the views are not bound.
                if (tvLocation != null) {
                    tvLocation.setText(App.getModel().getCity());
                }
                // When the model has no expiration value, asks StsInfoManager's isStsUseAble.
                if (TextUtils.isEmpty(App.getModel().getExpiration())) {
                    StsInfoManager.getInstance().isStsUseAble();
                }
            }
        }

    }

    @Override
    public void homeDataSuccess(HomeYouXuanBean bean) {

    }

    @Override
    public void hongBaoSuccess(HomeHongBaoBean bean) {
        // Only alert 1 is handled. The bean is stored even when the layer is not shown, so a later
        // click reads the latest data. Example: stored red id "5" and a response with "7" saves
        // "7" and shows the layer; the same response again matches "7" and is not shown.
        if (bean.getAlert() == 1) {
            homeHongBaoBean = bean;
            if (hongBaoLayer != null && !hongBaoLayer.isShow() && !App.getModel().getRed_id().equals(bean.getRed_id())) {
                App.getModel().setRed_id(bean.getRed_id());
                hongBaoLayer.show();
            }
        }
    }

    @Override
    public void laLiSuccess(DollarRallySignBean bean) {
        // An is_apply of "0" opens the sign-up activity with its image, rule and rally id. Any
        // other value, including null, opens DollarRallyActivity with only the rally id.
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/DollarRallySignActivity")
                    .withString("imgUrl", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/DollarRallyActivity")
                    .withString("rally_id", bean.getRally_id())
                    .navigation();
        }
    }

    /**
     * Same split as laLiSuccess: "0" goes to the sign-up screen with image, rule and bang id, and
     * anything else goes to MenShenActivity with the bang id.
     */
    @Override
    public void menShenSuccess(MenShenSignBean bean) {
        //判断是否报名
        if ("0".equals(bean.getIs_apply())) {
            ARouter.getInstance().build("/active/MenShenSignActivity")
                    .withString("apply_img", bean.getApply_img())
                    .withString("rule", bean.getRule())
                    .withString("bang_id", bean.getBang_id())
                    .navigation();
        } else {
            ARouter.getInstance().build("/active/MenShenActivity").withString("bang_id", bean.getBang_id()).navigation();
        }
    }

    @Override
    public void getDeviceSuccess(QuDaiDeviceBean bean) {
        // An is_online of "0" shows a toast and stops. Any other value opens WatchVideoActivity
        // with the device serial and otherUrl, which is null if getDataSuccess has not run yet.
        if ("0".equals(bean.getDevice_info().getIs_online())) {
            ToastUtils.show(getContext(), "设备不在线");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("device_sn", bean.getDevice_info().getDevice_sn());
            bundle.putString("url", otherUrl);
            gotoActivity(WatchVideoActivity.class, false, bundle);
        }
    }

    @Override
    public void getDataSuccess(QuDaiHomeBean bean) {
        // Saved for getDeviceSuccess, which passes it on to the video screen.
        otherUrl = bean.getInfo().getImage_guide();

    }

    /**
     * Builds the hong bao layer without showing it. On showing, it starts the star animation and
     * loads the alert image from homeHongBaoBean. Tapping the image routes by is_red and then
     * dismisses the layer; the close button only dismisses.
     */
    public void showHongBao() {
        hongBaoLayer = AnyLayer.with(mContext)
                .contentView(R.layout.pop_hongbao)
                .backgroundColorRes(R.color.dialog_bg)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .contentAnim(new LayerManager.IAnim() {
                    @Override
                    public Animator inAnim(View target) {
                        return HomeFragment.createAlphaInAnim(target);
                    }

                    @Override
                    public Animator outAnim(View target) {
                        return HomeFragment.createAlphaOutAnim(target);
                    }
                })
                .onLayerShowListener(new LayerManager.OnLayerShowListener() {
                    @Override
                    public void onShowing(final AnyLayer anyLayer) {
                        CustomRoundImageView ivImg = anyLayer.getView(R.id.iv_img);
                        HealthSignInStarAnimView starAnimView = anyLayer.getView(R.id.anim_view);
                        starAnimView.startAnim();
                        // mContext is cast to Context for Glide; the image is loaded each time the
                        // layer shows, so it follows the latest bean.
                        Glide.with((Context) mContext).load(homeHongBaoBean.getAlert_img())
                                .into(ivImg);
                    }

                    @Override
                    public void onShown(AnyLayer layer) {

                    }
                })
                .onClick(R.id.iv_img, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        //0 无 1 抢红包
                        if (homeHongBaoBean.getIs_red() == 0) {
                            // With is_red 0, the link type chooses the destination through
                            // toActivity, and the link url is passed as that destination's id or
                            // address.
                            toActivity(homeHongBaoBean.getLink_type(), homeHongBaoBean.getLink_url());
                        } else {
                            ARouter.getInstance().build("/home/HongBaoInfoActivity").withString("red_id", homeHongBaoBean.getRed_id()).navigation();
                        }
                        anyLayer.dismiss();
                    }

                })
                .onClick(R.id.iv_close, new LayerManager.OnLayerClickListener() {
                    @Override
                    public void onClick(AnyLayer anyLayer, View v) {
                        anyLayer.dismiss();
                    }
                });
    }

    /**
     * ShopClickRouter picks one callback by type. The url argument is reused as whatever the
     * target needs: a red id, merchant id, goods id, web address, or the id sent to the laLi or
     * menShen request.
     */
    public void toActivity(String type, String url) {
        ShopClickRouter.getInstance().jump(type, new ShopClickRouter.OnJumpCallBack() {
            @Override
            public void toSeckill() {
                ARouter.getInstance().build("/active/SeckillActivity").navigation();
            }

            @Override
            public void toLaLi() {
                // Unlike the other targets, laLi and menShen first ask the presenter; laLiSuccess
                // and menShenSuccess then decide which activity to open from the response.
                mPresenter.laLi(url);
            }

            @Override
            public void toMenShen() {
                mPresenter.menShen(url);
            }

            @Override
            public void toHongBao() {
                ARouter.getInstance().build("/home/HongBaoInfoActivity").withString("red_id", url).navigation();
            }

            @Override
            public void toShop() {
                ARouter.getInstance().build("/home/ShopActivity").withString("merch_id", url).navigation();
            }

            @Override
            public void toOpenVip() {
                ARouter.getInstance().build("/home/OpenVipActivity").navigation();
            }

            @Override
            public void toWeb() {
                // Here url is a real web address, passed under the "url" key to the web view
                // activity.
                ARouter.getInstance().build("/entrance/SimpleWebViewActivity").withString("url", url).navigation();
            }

            @Override
            public void toGoods() {
                ARouter.getInstance().build("/home/GoodsInfoActivity").withString("goods_id", url).navigation();
            }

            @Override
            public void toKillInfo() {
                ARouter.getInstance().build("/active/SeckillInfoActivity").withString("goods_id", url).navigation();
            }

            @Override
            public void toGroup() {
                ARouter.getInstance().build("/active/SpellInfoActivity").withString("goods_id", url).navigation();
            }

            @Override
            public void toQuDai() {
                ARouter.getInstance().build("/mine/QuDaiHomeActivity").navigation();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two request codes are handled: QR_CODE_CODE from the camera button and 1002, a city
        // pick. Any other code is ignored.
        switch (requestCode) {
            case QR_CODE_CODE:
                if (null == data) {
                    return;
                }
                final Bundle bundle = data.getExtras();
                if (null == bundle) {
                    return;
                }
                // result_type: 1 decoded, 2 decoding failed
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Log.e("123123", result);
                    // The checks run in order, so a result containing both "pay_info" and
                    // "device_sn" takes the payment branch. Text matching none of the three
                    // markers shows a toast.
                    if (result.contains("pay_info")) {

                        // The pay_info query parameter is parsed with Gson as JSON into
                        // ScanResultEntity and passed as a Serializable to FuKuanActivity.
                        Uri uri = Uri.parse(result);
                        String pay_info = uri.getQueryParameter("pay_info");
                        ScanResultEntity entity = new Gson().fromJson(pay_info, ScanResultEntity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", entity);
                        gotoActivity(FuKuanActivity.class, false, bundle1);
                    } else if (result.contains("jjn_pay_code")) {
                        String jjn_pay_code = result.replace("jjn_pay_code://", "");
                        ScanResultEntity entity = new Gson().fromJson(jjn_pay_code, ScanResultEntity.class);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", entity);
                        gotoActivity(FuKuanActivity.class, false, bundle1);
                    } else if (result.contains("device_sn")) {
                        Uri uri = Uri.parse(result);
                        // The serial is taken from the query string and sent to the presenter;
                        // getDeviceSuccess handles the reply.
                        String device_sn = uri.getQueryParameter("device_sn");
                        getPresenter().getDeviceData(device_sn);
                    } else {
                        showToast("二维码已过期");
                    }
                } else if (bundle.getInt("result_type") == 2) {

                    showToast("扫码解析失败");
                }
                break;
            case 1002:
                // Requires RESULT_OK. The picked coordinates are stored as strings in the app
                // model, so the next hong bao request uses them.
                if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
                    String city_name = data.getStringExtra("title");
                    String latitude = data.getStringExtra("latitude");
                    String longitude = data.getStringExtra("longitude");
                    App.getModel().setLatitude(latitude);
                    App.getModel().setLongitude(longitude);
                    App.getModel().setCity(city_name);
                    tvLocation.setText(city_name);
                    Intent intent = new Intent();
                    // The "update" broadcast also reaches this fragment's own receiver, which sets
                    // the label again from the model's city.
                    intent.setAction("update");
                    mContext.sendBroadcast(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void youXuanSuccess(HomeYouXuanBean bean) {

    }

    @Override
    public void tuiJianSuccess(HomeTuiJianBean bean) {

    }

    @Override
    public void bannerSuccess(BannerBean bean) {

    }
}

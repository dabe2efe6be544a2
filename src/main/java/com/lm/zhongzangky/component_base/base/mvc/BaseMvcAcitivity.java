/*
 * Base activity that fixes a startup order for each screen built on it. It sets the layout when
 * the id is non-zero, binds views, registers with BaseApplication and styles the status bar. It
 * then pans the window for the keyboard, creates RxPermissions, injects ARouter fields, runs
 * initWidget and processLogic, and finally subscribes to exit events. onDestroy releases the
 * binding, the bar and the registration. The BaseView callbacks are empty except showFaild, which
 * shows a toast. Helpers start screens by class or route path and show or hide views.
 */
package com.lm.zhongzangky.component_base.base.mvc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.zhongzangky.component_base.R;
import com.lm.zhongzangky.component_base.base.BaseApplication;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.component_base.event.Event;
import com.lm.zhongzangky.component_base.rx.RxBus;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

/**
 * base acitivity
 */
public abstract class BaseMvcAcitivity extends RxAppCompatActivity implements BaseContract.BaseView {

    /**
     * Built in onCreate before initWidget, so subclass hooks can request permissions through it.
     */
    protected RxPermissions rxPermissions;
    //与view绑定,防治内存泄露
    private Unbinder unbinder;
    public ImmersionBar mImmersionBar;
    /**
     * Set to this in onCreate. The navigation helpers finish through it.
     */
    public BaseMvcAcitivity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A zero id means no layout is set here.
        if (getContentId() != 0) {
            setContentView(getContentId());
        }
        // Kept so onDestroy can unbind the views.
        unbinder = ButterKnife.bind(this);
        // Paired with removeActivity in onDestroy.
        BaseApplication.getInstance().addActivity(this);
        mActivity = this;
        // The bar object must exist before setImmersionBar, which subclasses override to change
        // the default styling.
        this.initImmersionBar();
        this.setImmersionBar();
        //软键盘弹出时平移窗口内容
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        rxPermissions = new RxPermissions(this);
        // Fills annotated fields from route extras before initWidget and processLogic run, so both
        // hooks see the values.
        ARouter.getInstance().inject(this);
        initWidget();
        processLogic();
        initExit();
    }

    /**
     * 获取推出  用来关闭 activity
     */
    private void initExit() {
        // Each live activity of this type holds its own subscription. One ExitEvent with exit true
        // therefore finishes each of them and calls BaseApplication.exit.
        RxBus.getInstance().toDefaultFlowable(Event.ExitEvent.class, new Consumer<Event.ExitEvent>() {
            @Override
            public void accept(Event.ExitEvent exitEvent) throws Exception {
                if (exitEvent.exit) {
                    finish();
                    BaseApplication.getInstance().exit();//关闭其他activity
                }
            }
        });
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }


    /**
     * 设置 沉浸式布局 默认
     */
    protected void setImmersionBar() {
        // The default is a white status bar. Override this method to change it.
        mImmersionBar.statusBarColor(R.color.white).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        //解除绑定
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        BaseApplication.getInstance().removeActivity(this);

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The BaseView callbacks from here down to onRetry are empty defaults for subclasses to
     * override.
     */
    @Override
    public void showLoading(boolean error) {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void hideLoading(boolean error) {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNormalView() {

    }

    @Override
    public void showLoadingView() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * 获取布局id
     *
     * @return id
     */
    public abstract int getContentId();

    /**
     * init view
     */
    protected abstract void initWidget();

    /**
     * init data
     */
    protected abstract void processLogic();

    /**
     * 跳转 Activity
     *
     * @param clazz Activity
     */
    public void gotoActivity(Class<?> clazz, boolean isFinish) {
        gotoActivity(clazz, isFinish, null);
    }

    /**
     * 跳转 Activity
     *
     * @param clazz Activity
     */
    public void gotoActivity(Class<?> clazz) {
        gotoActivity(clazz, false);
    }

    /**
     * 跳转 Activity
     *
     * @param clazz Activity
     */
    public void gotoActivity(Class<?> clazz, boolean isFinish, Bundle bundle) {
        // Extras are added only when a bundle is given. Finishing comes after startActivity, so
        // the new screen is already requested.
        Intent intent = new Intent(this, clazz);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            mActivity.finish();
        }
    }

    public void gotoActivity(String path) {
        gotoActivity(path, false);
    }

    public void gotoActivity(String path, boolean isFinish) {
        // Navigation runs without a context argument. With isFinish true, this activity finishes
        // right after the call.
        ARouter.getInstance().build(path).navigation();
        if (isFinish) {
            mActivity.finish();
        }
    }

    public Postcard withValueActivity(String path) {
        return withValueActivity(path, false);
    }

    public Postcard withValueActivity(String path, boolean isFinish) {
        Postcard postcard = ARouter.getInstance().build(path);
        // Finishing happens before the caller adds extras and calls navigation on the returned
        // postcard.
        if (isFinish) {
            mActivity.finish();
        }
        return postcard;
    }

    /**
     * 显示短时间的 toast
     *
     * @param message message
     */
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showFaild(int code, String msg) {
        // A code of -1 is silent. showFaild(-1, "x") shows nothing, while showFaild(500, "x")
        // toasts x.
        if (-1 != code) {
            showToast(msg);
        }
    }

    @Override
    public void showSuccess(String msg) {

    }

    /**
     * 绑定生命周期
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Streams composed with this complete when the activity reaches the matching teardown
        // event.
        return this.bindToLifecycle();
    }


    /**
     * Null arrays and null entries are skipped, and an empty call does nothing.
     */
    protected void gone(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ids are looked up with findViewById, and an id not found in the layout is ignored.
     */
    protected void gone(final int... ids) {
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                View view = $(id);
                if (view != null) {
                    gone(view);
                }
            }
        }
    }

    protected void visible(final int... ids) {
        if (ids != null && ids.length > 0) {
            for (int id : ids) {
                View view = $(id);
                if (view != null) {
                    visible(view);
                }
            }
        }
    }

    private View $(final int id) {
        return findViewById(id);
    }

}

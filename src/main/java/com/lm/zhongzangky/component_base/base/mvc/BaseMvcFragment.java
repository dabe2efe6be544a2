/*
 * Base fragment that loads lazily, driven by the user visible hint. onCreateView inflates
 * getContentId, binds views, sets the status bar and marks isInit. onViewCreated then builds
 * RxPermissions from the host activity and runs initWidget, processLogic and the load check.
 * initEventAndData runs only when the hint is true, either at that check or on a later
 * setUserVisibleHint(true). Visibility changes drive updateUI and stopGetData. onDestroy clears
 * the flags and releases the binding and the bar.
 */
package com.lm.zhongzangky.component_base.base.mvc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.lm.zhongzangky.component_base.R;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.component_base.util.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * base fragment
 */
public abstract class BaseMvcFragment extends RxFragment implements BaseContract.BaseView {

    /**
     * Set once the view is inflated. Before that the load check returns at once, so an early
     * setUserVisibleHint(true) loads nothing and the load waits for onViewCreated.
     */
    protected boolean isInit = false;
    /**
     * Becomes true after the first initEventAndData. It only decides whether stopLoad runs and
     * never blocks a reload.
     */
    protected boolean isLoad = false;

    /**
     * Root view from onCreateView. $ searches within it.
     */
    protected View view;

    protected RxPermissions rxPermissions;

    //与view绑定,防治内存泄露
    private Unbinder unbinder;
    public ImmersionBar mImmersionBar;

    /**
     * Taken from onAttach and cast to Activity for RxPermissions and for finishing, so the host
     * must be an Activity.
     */
    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Unlike the activity, there is no zero check here, so getContentId must return a real
        // layout.
        view = inflater.inflate(getContentId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initImmersionBar();
        isInit = true;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rxPermissions = new RxPermissions((Activity) mContext);
        initWidget();
        initView();
    }

    private void initImmersionBar() {
        // Created once per instance with a colorPrimary status bar. onHiddenChanged re-applies it
        // when the fragment is shown again.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.statusBarColor(R.color.colorPrimary).init();
        }
    }

    protected void updateUI() {
    }

    private void initView() {
        processLogic();
        isCanLoadData();
    }

    /**
     * Example: a page becoming visible calls setUserVisibleHint(true). If the view exists,
     * initEventAndData runs again each time, because isLoad is not checked before loading.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            initEventAndData();
            isLoad = true;
        } else {
            // Reached only when the view is built while not visible after an earlier load, because
            // setUserVisibleHint calls in only when visible.
            if (isLoad) {
                stopLoad();
            }
        }
    }

    /**
     * 每页的加载数据
     * 需要在 Activity 创建完成后调用
     */
    protected abstract void initEventAndData();

    /**
     * 停止加载数据
     * 预加载
     */
    protected void stopLoad() {

    }

    /**
     * 界面隐藏时停止获取数据
     */
    protected void stopGetData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // A false hint triggers nothing here, so stopLoad is not called on hide.
        if (isVisibleToUser) {
            isCanLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // updateUI needs the fragment to be both visible and resumed. stopGetData runs whenever
        // the fragment is now hidden.
        if (isVisible()) {
            if (isResumed()) {
                //界面可见并且获取焦点时 执行相关方法
                updateUI();
            }
        }
        if (isHidden()) {
            //界面不可见
            stopGetData();
        }
        // Showing the fragment again re-applies its status bar settings.
        if (!hidden) {
            if (mImmersionBar != null) {
                mImmersionBar
                        .init();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateUI also runs on every resume while visible, so it can run more than once.
        if (isVisible()) {
            //界面可见并且获取焦点时 执行相关方法
            updateUI();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //判断原有fragment是否存在
        if (savedInstanceState != null) {
            updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so that a later view creation on the same instance starts the lazy-load checks
        // over.
        isInit = false;
        isLoad = false;
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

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
        // The intent is built from the attach context. Finishing casts that context to Activity.
        Intent intent = new Intent(mContext, clazz);

        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        if (isFinish) {
            ((Activity) mContext).finish();
        }
    }

    /**
     * There is no isFinish variant here, so the caller must finish the host itself.
     */
    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation();
    }

    /**
     * Returns the postcard unsent. The caller adds extras and calls navigation.
     */
    public Postcard withValueActivity(String path) {
        return ARouter.getInstance().build(path);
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
        return this.bindToLifecycle();
    }

    protected void gone(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }

    protected void visible(View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Ids resolve through $, so nothing is found before onCreateView inflates the root.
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

    /**
     * Returns null until the root view exists. After that it searches only within that view.
     */
    public View $(final int id) {
        if (view != null) {
            return view.findViewById(id);
        }
        return null;
    }
}

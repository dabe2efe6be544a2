package com.lm.zhongzangky.component_base.base.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lm.zhongzangky.component_base.base.mvc.BaseMvcFragment;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

/**
 * MVP base fragment: the presenter is created and attached in onCreate, before the view is built
 * and initWidget runs, and detached in onDestroy.
 */
public abstract class BaseMvpFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcFragment {

    protected P mPresenter;

    /**
     * The child fragment currently shown by a fragment that switches children itself.
     */
    protected Fragment mCurrentFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fragment requires super.onCreate first. The presenter still exists before onCreateView
        // and initWidget run.
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(createView());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The bar exists since onCreateView; the screen's own colours replace the default ones.
        setImmersionBar();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Detached in onDestroy, not onDestroyView, so it stays attached while only the view is
        // rebuilt, as on the back stack.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Status bar style of this fragment; the default keeps BaseMvcFragment's.
     */
    protected void setImmersionBar() {
    }

    public P getPresenter() {
        return mPresenter;
    }

    public abstract P createPresenter();

    /**
     * The view the presenter reports to; by default this fragment, which implements it.
     */
    @SuppressWarnings("unchecked")
    public V createView() {
        // The cast is checked against BaseView, so a subclass that does not implement it throws
        // ClassCastException here.
        return (V) this;
    }
}

package com.lm.zhongzangky.component_base.base.mvp;

import android.content.Intent;
import android.os.Bundle;

import com.lm.zhongzangky.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

/**
 * MVP base activity: the presenter is created and attached before BaseMvcAcitivity runs
 * initWidget and processLogic, and detached when the activity is destroyed.
 */
public abstract class BaseMvpAcitivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvcAcitivity {

    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Created and attached before super.onCreate, because the base onCreate runs initWidget
        // and processLogic, which may already use the presenter.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(createView());
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so results arriving later find a null view.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public P getPresenter() {
        return mPresenter;
    }

    /**
     * Starts the activity for a result; with isFinish true this screen closes after starting it.
     */
    public void gotoActivityForResult(Class<?> clazz, boolean isFinish, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        if (isFinish) {
            finish();
        }
    }

    public abstract P createPresenter();

    /**
     * The view the presenter reports to; by default this activity, which implements it.
     */
    @SuppressWarnings("unchecked")
    public V createView() {
        // The cast is checked against BaseView, so a subclass that does not implement it throws
        // ClassCastException here.
        return (V) this;
    }
}

/*
 * Covers creating and editing an address. editAdr takes the same fields as addAdr plus a leading
 * id, and each operation reports back through its own view callback that takes no arguments.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;

public interface AdrAddContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void addAdr(String name, String phone, String address, String city, String provice, String detail, int isMr);

        void editAdr(String id, String name, String phone, String address, String city, String provice, String detail, int isMr);
    }

    interface View extends BaseContract.BaseView {
        void addSuccess();

        void editSuccess();
    }
}

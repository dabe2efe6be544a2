/*
 * Declares account binding and withdrawal. bandALi takes a code, bandWeChat takes a code plus
 * profile fields, bandAliInfo and getData take no arguments, and cash takes an amount string and
 * an int type. Each call has its own view callback, and cash returns a CashApplyBean.
 */
package com.lm.zhongzangky.mine.mvp.contract;

import com.lm.zhongzangky.component_base.base.mvp.inner.BaseContract;
import com.lm.zhongzangky.mine.bean.BandAliInfoBean;
import com.lm.zhongzangky.mine.bean.CashApplyBean;
import com.lm.zhongzangky.mine.bean.CashInfoBean;

public interface CashContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void bandALi(String code);
        void bandWeChat(String code,String nick_name,String avatar_url,String openid,String unionid);
        void getData();
        /**
         * 绑定支付宝信息
         */
        void bandAliInfo();

        /**
         * 提现
         * @param amount 提现金额
         * @param type 提现方式
         */
        void cash(String amount, int type);

    }

    /**
     * The view mostly uses ...Success names, but the Ali info callback is named bandAliInfo, the
     * same as the presenter method.
     */
    interface View extends BaseContract.BaseView {
        void bandAliSuccess();
        void bandWeChatSuccess();
        void dataSuccess(CashInfoBean bean);

        /**
         * 绑定支付宝信息
         * @param bean
         */
        void bandAliInfo(BandAliInfoBean bean);

        /**
         * 提现
         * @param bean
         */
        void cashSuccess(CashApplyBean bean);
    }
}

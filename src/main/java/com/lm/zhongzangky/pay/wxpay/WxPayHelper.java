/*
 * Copies the WeChat payment fields returned for an order into a PayReq and sends it through the
 * WeChat Open SDK. pay and pay2 perform the same steps for two different bean types, and
 * getInstance lazily creates and returns one shared instance.
 */
package com.lm.zhongzangky.pay.wxpay;

import android.content.Context;

import com.lm.zhongzangky.home.bean.PayMessBean;
import com.lm.zhongzangky.home.bean.WechatBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {
    private static WxPayHelper wxPayHelper;

    private WxPayHelper() {
    }

    public static WxPayHelper getInstance() {
        if (wxPayHelper == null) {
            wxPayHelper = new WxPayHelper();
        }
        return wxPayHelper;
    }

    /**
     * Returns without doing anything when the bean is null. Otherwise it creates an IWXAPI with no
     * app id, registers one, copies the bean's fields into the request and sends it.
     */
    public void pay(Context context, WechatBean wxPayBean) {
        if (wxPayBean == null) return;
        String appid = wxPayBean.getAppid();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.partnerId = wxPayBean.getPartnerid();
        payReq.prepayId = wxPayBean.getPrepayid();
        payReq.packageValue = wxPayBean.getPackageX();
        payReq.nonceStr = wxPayBean.getNoncestr();
        // Appending "" turns the timestamp into the String that PayReq's timeStamp field holds;
        // for example, 12345 becomes "12345".
        payReq.timeStamp = wxPayBean.getTimestamp() + "";
        payReq.sign = wxPayBean.getSign();
        wxapi.sendReq(payReq);

    }

    /**
     * Same sequence as pay, reading the fields from PayMessBean.WxPayBean instead of WechatBean.
     */
    public void pay2(Context context, PayMessBean.WxPayBean wxPayBean) {
        if (wxPayBean == null) return;
        String appid = wxPayBean.getAppid();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.partnerId = wxPayBean.getPartnerid();
        payReq.prepayId = wxPayBean.getPrepayid();
        payReq.packageValue = wxPayBean.getPackageX();
        payReq.nonceStr = wxPayBean.getNoncestr();
        payReq.timeStamp = wxPayBean.getTimestamp() + "";
        payReq.sign = wxPayBean.getSign();
        wxapi.sendReq(payReq);

    }
}

package com.lm.zhongzangky.bean;

/**
 * The collection QR code image (Member/1039), and "1" in is_set_money_notice when the arrival
 * voice prompt is on.
 */
public class ErWeiMaBean {

    private String qrcode_url;
    private String is_set_money_notice;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public String getIs_set_money_notice() {
        return is_set_money_notice;
    }
}

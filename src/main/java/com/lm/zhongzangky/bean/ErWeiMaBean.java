package com.lm.zhongzangky.bean;

/**
 * The collection QR code image (Member/1039).
 */
public class ErWeiMaBean {

    /**
     * The image URL to load; null when the reply leaves it out.
     */
    private String qrcode_url;

    public String getQrcode_url() {
        return qrcode_url;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }
}

package com.lm.zhongzangky.bean;

import java.io.Serializable;

/**
 * Payment code read from a scanned QR code; travels to FuKuanActivity in a Bundle.
 */
public class ScanResultEntity implements Serializable {

    /**
     * Serializable because it travels in a Bundle; any field added must be serializable too.
     */
    private String id;
    private String money;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}

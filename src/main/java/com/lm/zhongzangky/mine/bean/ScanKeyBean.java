/*
 * Holds one string, scan_key, which stays null until setScan_key is called.
 */
package com.lm.zhongzangky.mine.bean;

public class ScanKeyBean {

    private String scan_key;

    public String getScan_key() {
        return scan_key;
    }

    public void setScan_key(String scan_key) {
        this.scan_key = scan_key;
    }
}

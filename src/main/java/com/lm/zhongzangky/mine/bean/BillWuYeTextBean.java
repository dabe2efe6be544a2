/*
 * Wraps a list of strings in data, which is null until setData is called.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class BillWuYeTextBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

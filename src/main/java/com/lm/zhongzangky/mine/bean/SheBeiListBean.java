/*
 * Wraps a list of device records, each with a serial, a name and a stock value, all kept as
 * strings and returned as set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class SheBeiListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String device_sn;
        private String device_name;
        /**
         * stock is text here, unlike the int stock in the default record of SelectionInfoBean, so
         * it needs parsing before any numeric check.
         */
        private String stock;

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }
}

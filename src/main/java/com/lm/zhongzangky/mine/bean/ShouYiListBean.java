/*
 * Pairs a total with a list of entries, each giving a title, a device name, an amount and a
 * creation time. The total and the entries are set separately, so nothing ensures that the total
 * equals the sum of the amounts.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class ShouYiListBean {

    private String total;
    private List<ListBean> list;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String title;
        private String device_name;
        /**
         * money is a String, so summing entries means parsing each one, and a null or malformed
         * value would fail that parse.
         */
        private String money;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

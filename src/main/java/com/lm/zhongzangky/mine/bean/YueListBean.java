/*
 * Wraps a list of entries, each holding a type, an amount and a creation time as strings, returned
 * exactly as set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class YueListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * type is text rather than an int code, so comparisons must use equals and must check for
         * null first.
         */
        private String type;
        private String money;
        private String create_time;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

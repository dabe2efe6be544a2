/*
 * Data holder for one page of bill rows. The outer object only wraps a list of ListBean rows, and
 * each row carries money, extra and create_time as unparsed strings.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * One page of payment-code bills (Member/1044).
 */
public class ZhangDanListBean {

    /**
     * Null until set. The setter stores the given list itself, and the getter returns it without
     * copying.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Kept as text, so any arithmetic or formatting is left to the caller.
         */
        private String money;
        private String extra;
        private String create_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

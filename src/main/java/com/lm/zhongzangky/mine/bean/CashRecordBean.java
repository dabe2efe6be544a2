/*
 * Carries a list of cash records; each row pairs an amount kept as text with integer type and
 * status codes and a creation time string. The outer list is stored and returned by reference,
 * null until set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class CashRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String money;
        /**
         * Both codes are ints, so a row whose type or status was never set reads as 0, the same as
         * an explicit 0.
         */
        private int type;
        private int status;
        private String create_time;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

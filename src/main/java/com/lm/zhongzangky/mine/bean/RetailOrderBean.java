/*
 * Wraps a list of order records in which every field, including price, commission and status, is
 * stored as a String. Nothing is parsed or validated, so values come back exactly as set and unset
 * ones are null.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class RetailOrderBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String order_sn;
        private String nickname;
        /**
         * Both amounts are text, so adding commissions or comparing prices means parsing each
         * value and handling null first.
         */
        private String show_price;
        private String commission;
        /**
         * status is a String here, whereas OrderListBean keeps order status as an int, so the two
         * cannot be compared directly.
         */
        private String status;
        private String create_time;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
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

/*
 * Wraps the payment screen's reply in one PayInfoBean: the receiver's name, avatar, amount and
 * remarks, user_money as a double, a show_coin text, and the list of payment ways. Each
 * PayListBean has a boolean select that starts false and can be set by the caller. The class does
 * not ensure that only one entry is selected, so that is left to the code that sets it.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * Who is paid and how much, with the payment ways offered (Member/1040).
 */
public class FuKuanMessBean {

    private PayInfoBean pay_info;

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public void setPay_info(PayInfoBean pay_info) {
        this.pay_info = pay_info;
    }

    public static class PayInfoBean {

        private String receive_name;
        private String receive_avatar;
        /**
         * receive_money is text while user_money is a double, so comparing the two means parsing
         * this string first.
         */
        private String receive_money;
        private String receive_remarks;
        /**
         * A double, so arithmetic on money in it can carry binary rounding error; for example, 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double user_money;
        private String show_coin;
        private List<PayListBean> pay_list;

        public String getReceive_name() {
            return receive_name;
        }

        public void setReceive_name(String receive_name) {
            this.receive_name = receive_name;
        }

        public String getReceive_avatar() {
            return receive_avatar;
        }

        public void setReceive_avatar(String receive_avatar) {
            this.receive_avatar = receive_avatar;
        }

        public String getReceive_money() {
            return receive_money;
        }

        public void setReceive_money(String receive_money) {
            this.receive_money = receive_money;
        }

        public String getReceive_remarks() {
            return receive_remarks;
        }

        public void setReceive_remarks(String receive_remarks) {
            this.receive_remarks = receive_remarks;
        }

        public double getUser_money() {
            return user_money;
        }

        public void setUser_money(double user_money) {
            this.user_money = user_money;
        }

        public String getShow_coin() {
            return show_coin;
        }

        public void setShow_coin(String show_coin) {
            this.show_coin = show_coin;
        }

        public List<PayListBean> getPay_list() {
            return pay_list;
        }

        public void setPay_list(List<PayListBean> pay_list) {
            this.pay_list = pay_list;
        }

        public static class PayListBean {

            private String type;
            private String title;
            private String icon;
            /**
             * Defaults to false, so no entry is marked until setSelect is called.
             */
            private boolean select;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}

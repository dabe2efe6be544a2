/*
 * Holds an int status, coin figures, a continuation count as text, and a list of per-day activity
 * entries, each with a day, a coin value and an achieved flag. The top-level and per-day coin
 * values are separate fields with no link kept between them.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class SignInfoBean {

    private int status;
    private String coin;
    private String coin_money;
    /**
     * sign_continue is text, so comparing it with a day count needs parsing first.
     */
    private String sign_continue;
    private List<ActivityBean> activity;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public void setCoin_money(String coin_money) {
        this.coin_money = coin_money;
    }

    public String getSign_continue() {
        return sign_continue;
    }

    public void setSign_continue(String sign_continue) {
        this.sign_continue = sign_continue;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public static class ActivityBean {

        private String day;
        private String coin;
        /**
         * is_achieve is an int rather than a boolean, so an unset entry reads 0, and no range is
         * enforced.
         */
        private int is_achieve;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getIs_achieve() {
            return is_achieve;
        }

        public void setIs_achieve(int is_achieve) {
            this.is_achieve = is_achieve;
        }
    }
}

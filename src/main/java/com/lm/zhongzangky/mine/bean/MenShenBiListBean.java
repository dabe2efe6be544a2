/*
 * Holds a list of coin entries; each row has extra text, a creation time and a coin amount, all as
 * strings.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MenShenBiListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing here parses the coin value, so any sign or decimal format it arrived with is
         * kept exactly as written.
         */
        private String extra;
        private String create_time;
        private String coin;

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

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }
    }
}

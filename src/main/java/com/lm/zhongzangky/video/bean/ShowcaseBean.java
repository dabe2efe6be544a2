/*
 * One page of showcase goods from a reply; each DataBean carries an id, title, thumb and two
 * display strings for price and sales.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * One page of goods in a user's showcase (Shop/1032).
 */
public class ShowcaseBean {

    /**
     * Holds the rows of this page only, in the order the reply lists them.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String title;
        private String thumb;
        /**
         * price_show and sales_show are ready-made text, not numbers, so sorting or summing them
         * needs parsing first. For example, as strings "9" sorts after "10".
         */
        private String price_show;
        private String sales_show;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice_show() {
            return price_show;
        }

        public void setPrice_show(String price_show) {
            this.price_show = price_show;
        }

        public String getSales_show() {
            return sales_show;
        }

        public void setSales_show(String sales_show) {
            this.sales_show = sales_show;
        }
    }
}

/*
 * Wraps the banner list, where each DataBean gives an image URL plus the link type and link URL
 * used when the banner is clicked. The strings are stored as given, so a link type that was never
 * set stays null.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * Banner list (Shop/1001); link_type and link_url go to ShopClickRouter.
 */
public class BannerBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String img_url;
        /**
         * A String, to match the String cases that ShopClickRouter.jump switches on; passing null
         * to that switch throws NullPointerException.
         */
        private String link_type;
        private String link_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink_type() {
            return link_type;
        }

        public void setLink_type(String link_type) {
            this.link_type = link_type;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}

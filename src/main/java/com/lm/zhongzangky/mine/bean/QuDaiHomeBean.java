/*
 * Wraps a single nested InfoBean that holds three image strings. Only the nested class implements
 * Serializable, so an InfoBean can be written out with Java serialization on its own, while the
 * outer wrapper cannot.
 */
package com.lm.zhongzangky.mine.bean;

import java.io.Serializable;

public class QuDaiHomeBean {

    /**
     * Stays null until setInfo is called, so callers must check it before reading any image field.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {

        private String adv_image;
        private String image_index;
        private String image_guide;

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getImage_index() {
            return image_index;
        }

        public void setImage_index(String image_index) {
            this.image_index = image_index;
        }

        public String getImage_guide() {
            return image_guide;
        }

        public void setImage_guide(String image_guide) {
            this.image_guide = image_guide;
        }
    }
}

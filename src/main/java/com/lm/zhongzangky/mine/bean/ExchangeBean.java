/*
 * Holds the goods of an exchange as a list; each entry has a title, a thumbnail, the spec item
 * title and a quantity. The quantity is a String, so a caller adding up counts must parse it, and
 * the list is returned as the same reference that was set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class ExchangeBean {

    private List<GoodsBean> goods;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        private String title;
        private String thumb;
        private String spec_item_title;
        private String num;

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

        public String getSpec_item_title() {
            return spec_item_title;
        }

        public void setSpec_item_title(String spec_item_title) {
            this.spec_item_title = spec_item_title;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}

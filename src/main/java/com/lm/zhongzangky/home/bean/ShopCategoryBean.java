/*
 * Groups goods under one shop category: a title, a thumb and the ShopGoodsBean rows that belong to
 * it.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * A goods category of a shop, with its goods.
 */
public class ShopCategoryBean {

    private String title;
    private String thumb;
    /**
     * Stored as given, with no copy; it stays null until set, so callers should check before
     * iterating.
     */
    private List<ShopGoodsBean> goods;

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

    public List<ShopGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<ShopGoodsBean> goods) {
        this.goods = goods;
    }
}

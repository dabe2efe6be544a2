/*
 * Describes one goods row on a shop page, with display strings, a spec switch and a quantity with
 * its upper limit.
 */
package com.lm.zhongzangky.home.bean;

/**
 * A goods row of a shop category.
 */
public class ShopGoodsBean {

    private String goods_id;
    private String thumb;
    private String title;
    private String description;
    private String sales_show;
    /**
     * Named price here rather than price_show as in the home and search rows, and kept as a
     * string.
     */
    private String price;
    private String original_price;
    /**
     * An int that reads 0 when unset; the values it takes are not defined here.
     */
    private int use_spec;
    /**
     * num is a string and max_buy an int, so a cap check needs num parsed first, e.g. num "5"
     * against max_buy 3.
     */
    private String num;
    /**
     * Reads 0 when unset, so an absent limit and a limit of 0 look the same.
     */
    private int max_buy;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSales_show() {
        return sales_show;
    }

    public void setSales_show(String sales_show) {
        this.sales_show = sales_show;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public int getUse_spec() {
        return use_spec;
    }

    public void setUse_spec(int use_spec) {
        this.use_spec = use_spec;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getMax_buy() {
        return max_buy;
    }

    public void setMax_buy(int max_buy) {
        this.max_buy = max_buy;
    }
}

/*
 * Forms the root of a shop page: shop details as strings, a follow flag, a cart object in car, and
 * a list of ShopCategoryBean. Each category in turn holds ShopGoodsBean rows, giving a shop,
 * category and goods tree.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Shop page (Shop/1008).
 */
public class ShopBean {

    private String title;
    private String background;
    private String address;
    /**
     * Coordinates are strings, so they must be parsed to numbers before any map or distance use,
     * and they read null when never set.
     */
    private String longitude;
    private String latitude;
    private String mobile;
    private String time;
    /**
     * focus is a string and is_focus an int; they are separate fields, and nothing here keeps them
     * in step.
     */
    private String focus;
    /**
     * Reads 0 when unset.
     */
    private int is_focus;
    /**
     * The field is named car while its type is CartBean, and the accessors follow the field name
     * as getCar and setCar.
     */
    private CartBean car;
    /**
     * Null until set; each category carries its own goods list.
     */
    private List<ShopCategoryBean> category;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public CartBean getCar() {
        return car;
    }

    public void setCar(CartBean car) {
        this.car = car;
    }

    public List<ShopCategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<ShopCategoryBean> category) {
        this.category = category;
    }
}

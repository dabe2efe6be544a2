/*
 * Groups the full category listing into a shop list and a thing list; the getters return the
 * stored lists themselves rather than copies.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * @Title: SortAllBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 所有分类列表数据
 */
public class SortAllBean {

    private List<SortShopLeftBean> shop;
    private List<SortThingLeftBean> thing;

    public List<SortShopLeftBean> getShop() {
        return shop;
    }

    public void setShop(List<SortShopLeftBean> shop) {
        this.shop = shop;
    }

    public List<SortThingLeftBean> getThing() {
        return thing;
    }

    public void setThing(List<SortThingLeftBean> thing) {
        this.thing = thing;
    }
}

/*
 * Holds one top-level goods category with the same fields as SortShopLeftBean (title, ad value,
 * link type, link URL and children), except that the children are SortThingRightBean entries.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Top level of the goods category tree.
 */
public class SortThingLeftBean {

    private String title;
    private String ad;
    private String link_type;
    private String link_url;
    /**
     * Null until setChild is called; callers must treat null and an empty list as separate cases.
     */
    private List<SortThingRightBean> child;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAd() {
        return ad;
    }

    public void setAd(String ad) {
        this.ad = ad;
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

    public List<SortThingRightBean> getChild() {
        return child;
    }

    public void setChild(List<SortThingRightBean> child) {
        this.child = child;
    }
}

/*
 * Holds one second-level goods entry as three strings, an id, a title and a thumb value, each with
 * its own plain getter and setter and no checks.
 */
package com.lm.zhongzangky.home.bean;

/**
 * Second level of the goods category tree.
 */
public class SortThingRightBean {

    private String id;
    private String title;
    private String thumb;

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
}

package com.lm.zhongzangky.bean;

/**
 * One bottom tab from assets/maintab.json; type picks the fragment.
 */
public class MainTabBean {

    private String title;
    /**
     * Reads 0 when the entry leaves it out.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

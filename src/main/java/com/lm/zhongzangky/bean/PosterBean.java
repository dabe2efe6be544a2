package com.lm.zhongzangky.bean;

/**
 * A share poster image URL.
 */
public class PosterBean {

    /**
     * URL of the poster image; null when the reply leaves it out.
     */
    private String poster;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }
}

/*
 * Holds what one share needs: title, description, thumb, share text, the three fields mini_path,
 * mini_ghid and mini_type, one poster value, and a list of poster ids. The accessors only store
 * and return values, so poster_arr may be null or empty and callers must handle both cases.
 */
package com.lm.zhongzangky.bean;

import java.util.List;

/**
 * Share data; each poster_arr entry names a poster that is fetched on demand.
 */
public class ShareBean {

    private String title;
    private String description;
    private String thumb;
    private String share_text;
    /**
     * The three mini_ fields are separate strings, and this class does not check them against each
     * other.
     */
    private String mini_path;
    private String mini_ghid;
    private String mini_type;
    /**
     * poster holds one ready value, while poster_arr holds only ids; the two fields are
     * independent, and neither is filled from the other.
     */
    private String poster;
    private List<PosterArrBean> poster_arr;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getShare_text() {
        return share_text;
    }

    public void setShare_text(String share_text) {
        this.share_text = share_text;
    }

    public String getMini_path() {
        return mini_path;
    }

    public void setMini_path(String mini_path) {
        this.mini_path = mini_path;
    }

    public String getMini_ghid() {
        return mini_ghid;
    }

    public void setMini_ghid(String mini_ghid) {
        this.mini_ghid = mini_ghid;
    }

    public String getMini_type() {
        return mini_type;
    }

    public void setMini_type(String mini_type) {
        this.mini_type = mini_type;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public List<PosterArrBean> getPoster_arr() {
        return poster_arr;
    }

    public void setPoster_arr(List<PosterArrBean> poster_arr) {
        this.poster_arr = poster_arr;
    }

    /**
     * Wraps a single id string, so poster_arr is a list of these objects rather than of plain
     * strings, and getPoster_id on each entry gives the id to request.
     */
    public static class PosterArrBean {

        private String poster_id;

        public String getPoster_id() {
            return poster_id;
        }

        public void setPoster_id(String poster_id) {
            this.poster_id = poster_id;
        }
    }
}

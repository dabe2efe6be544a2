/*
 * Carries a top-level text value together with a list of item records, each with an id, title,
 * thumbnail, type, status and creation time. The list is stored and returned by reference, with no
 * copying and no replacement of null.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MyPrizeBean {

    private String str;
    private List<DataBean> data;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The goods id is text, not a number, so matching entries must use equals rather than ==.
         */
        private String goods_id;
        private String title;
        private String thumb;
        /**
         * Type and status are unchecked int codes, and an item whose setters never ran reports 0
         * for both.
         */
        private int type;
        private int status;
        private String create_time;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Carries one flash-sale goods detail: pictures, text, the sale and original price, a status and
 * time window, the shop fields, comments, recommendations and the choice data from the sku
 * library. It reuses the goods detail's comment, recommendation and default-choice classes by
 * extending them, adding only skill_price to the default choice. Strings hold prices, counts and
 * rates, while skill_status, is_collection, min_buy and max_buy are ints and the two times are
 * longs, all reading 0 when not set.
 */
package com.lm.zhongzangky.active.bean;

import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.wuhenzhizao.sku.bean.Skus;
import java.util.List;

/**
 * Flash-sale goods detail (Shop/1022).
 */
public class SeckillInfoBean {

    private List<String> img;
    private String content;
    private String skill_price;
    private String original_price;
    private String title;
    /**
     * skill_status is an int whose values are not interpreted anywhere in this class.
     */
    private int skill_status;
    /**
     * skill_start_time and skill_end_time are longs in one shared unit; their difference is the
     * sale's length, so two values 3600 apart are one hour if the unit is seconds.
     */
    private long skill_start_time;
    private long skill_end_time;
    /**
     * is_collection is an int flag; an absent value also reads 0, so absent and 0 cannot be told
     * apart.
     */
    private int is_collection;
    private String description;
    private String commission_str;
    private String merch_id;
    private String merch_title;
    private String merch_logo;
    private String merch_views;
    private String comment_rate;
    private String comment_nums;
    /**
     * comment_data and recommend use the subclasses below, so their rows have exactly the goods
     * detail's fields.
     */
    private List<CommentDataBean> comment_data;
    private List<RecommendBean> recommend;
    /**
     * def_skus is the subclass below, so it carries skill_price in addition to the inherited
     * fields.
     */
    private DefSkusBean def_skus;
    /**
     * skus holds the sku library's Skus directly rather than a local wrapper, so its shape follows
     * that library.
     */
    private List<Skus> skus;
    /**
     * min_buy and max_buy read 0 when absent, which a quantity check cannot tell from a real limit
     * of 0.
     */
    private int min_buy;
    private int max_buy;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkill_price() {
        return skill_price;
    }

    public void setSkill_price(String skill_price) {
        this.skill_price = skill_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSkill_status() {
        return skill_status;
    }

    public void setSkill_status(int skill_status) {
        this.skill_status = skill_status;
    }

    public long getSkill_start_time() {
        return skill_start_time;
    }

    public void setSkill_start_time(long skill_start_time) {
        this.skill_start_time = skill_start_time;
    }

    public long getSkill_end_time() {
        return skill_end_time;
    }

    public void setSkill_end_time(long skill_end_time) {
        this.skill_end_time = skill_end_time;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCommission_str() {
        return commission_str;
    }

    public void setCommission_str(String commission_str) {
        this.commission_str = commission_str;
    }

    public String getMerch_id() {
        return merch_id;
    }

    public void setMerch_id(String merch_id) {
        this.merch_id = merch_id;
    }

    public String getMerch_title() {
        return merch_title;
    }

    public void setMerch_title(String merch_title) {
        this.merch_title = merch_title;
    }

    public String getMerch_logo() {
        return merch_logo;
    }

    public void setMerch_logo(String merch_logo) {
        this.merch_logo = merch_logo;
    }

    public String getMerch_views() {
        return merch_views;
    }

    public void setMerch_views(String merch_views) {
        this.merch_views = merch_views;
    }

    public String getComment_rate() {
        return comment_rate;
    }

    public void setComment_rate(String comment_rate) {
        this.comment_rate = comment_rate;
    }

    public String getComment_nums() {
        return comment_nums;
    }

    public void setComment_nums(String comment_nums) {
        this.comment_nums = comment_nums;
    }

    public List<CommentDataBean> getComment_data() {
        return comment_data;
    }

    public void setComment_data(List<CommentDataBean> comment_data) {
        this.comment_data = comment_data;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public DefSkusBean getDef_skus() {
        return def_skus;
    }

    public void setDef_skus(DefSkusBean def_skus) {
        this.def_skus = def_skus;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public int getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(int min_buy) {
        this.min_buy = min_buy;
    }

    public int getMax_buy() {
        return max_buy;
    }

    public void setMax_buy(int max_buy) {
        this.max_buy = max_buy;
    }

    /** The same comment row as the goods detail's. */
    public static class CommentDataBean extends GoodsInfoBean.CommentDataBean {
    }

    /** The same recommended goods as the goods detail's. */
    public static class RecommendBean extends GoodsInfoBean.RecommendBean {
    }

    /** The goods detail's default choice, with this campaign's price. */
    public static class DefSkusBean extends GoodsInfoBean.DefSkusBean {

        /**
         * skill_price is added to the inherited default choice, so code holding a plain
         * GoodsInfoBean.DefSkusBean cannot read it without a cast to this class.
         */
        private String skill_price;

        public String getSkill_price() {
            return skill_price;
        }

        public void setSkill_price(String skill_price) {
            this.skill_price = skill_price;
        }
    }
}

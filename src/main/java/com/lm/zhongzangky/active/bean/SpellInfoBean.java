/*
 * Carries one group-buy goods page: images, texts, three prices, group counts and rules, the open
 * groups in group_list, comments, recommended goods, the default choice in def_skus and the full
 * sku list. Three nested types extend the goods detail's nested classes from GoodsInfoBean, so
 * code written for those types also accepts these rows; only DefSkusBean adds a field,
 * group_price. Every accessor just stores or returns its field with no parsing, so amounts and
 * counts held as String keep whatever text they were given and are never checked as numbers.
 */
package com.lm.zhongzangky.active.bean;

import com.lm.zhongzangky.home.bean.GoodsInfoBean;
import com.wuhenzhizao.sku.bean.Skus;
import java.util.List;

/**
 * Group-buy goods detail (Shop/1018).
 */
public class SpellInfoBean {

    private List<String> img;
    private String title;
    private String content;
    /**
     * price, group_price and original_price are separate fields, and none is derived from another
     * here, so a screen that shows the group price must read group_price itself.
     */
    private String price;
    private String group_price;
    private String original_price;
    /**
     * The group counts are Strings, so any arithmetic needs parsing by the caller, and
     * Integer.parseInt on empty or non-numeric text throws NumberFormatException.
     */
    private String group_num;
    private String group_people_show;
    private String grouping_num;
    private String group_rule;
    private String sales_show;
    private String unit;
    private String dispatch_price;
    private String comment_rate;
    private String comment_nums;
    /**
     * These rows have the same fields as SpellInfoPopBean.DataBean but are a separate type, so one
     * list cannot be passed where the other is expected without copying each field.
     */
    private List<GroupListBean> group_list;
    private List<CommentDataBean> comment_data;
    private List<RecommendBean> recommend;
    /**
     * Typed as this class's own DefSkusBean, so the added group_price can be read without a cast.
     */
    private DefSkusBean def_skus;
    /**
     * Skus comes from the imported sku picker library; the list is held exactly as given.
     */
    private List<Skus> skus;
    /**
     * min_buy and max_buy are primitive ints, so an absent value reads as 0, and this class does
     * not check the two against each other.
     */
    private int min_buy;
    private int max_buy;

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGroup_num() {
        return group_num;
    }

    public void setGroup_num(String group_num) {
        this.group_num = group_num;
    }

    public String getGroup_people_show() {
        return group_people_show;
    }

    public void setGroup_people_show(String group_people_show) {
        this.group_people_show = group_people_show;
    }

    public String getGrouping_num() {
        return grouping_num;
    }

    public void setGrouping_num(String grouping_num) {
        this.grouping_num = grouping_num;
    }

    public String getGroup_rule() {
        return group_rule;
    }

    public void setGroup_rule(String group_rule) {
        this.group_rule = group_rule;
    }

    public String getSales_show() {
        return sales_show;
    }

    public void setSales_show(String sales_show) {
        this.sales_show = sales_show;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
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

    public List<GroupListBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GroupListBean> group_list) {
        this.group_list = group_list;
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

    public static class GroupListBean {

        private String group_id;
        private String avatar;
        private String nickname;
        /**
         * leave_num is text, not a number, so the caller shows it as it is or parses it first.
         */
        private String leave_num;
        /**
         * A long, like the slot times in SeckillTimeBean; its unit is not set here.
         */
        private long end_time;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getLeave_num() {
            return leave_num;
        }

        public void setLeave_num(String leave_num) {
            this.leave_num = leave_num;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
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
         * Added next to the inherited fields, so one object holds both the goods detail's default
         * values and this campaign's group price.
         */
        private String group_price;

        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
        }
    }
}

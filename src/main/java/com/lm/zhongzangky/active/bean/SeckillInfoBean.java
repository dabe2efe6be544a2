package com.lm.zhongzangky.active.bean;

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
    private int skill_status;
    private long skill_start_time;
    private long skill_end_time;
    private int is_collection;
    private String description;
    private String commission_str;
    private String merch_id;
    private String merch_title;
    private String merch_logo;
    private String merch_views;
    private String comment_rate;
    private String comment_nums;
    private List<CommentDataBean> comment_data;
    private List<RecommendBean> recommend;
    private DefSkusBean def_skus;
    private List<Skus> skus;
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

    public static class CommentDataBean {

        private String avatar;
        private String nickname;
        private String create_time;
        private String content;
        private float star;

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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }
    }

    public static class RecommendBean {

        private String id;
        private String merch_id;
        private String thumb;
        private String title;
        private String description;
        private String price_show;
        private String merch_title;
        private float recommend;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerch_id() {
            return merch_id;
        }

        public void setMerch_id(String merch_id) {
            this.merch_id = merch_id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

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

        public String getPrice_show() {
            return price_show;
        }

        public void setPrice_show(String price_show) {
            this.price_show = price_show;
        }

        public String getMerch_title() {
            return merch_title;
        }

        public void setMerch_title(String merch_title) {
            this.merch_title = merch_title;
        }

        public float getRecommend() {
            return recommend;
        }

        public void setRecommend(float recommend) {
            this.recommend = recommend;
        }
    }

    public static class DefSkusBean {

        private String title;
        private String sku;
        private String thumb;
        private String skill_price;
        private String spec_title;
        private int stock;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getSkill_price() {
            return skill_price;
        }

        public void setSkill_price(String skill_price) {
            this.skill_price = skill_price;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}

/*
 * Plain mutable holder with name, logo, three *_pay_hide strings, video_duration_max_sample,
 * index_video_tag and three nested holders (AgreementBean, AppAdBean, AppToMiniappBean). It has no
 * logic: each getter returns whatever its setter last stored, or null if that setter never ran.
 * The field names are snake_case, so anything that fills this object by field name needs those
 * exact keys.
 */
package com.lm.zhongzangky.entrance.bean;

public class GlobalConfigEntity {

    /**
     * Null until set, and nothing creates the nested object by default, so code that calls
     * getAgreement().getX() must check for null first.
     */
    private AgreementBean agreement;
    private AppAdBean app_ad;
    private String name;
    private String logo;
    /**
     * The three *_pay_hide values are Strings, not booleans, so callers must compare the text
     * themselves; nothing here checks or normalises what was stored.
     */
    private String wechat_pay_hide;
    private String zfb_pay_hide;
    private String coin_pay_hide;
    /**
     * No parsing happens here, so any numeric use of this value needs the caller to convert it and
     * handle null or malformed text.
     */
    private String video_duration_max_sample;
    private String index_video_tag;
    private AppToMiniappBean app_to_miniapp;

    public String getWechat_pay_hide() {
        return wechat_pay_hide;
    }

    public void setWechat_pay_hide(String wechat_pay_hide) {
        this.wechat_pay_hide = wechat_pay_hide;
    }

    public String getZfb_pay_hide() {
        return zfb_pay_hide;
    }

    public void setZfb_pay_hide(String zfb_pay_hide) {
        this.zfb_pay_hide = zfb_pay_hide;
    }

    public String getCoin_pay_hide() {
        return coin_pay_hide;
    }

    public void setCoin_pay_hide(String coin_pay_hide) {
        this.coin_pay_hide = coin_pay_hide;
    }

    public String getIndex_video_tag() {
        return index_video_tag;
    }

    public void setIndex_video_tag(String index_video_tag) {
        this.index_video_tag = index_video_tag;
    }

    public String getVideo_duration_max_sample() {
        return video_duration_max_sample;
    }

    public void setVideo_duration_max_sample(String video_duration_max_sample) {
        this.video_duration_max_sample = video_duration_max_sample;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this entity.
     */
    public AgreementBean getAgreement() {
        return agreement;
    }

    public void setAgreement(AgreementBean agreement) {
        this.agreement = agreement;
    }

    public AppAdBean getApp_ad() {
        return app_ad;
    }

    public void setApp_ad(AppAdBean app_ad) {
        this.app_ad = app_ad;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Like the other nested getters, this returns null when the setter was never called.
     */
    public AppToMiniappBean getApp_to_miniapp() {
        return app_to_miniapp;
    }

    public void setApp_to_miniapp(AppToMiniappBean app_to_miniapp) {
        this.app_to_miniapp = app_to_miniapp;
    }

    /**
     * Has the same five fields as RuleBean.AgreementBean but is a separate type, so one cannot be
     * passed where the other is expected; copying between them is done field by field.
     */
    public static class AgreementBean {

        private String user_agreement;
        private String privacy_policy;
        private String about_us;
        private String user_withdraw_rule;
        private String skill_rule;

        public String getUser_agreement() {
            return user_agreement;
        }

        public void setUser_agreement(String user_agreement) {
            this.user_agreement = user_agreement;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public void setPrivacy_policy(String privacy_policy) {
            this.privacy_policy = privacy_policy;
        }

        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        public String getUser_withdraw_rule() {
            return user_withdraw_rule;
        }

        public void setUser_withdraw_rule(String user_withdraw_rule) {
            this.user_withdraw_rule = user_withdraw_rule;
        }

        public String getSkill_rule() {
            return skill_rule;
        }

        public void setSkill_rule(String skill_rule) {
            this.skill_rule = skill_rule;
        }
    }

    /**
     * Three independent strings; nothing links link_type to link_url or checks that one is set
     * when the other is.
     */
    public static class AppAdBean {

        private String thumb;
        private String link_type;
        private String link_url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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
    }

    /**
     * Holds three strings with no validation, so a holder with only some of them set is accepted.
     */
    public static class AppToMiniappBean {

        private String mini_ghid;
        private String mini_path;
        private String mini_type;

        public String getMini_ghid() {
            return mini_ghid;
        }

        public void setMini_ghid(String mini_ghid) {
            this.mini_ghid = mini_ghid;
        }

        public String getMini_path() {
            return mini_path;
        }

        public void setMini_path(String mini_path) {
            this.mini_path = mini_path;
        }

        public String getMini_type() {
            return mini_type;
        }

        public void setMini_type(String mini_type) {
            this.mini_type = mini_type;
        }
    }
}

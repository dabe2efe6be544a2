/*
 * Models the red-packet detail page: the top image, the user's amount and hint text, the carousel
 * images, an article link, the share rules and a list of claim records. Every value is kept as a
 * string exactly as set, so amounts such as money and one_money must be parsed by the caller
 * before any arithmetic. The nested RedLogBean describes one entry of red_log.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * @Title: HongBaoBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 红包信息
 */
public class HongBaoBean {

    /**
     * red_id : 2
     * top_img : 页面顶部图片
     * money : 10.01 我的红包数
     * str : 10.01 提示
     * focus_img : 轮播图片， ,分隔
     * article_url : 超链接文章地址
     * share_rule : 分享规则 htmlcode字符代码
     * red_log : [{"avatar":"头像","nickname":"昵称","one_money":"1.01 金额","create_time":"2019-07-26“}]
     */

    private String red_id;
    private String top_img;
    private String money;
    private String str;
    /**
     * Several carousel image addresses are packed into one comma-separated string. Callers must
     * split it, and note that "".split(",") yields one empty element, not an empty array.
     */
    private String focus_img;
    private String article_url;
    /**
     * Holds share rules as HTML code text, so they are meant to be rendered as HTML rather than
     * shown verbatim.
     */
    private String share_rule;
    /**
     * Stays null until set, so callers should check it before iterating.
     */
    private List<RedLogBean> red_log;

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getTop_img() {
        return top_img;
    }

    public void setTop_img(String top_img) {
        this.top_img = top_img;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getFocus_img() {
        return focus_img;
    }

    public void setFocus_img(String focus_img) {
        this.focus_img = focus_img;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public String getShare_rule() {
        return share_rule;
    }

    public void setShare_rule(String share_rule) {
        this.share_rule = share_rule;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public List<RedLogBean> getRed_log() {
        return red_log;
    }

    public void setRed_log(List<RedLogBean> red_log) {
        this.red_log = red_log;
    }

    /**
     * Static nested class so a record can be created without an enclosing HongBaoBean; each
     * instance is one claim entry with avatar, nickname, amount and time.
     */
    public static class RedLogBean {
        /**
         * avatar : 头像
         * nickname : 昵称
         * one_money : 1.01 金额
         * create_time : 2019-07-26“
         */
        private String avatar;
        private String nickname;
        private String one_money;
        /**
         * Kept as text; no date parsing or validation happens here.
         */
        private String create_time;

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

        public String getOne_money() {
            return one_money;
        }

        public void setOne_money(String one_money) {
            this.one_money = one_money;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

/*
 * Holds a member's promotion page: profile fields, a rule_url link, three counters each with its
 * own unit string, and three tier blocks. GoldBean and SilverBean reuse DiamondBean's whole shape
 * by inheritance, so a method or adapter taking DiamondBean can render any tier, and a field added
 * to DiamondBean appears in all three. Every number arrives as a String, so comparing or summing
 * counts needs parsing first.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class DaRenBean {

    private String avatar;
    private String nickname;
    private String level;
    private String money;
    private String rule_url;
    /**
     * Each count and its unit sit in separate fields; a count of 12 shows with its unit only after
     * the caller joins invite_num and invite_num_unit, and the same pairing holds for order_num
     * and order_money below.
     */
    private String invite_num;
    private String invite_num_unit;
    private String order_num;
    private String order_num_unit;
    private String order_money;
    private String order_money_unit;
    /**
     * The three tier objects are separate references; any one stays null if never set, so check it
     * before reading its fields.
     */
    private DiamondBean diamond;
    private GoldBean gold;
    private SilverBean silver;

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

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRule_url() {
        return rule_url;
    }

    public void setRule_url(String rule_url) {
        this.rule_url = rule_url;
    }

    public String getInvite_num() {
        return invite_num;
    }

    public void setInvite_num(String invite_num) {
        this.invite_num = invite_num;
    }

    public String getInvite_num_unit() {
        return invite_num_unit;
    }

    public void setInvite_num_unit(String invite_num_unit) {
        this.invite_num_unit = invite_num_unit;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getOrder_num_unit() {
        return order_num_unit;
    }

    public void setOrder_num_unit(String order_num_unit) {
        this.order_num_unit = order_num_unit;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getOrder_money_unit() {
        return order_money_unit;
    }

    public void setOrder_money_unit(String order_money_unit) {
        this.order_money_unit = order_money_unit;
    }

    public DiamondBean getDiamond() {
        return diamond;
    }

    public void setDiamond(DiamondBean diamond) {
        this.diamond = diamond;
    }

    public GoldBean getGold() {
        return gold;
    }

    public void setGold(GoldBean gold) {
        this.gold = gold;
    }

    public SilverBean getSilver() {
        return silver;
    }

    public void setSilver(SilverBean silver) {
        this.silver = silver;
    }

    /**
     * One tier block: a title, a money figure, a limit, lines of rule text and a list of member
     * rows, all kept as strings or lists of them, so no value is checked or converted here.
     */
    public static class DiamondBean {

        private String title;
        private String money;
        private String limit;
        /**
         * Each rule entry is a separate string, kept in the order it was set.
         */
        private List<String> rule;
        private List<DataBean> data;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getLimit() {
            return limit;
        }

        public void setLimit(String limit) {
            this.limit = limit;
        }

        public List<String> getRule() {
            return rule;
        }

        public void setRule(List<String> rule) {
            this.rule = rule;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A row in a tier's list, with a nickname and that member's invite count, order count and
         * order amount, all as text. GoldBean and SilverBean declare no nested type of their own,
         * so their rows are this same DiamondBean.DataBean.
         */
        public static class DataBean {

            private String nickname;
            private String invite_num;
            private String order_num;
            private String order_money;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getInvite_num() {
                return invite_num;
            }

            public void setInvite_num(String invite_num) {
                this.invite_num = invite_num;
            }

            public String getOrder_num() {
                return order_num;
            }

            public void setOrder_num(String order_num) {
                this.order_num = order_num;
            }

            public String getOrder_money() {
                return order_money;
            }

            public void setOrder_money(String order_money) {
                this.order_money = order_money;
            }
        }
    }

    /**
     * Same shape as DiamondBean.
     */
    public static class GoldBean extends DiamondBean {
    }

    /**
     * Same shape as DiamondBean.
     */
    public static class SilverBean extends DiamondBean {
    }
}

/*
 * Holds the profile page summary: identity fields, three level strings, balances, a property
 * status, a merchant status block, order counters, a VIP banner and a list of menu entries. The
 * nested objects are separate references that stay null until set, so screen code must check
 * merch, order and vip before reading them. Balances stay Strings as given, while the order
 * counters are ints.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MineTotalBean {

    private String avatar;
    private String nickname;
    private String mobile;
    private String level;
    /**
     * level, agent_level and cloud_level are three independent strings; none is derived from
     * another here.
     */
    private String agent_level;
    private String cloud_level;
    /**
     * money, coin, wallet and collection are all text, so nothing here sums them or checks their
     * format.
     */
    private String money;
    private String coin;
    private String wallet;
    private String collection;
    /**
     * An int, so an unset value reads as 0 just like an explicit 0.
     */
    private int property_status;
    private MerchBean merch;
    private OrderBean order;
    private VipBean vip;
    /**
     * The menu list keeps the order it was set in and is returned by reference, not copied.
     */
    private List<MenuBean> menu;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAgent_level() {
        return agent_level;
    }

    public void setAgent_level(String agent_level) {
        this.agent_level = agent_level;
    }

    public String getCloud_level() {
        return cloud_level;
    }

    public void setCloud_level(String cloud_level) {
        this.cloud_level = cloud_level;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public int getProperty_status() {
        return property_status;
    }

    public void setProperty_status(int property_status) {
        this.property_status = property_status;
    }

    public MerchBean getMerch() {
        return merch;
    }

    public void setMerch(MerchBean merch) {
        this.merch = merch;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public VipBean getVip() {
        return vip;
    }

    public void setVip(VipBean vip) {
        this.vip = vip;
    }

    public List<MenuBean> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuBean> menu) {
        this.menu = menu;
    }

    /**
     * The merchant block: an int status and a reason string, held apart so the reason can be read
     * whatever the status holds.
     */
    public static class MerchBean {

        private int status;
        private String reason;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Five int counters of orders per waiting state; as ints they compare to 0 without parsing,
     * and one never set reads as 0, so a missing counter and an empty one look the same.
     */
    public static class OrderBean {

        private int wait_pay;
        private int wait_send;
        private int wait_receive;
        private int wait_comment;
        private int wait_exchange;

        public int getWait_pay() {
            return wait_pay;
        }

        public void setWait_pay(int wait_pay) {
            this.wait_pay = wait_pay;
        }

        public int getWait_send() {
            return wait_send;
        }

        public void setWait_send(int wait_send) {
            this.wait_send = wait_send;
        }

        public int getWait_receive() {
            return wait_receive;
        }

        public void setWait_receive(int wait_receive) {
            this.wait_receive = wait_receive;
        }

        public int getWait_comment() {
            return wait_comment;
        }

        public void setWait_comment(int wait_comment) {
            this.wait_comment = wait_comment;
        }

        public int getWait_exchange() {
            return wait_exchange;
        }

        public void setWait_exchange(int wait_exchange) {
            this.wait_exchange = wait_exchange;
        }
    }

    /**
     * The VIP banner: title, desc and btn, all plain display strings with no checks.
     */
    public static class VipBean {

        private String title;
        private String desc;
        private String btn;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getBtn() {
            return btn;
        }

        public void setBtn(String btn) {
            this.btn = btn;
        }
    }

    /**
     * One menu entry: an int type, a title and an image. The int type is what sets entries apart
     * in code, since the title is display text; two entries may share a type, as nothing here
     * prevents it.
     */
    public static class MenuBean {

        private int type;
        private String title;
        private String image;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}

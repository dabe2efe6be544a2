/*
 * Holds one account summary as fourteen String fields with plain getters and setters, and the
 * Javadoc below describes most of them. Every value, the numeric ones included, is kept as text,
 * so nothing here rounds, sums or validates them.
 */
package com.lm.zhongzangky.mine.bean;

public class RetailBean {


    /**
     * parent : 上线昵称
     * money : 账户余额
     * money_forecast : 预估收益
     * money_yesterday : 昨日收益
     * order_deal : 已结算
     * order_doing : 待结算
     * down_all : 全部下线
     * down_direct : 直接下线
     * down_indirect : 间接下线
     * down_yesterday : 昨日下线
     * withdraw_status : 是否提现 1已提现 0未提现
     */

    private String avatar;
    /**
     * nickname, like avatar above and performance_num below, has no entry in the field list.
     */
    private String nickname;
    private String parent;
    /**
     * Amounts such as money, and the counts below, are strings, so arithmetic needs
     * Double.parseDouble or similar first. That call throws NullPointerException on null and
     * NumberFormatException on empty or non-numeric text.
     */
    private String money;
    private String money_forecast;
    private String money_yesterday;
    private String order_deal;
    private String order_doing;
    private String down_all;
    private String down_direct;
    private String down_indirect;
    private String down_yesterday;
    /**
     * The list above gives 1 for withdrawn and 0 for not. Since the field is a String, compare it
     * with "1".equals(getWithdraw_status()), which also returns false when the value is null, not
     * with == or as an int.
     */
    private String withdraw_status;
    private String performance_num;

    /**
     * The getters and setters that follow store and return exactly the reference given, with no
     * conversion or default value.
     */
    public String getPerformance_num() {
        return performance_num;
    }

    public void setPerformance_num(String performance_num) {
        this.performance_num = performance_num;
    }

    public String getWithdraw_status() {
        return withdraw_status;
    }

    public void setWithdraw_status(String withdraw_status) {
        this.withdraw_status = withdraw_status;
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

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_forecast() {
        return money_forecast;
    }

    public void setMoney_forecast(String money_forecast) {
        this.money_forecast = money_forecast;
    }

    public String getMoney_yesterday() {
        return money_yesterday;
    }

    public void setMoney_yesterday(String money_yesterday) {
        this.money_yesterday = money_yesterday;
    }

    public String getOrder_deal() {
        return order_deal;
    }

    public void setOrder_deal(String order_deal) {
        this.order_deal = order_deal;
    }

    public String getOrder_doing() {
        return order_doing;
    }

    public void setOrder_doing(String order_doing) {
        this.order_doing = order_doing;
    }

    public String getDown_all() {
        return down_all;
    }

    public void setDown_all(String down_all) {
        this.down_all = down_all;
    }

    public String getDown_direct() {
        return down_direct;
    }

    public void setDown_direct(String down_direct) {
        this.down_direct = down_direct;
    }

    public String getDown_indirect() {
        return down_indirect;
    }

    public void setDown_indirect(String down_indirect) {
        this.down_indirect = down_indirect;
    }

    public String getDown_yesterday() {
        return down_yesterday;
    }

    public void setDown_yesterday(String down_yesterday) {
        this.down_yesterday = down_yesterday;
    }


}

/*
 * Holds the coin summary page: the user's avatar and nickname, a parent value, and three coin
 * figures, coin, coin_yesterday and coin_history. All six are Strings, so the figures are shown as
 * given; any sum or comparison between them has to parse first, and a missing one reads as null
 * rather than zero.
 */
package com.lm.zhongzangky.mine.bean;

public class MenShenBiBean {

    private String avatar;
    private String nickname;
    private String parent;
    private String coin;
    private String coin_yesterday;
    private String coin_history;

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

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_yesterday() {
        return coin_yesterday;
    }

    public void setCoin_yesterday(String coin_yesterday) {
        this.coin_yesterday = coin_yesterday;
    }

    public String getCoin_history() {
        return coin_history;
    }

    public void setCoin_history(String coin_history) {
        this.coin_history = coin_history;
    }
}

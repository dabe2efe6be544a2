/*
 * Holds a cert_status integer and five strings: name, id_card, id_card_star, head_str and
 * foot_str. Each is set and read on its own, with no checks or links between them.
 */
package com.lm.zhongzangky.mine.bean;

public class RealInfoBean {

    /**
     * Reads 0 when never set, so a missing status and a status of 0 look the same.
     */
    private int cert_status;
    private String name;
    /**
     * id_card and id_card_star are separate fields; setting one leaves the other unchanged.
     */
    private String id_card;
    private String id_card_star;
    private String head_str;
    private String foot_str;

    public int getCert_status() {
        return cert_status;
    }

    public void setCert_status(int cert_status) {
        this.cert_status = cert_status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getId_card_star() {
        return id_card_star;
    }

    public void setId_card_star(String id_card_star) {
        this.id_card_star = id_card_star;
    }

    public String getHead_str() {
        return head_str;
    }

    public void setHead_str(String head_str) {
        this.head_str = head_str;
    }

    public String getFoot_str() {
        return foot_str;
    }

    public void setFoot_str(String foot_str) {
        this.foot_str = foot_str;
    }


}

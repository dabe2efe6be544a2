/*
 * Holds the home page red-packet popup data as plain fields with getter and setter pairs and no
 * logic. The red packet id, popup image, link type, link target and template id are strings, and
 * the alert and is_red switches are primitive ints.
 */
package com.lm.zhongzangky.home.bean;

/**
 * @Title: HomeHongBaoBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 首页红包数据
 */
public class HomeHongBaoBean {
    /**
     * red_id : 2
     * alert : 0
     * is_red : 1
     * alert_img : 弹层图片
     * link_type : h5或者app补充协议
     * link_url : 链接地址
     * template_id
     */

    private String red_id;
    /**
     * Primitive ints stay 0 when never set, and 0 is also a listed example value for alert. An
     * unset flag therefore cannot be told apart from an explicit 0.
     */
    private int alert;
    private int is_red;
    private String alert_img;
    /**
     * link_type says whether link_url is meant as an h5 page or an app target; this bean stores
     * both as raw strings and checks neither.
     */
    private String link_type;
    private String link_url;
    private String template_id;

    public String getTemplate_id() {
        return template_id;
    }

    public void setTemplate_id(String template_id) {
        this.template_id = template_id;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public int getIs_red() {
        return is_red;
    }

    public void setIs_red(int is_red) {
        this.is_red = is_red;
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getAlert_img() {
        return alert_img;
    }

    public void setAlert_img(String alert_img) {
        this.alert_img = alert_img;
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

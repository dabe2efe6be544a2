// Stand-in for the customized wuhenzhizao SKU selector (not served here): one SKU as the server sends it in "skus".
package com.wuhenzhizao.sku.bean;

import java.util.List;

public class Skus {

    private String goods_id;
    private String sku;
    private String thumb;
    private String price;
    private String group_price;
    private String skill_price;
    private int stock;
    /** How many of this SKU are already in the cart. */
    private int num;
    private List<SkuAttribute> attributes;

    public String getGoods_id() {
        return goods_id;
    }

    public String getSku() {
        return sku;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getGroup_price() {
        return group_price;
    }

    public String getSkill_price() {
        return skill_price;
    }

    public int getStock() {
        return stock;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }
}

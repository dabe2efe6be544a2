package com.lm.zhongzangky.home.bean;

import com.wuhenzhizao.sku.bean.Skus;
import java.util.List;

/**
 * SKUs of a goods to choose from (Shop/1009).
 */
public class ShopChooseBean {

    /**
     * Elements are the sku library's own Skus type, so their fields follow that library's class.
     */
    private List<Skus> skus;

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }
}

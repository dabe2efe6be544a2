// Stand-in for the customized wuhenzhizao SKU selector (not served here): one attribute of a SKU, e.g. key "颜色", value "红".
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

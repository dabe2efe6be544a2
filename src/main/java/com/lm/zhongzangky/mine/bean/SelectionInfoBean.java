package com.lm.zhongzangky.mine.bean;

import com.wuhenzhizao.sku.bean.Skus;
import java.util.List;

/**
 * Describes one product in detail: text fields, an image list, prices, a default SKU record, and
 * the full SKU list typed by the sku library's Skus class. The default record is its own nested
 * class rather than a Skus, so it carries only a sku key, title, thumbnail, price, spec title and
 * stock. No method links the default record to the list, so finding the matching Skus entry, if
 * there is one, is left to callers.
 */
public class SelectionInfoBean {

    private String title;
    private String description;
    /**
     * The image list is returned as stored, so it is null if never set and callers must check it
     * before iterating.
     */
    private List<String> img;
    private String content;
    private String price_show;
    private String original_price;
    private String commission;
    /**
     * Price, commission and sales values are text, so they suit display directly but need parsing
     * for arithmetic.
     */
    private String sales_show;
    private String unit;
    /**
     * This is null when no default was set, so callers reading its fields must check it first.
     */
    private DefSkusBean def_skus;
    private List<Skus> skus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrice_show() {
        return price_show;
    }

    public void setPrice_show(String price_show) {
        this.price_show = price_show;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getSales_show() {
        return sales_show;
    }

    public void setSales_show(String sales_show) {
        this.sales_show = sales_show;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public DefSkusBean getDef_skus() {
        return def_skus;
    }

    public void setDef_skus(DefSkusBean def_skus) {
        this.def_skus = def_skus;
    }

    public List<Skus> getSkus() {
        return skus;
    }

    public void setSkus(List<Skus> skus) {
        this.skus = skus;
    }

    public static class DefSkusBean {

        private String sku;
        private String title;
        private String thumb;
        private String price;
        private String spec_title;
        /**
         * stock is an int while price is text, so stock can be compared directly, but an unset
         * stock reads as 0, the same as an explicit 0.
         */
        private int stock;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public void setSpec_title(String spec_title) {
            this.spec_title = spec_title;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }
    }
}

/*
 * Models the confirm screen in three levels: one AddressBean, a list of MerchGoodsBean groups each
 * holding GoodsBean rows, and order-wide amounts kept as strings. Nothing here computes or checks
 * totals, so goods_price, dispatch_price and order_price agree only as far as the stored values
 * do. PayListBean is a nested row type that OrderConfirmBean2.PayListBean extends with a pay type.
 */
package com.lm.zhongzangky.home.bean;

import java.util.List;

/**
 * Order confirmation data (Order/1001, 1004, 1007, 1010).
 */
public class OrderConfirmBean {

    /**
     * A single address for the whole order, not one per merchant group.
     */
    private AddressBean address;
    /**
     * One entry per merchant group, each carrying its own title and goods rows; null until set.
     */
    private List<MerchGoodsBean> merch_goods;
    /**
     * All amounts from here down are strings, so any sum such as goods_price plus dispatch_price
     * must be parsed by the caller; this class does no arithmetic.
     */
    private String goods_price;
    private String dispatch_price;
    private String money;
    private String order_price;
    /**
     * coin, deduct_order_price and coin_deduct are stored apart from order_price, and nothing here
     * links them; for example, setting coin_deduct changes no other field.
     */
    private String coin;
    private String deduct_order_price;
    private String coin_deduct;

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<MerchGoodsBean> getMerch_goods() {
        return merch_goods;
    }

    public void setMerch_goods(List<MerchGoodsBean> merch_goods) {
        this.merch_goods = merch_goods;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDeduct_order_price() {
        return deduct_order_price;
    }

    public void setDeduct_order_price(String deduct_order_price) {
        this.deduct_order_price = deduct_order_price;
    }

    public String getCoin_deduct() {
        return coin_deduct;
    }

    public void setCoin_deduct(String coin_deduct) {
        this.coin_deduct = coin_deduct;
    }

    /**
     * Also used as the address type of OrderConfirmBean2, so a change to its fields affects both
     * confirm replies.
     */
    public static class AddressBean {

        /**
         * need and has are ints that read 0 when unset, so an absent value cannot be told apart
         * from an explicit 0.
         */
        private int need;
        private int has;
        private String name;
        private String mobile;
        private String all_address;
        /**
         * Region ids are kept as strings alongside the display text in all_address, and nothing
         * here keeps the two consistent.
         */
        private String pro_id;
        private String city_id;
        private String area_id;

        public int getNeed() {
            return need;
        }

        public void setNeed(int need) {
            this.need = need;
        }

        public int getHas() {
            return has;
        }

        public void setHas(int has) {
            this.has = has;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAll_address() {
            return all_address;
        }

        public void setAll_address(String all_address) {
            this.all_address = all_address;
        }

        public String getPro_id() {
            return pro_id;
        }

        public void setPro_id(String pro_id) {
            this.pro_id = pro_id;
        }

        public String getCity_id() {
            return city_id;
        }

        public void setCity_id(String city_id) {
            this.city_id = city_id;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }
    }

    /**
     * Separate from OrderConfirmBean2.MerchGoodsBean; the two do not share a type even though both
     * pair a merchant title with goods.
     */
    public static class MerchGoodsBean {

        private String merch_title;
        private List<GoodsBean> goods;

        public String getMerch_title() {
            return merch_title;
        }

        public void setMerch_title(String merch_title) {
            this.merch_title = merch_title;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Editable goods row of a merchant group: it carries goods_id, quantity bounds and stock,
         * which the OrderConfirmBean2 goods row lacks.
         */
        public static class GoodsBean {

            private String goods_id;
            private String thumb;
            private String title;
            /**
             * num is a string while min_buy, max_buy and stock are ints, so checking a quantity
             * against them needs num parsed first, e.g. "3" against max_buy 2.
             */
            private String num;
            private String spec_item_title;
            private int min_buy;
            private int max_buy;
            private int stock;
            /**
             * Defaults to false and is a plain flag; no code here derives it from stock or the buy
             * limits.
             */
            private boolean enableClick;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getSpec_item_title() {
                return spec_item_title;
            }

            public void setSpec_item_title(String spec_item_title) {
                this.spec_item_title = spec_item_title;
            }

            public int getMin_buy() {
                return min_buy;
            }

            public void setMin_buy(int min_buy) {
                this.min_buy = min_buy;
            }

            public int getMax_buy() {
                return max_buy;
            }

            public void setMax_buy(int max_buy) {
                this.max_buy = max_buy;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public boolean isEnableClick() {
                return enableClick;
            }

            public void setEnableClick(boolean enableClick) {
                this.enableClick = enableClick;
            }
        }
    }

    /**
     * Pay-method row with a selection flag; OrderConfirmBean2.PayListBean extends it to add an int
     * type.
     */
    public static class PayListBean {

        private String title;
        private String tips;
        private String icon;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * This boolean accessor uses the get prefix rather than is, and subclasses inherit it
         * under that name.
         */
        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

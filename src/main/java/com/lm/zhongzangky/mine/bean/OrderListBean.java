/*
 * Models a list of orders, each order holding its own list of goods lines. An order keeps ids, a
 * merchant title, int codes for status, type and refund, and a count and a price as text. Each
 * goods line keeps its title, thumbnail, spec text, quantity and a comment flag. Data only nests
 * downward, from the outer bean to orders to goods, with no back references.
 * SpellGroupBean.DataBean extends the order class and adds group fields on top of these.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class OrderListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Order record. Its fields are inherited by SpellGroupBean.DataBean, so renaming or retyping
     * one here changes that subclass too.
     */
    public static class DataBean {

        private String order_id;
        private String merch_id;
        private String merch_title;
        private int status;
        private int type;
        /**
         * Item count and total price are text, so summing or comparing them requires parsing,
         * which fails on null or non-numeric values.
         */
        private String nums;
        private String order_price;
        /**
         * can_refund is an int flag, not a boolean, and any int is stored as given.
         */
        private int can_refund;
        /**
         * The goods list is null when unset and is returned by reference, so adding to it changes
         * this order.
         */
        private List<OrderGoodsBean> order_goods;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getMerch_id() {
            return merch_id;
        }

        public void setMerch_id(String merch_id) {
            this.merch_id = merch_id;
        }

        public String getMerch_title() {
            return merch_title;
        }

        public void setMerch_title(String merch_title) {
            this.merch_title = merch_title;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public String getOrder_price() {
            return order_price;
        }

        public void setOrder_price(String order_price) {
            this.order_price = order_price;
        }

        public int getCan_refund() {
            return can_refund;
        }

        public void setCan_refund(int can_refund) {
            this.can_refund = can_refund;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public static class OrderGoodsBean {

            private String order_goods_id;
            private String title;
            private String thumb;
            private String spec_item_title;
            private String num;
            /**
             * can_comment is an int flag on each goods line, so one order can mix lines that allow
             * comments with lines that do not.
             */
            private int can_comment;

            public String getOrder_goods_id() {
                return order_goods_id;
            }

            public void setOrder_goods_id(String order_goods_id) {
                this.order_goods_id = order_goods_id;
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

            public String getSpec_item_title() {
                return spec_item_title;
            }

            public void setSpec_item_title(String spec_item_title) {
                this.spec_item_title = spec_item_title;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public int getCan_comment() {
                return can_comment;
            }

            public void setCan_comment(int can_comment) {
                this.can_comment = can_comment;
            }
        }
    }
}

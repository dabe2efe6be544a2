/*
 * Wraps a list of order records that reuse every field of OrderListBean.DataBean and add an order
 * serial, a group id, a group status and a status text.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class SpellGroupBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * An order of OrderListBean plus the group it belongs to.
     */
    public static class DataBean extends OrderListBean.DataBean {

        private String order_sn;
        private String group_id;
        /**
         * group_status is an int kept separately from the inherited int status, so an order can
         * carry both codes at once; status_str is text kept alongside and is not derived from
         * either.
         */
        private int group_status;
        private String status_str;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public int getGroup_status() {
            return group_status;
        }

        public void setGroup_status(int group_status) {
            this.group_status = group_status;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }
    }
}

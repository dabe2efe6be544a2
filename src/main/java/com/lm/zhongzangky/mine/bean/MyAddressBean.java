/*
 * Holds the user's saved addresses as a list; each row has an id, a name and mobile, pro, city and
 * area each as an id plus a name, a street address, an all_address string and a default flag.
 * Nothing here builds all_address from the parts or checks that ids and names match; each is
 * stored as set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MyAddressBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The row id is a String, so compare ids with equals, not ==.
         */
        private String id;
        private String name;
        private String mobile;
        /**
         * Each level comes as an id and a name in two fields; editing an address means updating
         * both of a pair, since changing pro_id alone leaves pro_name describing the old one.
         */
        private String pro_id;
        private String city_id;
        private String area_id;
        private String pro_name;
        private String city_name;
        private String area_name;
        private String address;
        private String all_address;
        /**
         * An int flag; nothing in the class keeps only one row flagged, so several rows, or none,
         * may hold the same value.
         */
        private int is_def;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAll_address() {
            return all_address;
        }

        public void setAll_address(String all_address) {
            this.all_address = all_address;
        }

        public int getIs_def() {
            return is_def;
        }

        public void setIs_def(int is_def) {
            this.is_def = is_def;
        }
    }
}

/*
 * Wraps a list of place rows, each with a title, a distance, a tmap_id, a street and a coordinate
 * pair. Every field, including the coordinates and distance, is a String. Sorting by distance or
 * placing a row by its position therefore needs parsing, and a row missing either coordinate holds
 * null.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class BindWuYeBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String distance;
        private String tmap_id;
        private String street;
        /**
         * Longitude and latitude are kept as separate strings; nothing here checks their range or
         * that both are present.
         */
        private String longitude;
        private String latitude;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    

        public String getTmap_id() {
            return tmap_id;
        }

        public void setTmap_id(String tmap_id) {
            this.tmap_id = tmap_id;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}

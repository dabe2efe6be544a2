/*
 * Wraps one nested device record holding a serial string and an online flag; getDevice_info
 * returns null until a record is set.
 */
package com.lm.zhongzangky.mine.bean;

public class QuDaiDeviceBean {

    private DeviceInfoBean device_info;

    public DeviceInfoBean getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceInfoBean device_info) {
        this.device_info = device_info;
    }

    public static class DeviceInfoBean {

        private String device_sn;
        /**
         * The online flag is a String, not a boolean, so checks on it must compare text.
         */
        private String is_online;

        public String getDevice_sn() {
            return device_sn;
        }

        public void setDevice_sn(String device_sn) {
            this.device_sn = device_sn;
        }

        public String getIs_online() {
            return is_online;
        }

        public void setIs_online(String is_online) {
            this.is_online = is_online;
        }
    }
}

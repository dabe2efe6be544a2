/*
 * Wraps one list of records, each holding an address, a count and a creation time as strings. The
 * outer getter returns the stored list itself, so it is null until setList runs and changes made
 * through it show in the bean.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class MyLingBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String device_address;
        /**
         * The count is a String, so a caller that needs a number must parse it and handle null or
         * non-numeric text.
         */
        private String num;
        private String create_time;

        public String getDevice_address() {
            return device_address;
        }

        public void setDevice_address(String device_address) {
            this.device_address = device_address;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

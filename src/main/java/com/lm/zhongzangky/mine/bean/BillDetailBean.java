/*
 * Models a two-level bill breakdown: each top-level row has a title, a money text and a child list
 * of title-and-money pairs. Nothing here adds up the child amounts or checks them against the
 * parent's money; both are stored as the strings they were given.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class BillDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String title;
        private String money;
        /**
         * Stays null unless setChild is called, so readers should not assume an empty list.
         */
        private List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean {

            private String title;
            private String money;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}

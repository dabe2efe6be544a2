/*
 * Groups four lists of small records: two of title-and-count pairs, one of title, icon and type
 * entries, and one of title and type entries. Sec2Bean reuses the fields of Sec1Bean by
 * inheritance, so both count lists share the same accessors. Each list is stored and returned by
 * reference and stays null until set.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class QuDaiSYBean {

    private List<Sec1Bean> sec_1;
    private List<Sec2Bean> sec_2;
    private List<Sec3Bean> sec_3;
    private List<IdentityBean> identity;

    public List<Sec1Bean> getSec_1() {
        return sec_1;
    }

    public void setSec_1(List<Sec1Bean> sec_1) {
        this.sec_1 = sec_1;
    }

    public List<Sec2Bean> getSec_2() {
        return sec_2;
    }

    public void setSec_2(List<Sec2Bean> sec_2) {
        this.sec_2 = sec_2;
    }

    public List<Sec3Bean> getSec_3() {
        return sec_3;
    }

    public void setSec_3(List<Sec3Bean> sec_3) {
        this.sec_3 = sec_3;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    /**
     * Title and count pair. num is text, so it can be shown directly but needs parsing for
     * arithmetic.
     */
    public static class Sec1Bean {

        private String title;
        private String num;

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
    }

    /**
     * Same shape as Sec1Bean.
     */
    public static class Sec2Bean extends Sec1Bean {
    }

    public static class Sec3Bean {

        private String title;
        private String icon;
        /**
         * type is a String here, unlike the int codes in other beans, so comparisons must use
         * equals.
         */
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Has the same title and type pair as Sec3Bean without the icon, but the two classes are
     * unrelated types and cannot stand in for each other.
     */
    public static class IdentityBean {

        private String title;
        private String type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

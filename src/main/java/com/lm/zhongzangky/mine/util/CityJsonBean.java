/*
 * Holds a three-level region tree as plain beans: a province carries a list of cities, and each
 * city carries a list of areas. Every level has only a name and an _id string, and every child
 * list sits in its own field. Nothing is checked or copied, so any field left unset stays null.
 */
package com.lm.zhongzangky.mine.util;

import java.util.List;

/**
 * One province of assets/region.json, with its cities and their areas.
 */
public class CityJsonBean {

    private String name;
    private String _id;
    /**
     * Null until setCity is called; getCity returns this same list, so changes made through it
     * change the province.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * The province picker shows each entry by its text.
     */
    @Override
    public String toString() {
        // Returns null when no name was set.
        return name;
    }

    /**
     * One city of a province: its name, its id and its list of areas.
     */
    public static class CityBean {

        private String name;
        private String _id;
        private List<AreaBean> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        /**
         * Leaf level of the tree: an area has no children, only a name and an id.
         */
        public static class AreaBean {

            private String name;
            private String _id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String get_id() {
                return _id;
            }

            public void set_id(String _id) {
                this._id = _id;
            }
        }
    }
}

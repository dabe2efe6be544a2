/*
 * Holds one place row: a title, a whole-number distance and an area name, with accessors only and
 * no checks.
 */
package com.lm.zhongzangky.home.bean;

/**
 * One place row of the address picker.
 */
public class ChooseAddressItemBean {

    private String title;
    /**
     * An int, so any fraction is lost when it is set from a decimal; it reads 0 when unset.
     */
    private int distance;
    private String adName;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}

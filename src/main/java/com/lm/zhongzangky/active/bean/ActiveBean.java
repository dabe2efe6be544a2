/*
 * Holds five ad slots, each a GlobalConfigEntity.AppAdBean, with one getter and one setter per
 * slot and no other logic. A slot stays null until it is set, so code that reads one must handle
 * null, for example when the data holds fewer than five ads.
 */
package com.lm.zhongzangky.active.bean;

import com.lm.zhongzangky.entrance.bean.GlobalConfigEntity;

/**
 * Ad slots of the activity tab (Shop/1016).
 */
public class ActiveBean {

    /**
     * The slots are separate fields rather than a list, so their order is fixed by name, one to
     * five.
     */
    private GlobalConfigEntity.AppAdBean ad_one;
    private GlobalConfigEntity.AppAdBean ad_two;
    private GlobalConfigEntity.AppAdBean ad_three;
    private GlobalConfigEntity.AppAdBean ad_four;
    private GlobalConfigEntity.AppAdBean ad_five;

    public GlobalConfigEntity.AppAdBean getAd_one() {
        return ad_one;
    }

    public void setAd_one(GlobalConfigEntity.AppAdBean ad_one) {
        this.ad_one = ad_one;
    }

    public GlobalConfigEntity.AppAdBean getAd_two() {
        return ad_two;
    }

    public void setAd_two(GlobalConfigEntity.AppAdBean ad_two) {
        this.ad_two = ad_two;
    }

    public GlobalConfigEntity.AppAdBean getAd_three() {
        return ad_three;
    }

    public void setAd_three(GlobalConfigEntity.AppAdBean ad_three) {
        this.ad_three = ad_three;
    }

    public GlobalConfigEntity.AppAdBean getAd_four() {
        return ad_four;
    }

    public void setAd_four(GlobalConfigEntity.AppAdBean ad_four) {
        this.ad_four = ad_four;
    }

    public GlobalConfigEntity.AppAdBean getAd_five() {
        return ad_five;
    }

    public void setAd_five(GlobalConfigEntity.AppAdBean ad_five) {
        this.ad_five = ad_five;
    }
}

/*
 * Carries one cart line (goods id, sku and quantity, all as strings) between the
 * order-confirmation and address screens inside an Android Parcel. The Parcel constructor and
 * writeToParcel handle the three strings by position, so both must keep the same goods_id, sku,
 * num order. CREATOR is the hook Android uses to rebuild instances and arrays from a Parcel.
 */
package com.lm.zhongzangky.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Title: ConfirmCarBean
 * @Package com.lm.zhongzangky.home.bean
 * @Description: 传递确认订单到选择地址的商品数据类
 */
public class ConfirmCarBean implements Parcelable {
    /**
     * goods_id : 1
     * sku : 0
     * num : 1
     */
    public String goods_id;
    public String sku;
    public String num;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public ConfirmCarBean() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering either side would silently swap
     * values between fields.
     */
    protected ConfirmCarBean(Parcel in) {
        goods_id = in.readString();
        sku = in.readString();
        num = in.readString();
    }

    @Override
    public String toString() {
        // Builds text such as {goods_id:'1', sku:'0', num:'1'}; a null field is shown as 'null'
        // inside the quotes.
        return "{" +
                "goods_id:'" + goods_id + '\'' +
                ", sku:'" + sku + '\'' +
                ", num:'" + num + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean stores no file descriptors, so there are no special content
        // flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(sku);
        dest.writeString(num);
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR; newArray lets
     * arrays of this type be unparceled.
     */
    public static final Creator<ConfirmCarBean> CREATOR = new Creator<ConfirmCarBean>() {
        @Override
        public ConfirmCarBean createFromParcel(Parcel in) {
            return new ConfirmCarBean(in);
        }

        @Override
        public ConfirmCarBean[] newArray(int size) {
            return new ConfirmCarBean[size];
        }
    };
}

/*
 * Holds one integer, is_attention, which reads 0 until the setter assigns another value.
 */
package com.lm.zhongzangky.mine.bean;

public class FocusBean {

    private int is_attention;

    public int getIs_attention() {
        return is_attention;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

}

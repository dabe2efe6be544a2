/*
 * Response data holding one can_take integer, which is 0 when unset.
 */
package com.lm.zhongzangky.publish.bean;

public class PublishBean {

    private int can_take;

    public int getCan_take() {
        return can_take;
    }

    public void setCan_take(int can_take) {
        this.can_take = can_take;
    }
}

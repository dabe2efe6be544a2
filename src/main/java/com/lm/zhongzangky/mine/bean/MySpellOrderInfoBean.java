package com.lm.zhongzangky.mine.bean;

/**
 * The order detail of MineOrderInfoBean plus the group it belongs to.
 */
public class MySpellOrderInfoBean extends MineOrderInfoBean {

    private String group_id;
    /**
     * group_status is an int, so it reads 0 when it is never set.
     */
    private int group_status;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }
}

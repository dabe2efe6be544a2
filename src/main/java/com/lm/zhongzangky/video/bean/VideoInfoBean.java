/*
 * One page of player entries whose rows reuse LittleMineVideoInfo.VideoListBean, so one row type
 * serves both lists.
 */
package com.lm.zhongzangky.video.bean;

import com.lm.zhongzangky.video.net.data.LittleMineVideoInfo;

import java.util.List;

/**
 * One page of the player list (Video/1028-1032).
 */
public class VideoInfoBean {

    private List<LittleMineVideoInfo.VideoListBean> data;

    public List<LittleMineVideoInfo.VideoListBean> getData() {
        return data;
    }

    public void setData(List<LittleMineVideoInfo.VideoListBean> data) {
        this.data = data;
    }
}

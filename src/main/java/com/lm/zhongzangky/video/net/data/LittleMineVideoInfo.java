package com.lm.zhongzangky.video.net.data;

import android.os.Parcel;

import com.lm.zhongzangky.video.view.BaseVideoSourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the player list as handed to the play view.
 */
public class LittleMineVideoInfo {

    private List<BaseVideoSourceModel> videoList;

    public LittleMineVideoInfo(Parcel in) {
        // A new instance holds an empty list until setVideoList is called.
        videoList = new ArrayList<>();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<BaseVideoSourceModel> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<? extends BaseVideoSourceModel> videoList) {
        // The list is copied, so later changes to the caller's list do not reach this one; a null
        // argument throws.
        this.videoList = new ArrayList<>(videoList);
    }

    /**
     * One item of the list reply.
     */
    public static class VideoListBean extends BaseVideoSourceModel {
    }
}

/*
 * One page of video cards for a user's profile lists, parsed from a reply. Each DataBean carries
 * an id, a cover thumb, a good value kept as text, a can_play flag and a reason string.
 */
package com.lm.zhongzangky.video.bean;

import java.util.List;

/**
 * One page of a user's own or liked videos (Video/1009, 1010); can_play 0 carries the reason.
 */
public class MyVideoInfoFragmentBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String thumb;
        /**
         * Kept as a String, so it is never parsed as a number here.
         */
        private String good;
        /**
         * An int flag; it is read alongside reason to decide how to treat the card.
         */
        private int can_play;
        private String reason;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public int getCan_play() {
            return can_play;
        }

        public void setCan_play(int can_play) {
            this.can_play = can_play;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}

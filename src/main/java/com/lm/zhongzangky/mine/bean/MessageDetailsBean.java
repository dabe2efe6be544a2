package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Device/1015 (one message), with the keys of a MessageListBean row.
 */
public class MessageDetailsBean {

    private String title;
    private String content;
    /**
     * day stays text, as in a list row, and this reply carries no id or status.
     */
    private String day;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }
}

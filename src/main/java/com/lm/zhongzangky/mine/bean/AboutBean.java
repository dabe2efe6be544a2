package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Device/1006 (about page): its text, shown by AboutActivity.
 */
public class AboutBean {

    /**
     * Null if the reply has no content. AboutActivity then shows empty text.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

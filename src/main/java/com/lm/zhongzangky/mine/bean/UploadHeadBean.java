/*
 * Holds one list of strings in upload_list, but the accessors are named getList and setList, not
 * after the field; the list is null until setList runs.
 */
package com.lm.zhongzangky.mine.bean;

import java.util.List;

public class UploadHeadBean {


    private List<String> upload_list;

    public List<String> getList() {
        return upload_list;
    }

    public void setList(List<String> upload_list) {
        this.upload_list = upload_list;
    }
}

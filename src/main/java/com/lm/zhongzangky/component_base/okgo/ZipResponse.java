package com.lm.zhongzangky.component_base.okgo;

/**
 * The two results of a zipped pair of requests.
 */
public class ZipResponse<T, R> {

    private T first;
    private R second;

    /**
     * Set only here; nothing in this class changes them afterwards.
     */
    public ZipResponse(T first, R second) {
        this.first = first;
        this.second = second;
    }
}

package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Member/1021 (merchant application state); no field of it is read yet.
 */
public class BusinessInBean {
}

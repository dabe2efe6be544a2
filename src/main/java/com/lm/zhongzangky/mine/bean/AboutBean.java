package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Device/1006 (about page); no field of it is read yet.
 */
public class AboutBean {
}

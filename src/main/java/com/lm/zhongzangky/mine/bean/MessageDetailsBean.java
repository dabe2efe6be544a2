package com.lm.zhongzangky.mine.bean;

/**
 * Reply of Device/1015 (one message); no field of it is read yet.
 */
public class MessageDetailsBean {
}

package com.lm.zhongzangky.video.bean;

/**
 * Reply of Video/1024 (publish); the caller reads nothing from it.
 */
public class PublishResultBean {
}

/*
 * Lists the source modes an item can have, plus one for items of an invalid type.
 */
package com.lm.zhongzangky.video.view.videolist;

/**
 * 视频播放模式
 */
public enum VideoSourceType {
    TYPE_URL,
    TYPE_STS,
    TYPE_LIVE,
    TYPE_ERROR_NOT_SHOW // 用于描述类型错误的资源
}

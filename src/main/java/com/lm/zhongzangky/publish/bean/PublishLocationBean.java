/*
 * Empty type that the location view contract's dataSuccess takes as its payload.
 */
package com.lm.zhongzangky.publish.bean;

public class PublishLocationBean {
}

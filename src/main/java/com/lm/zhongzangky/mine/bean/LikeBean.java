/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lm.zhongzangky.mine.bean;

public class LikeBean {

}

/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.lm.zhongzangky.entrance.bean;

public class LoginCellPhoneBean {


}

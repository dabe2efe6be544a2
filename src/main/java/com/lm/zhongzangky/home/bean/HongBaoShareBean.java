package com.lm.zhongzangky.home.bean;

import com.lm.zhongzangky.bean.ShareBean;

/**
 * Share data of a red packet (Activity/1003): the same reply as every other share request.
 */
public class HongBaoShareBean extends ShareBean {
}

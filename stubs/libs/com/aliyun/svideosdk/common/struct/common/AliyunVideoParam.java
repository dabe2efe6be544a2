// Stand-in for the Aliyun short-video SDK's AliyunVideoParam (not served here): the app only casts an intent extra to it.
package com.aliyun.svideosdk.common.struct.common;

import java.io.Serializable;

public class AliyunVideoParam implements Serializable {
}

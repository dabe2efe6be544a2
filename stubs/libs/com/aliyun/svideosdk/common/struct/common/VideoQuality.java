// Stand-in for the Aliyun short-video SDK's VideoQuality (not served here).
package com.aliyun.svideosdk.common.struct.common;

public enum VideoQuality {
    HD
}

/*
 * Serializable holder pairing an emoji string with an int icon value.
 */
package com.lm.zhongzangky.bean;

import java.io.Serializable;

public class EmojiBean implements Serializable {
    public String emoji;
    public int icon;
}

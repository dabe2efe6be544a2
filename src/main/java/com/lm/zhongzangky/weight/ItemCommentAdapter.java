/*
 * Declares an empty class with no fields or methods.
 */
package com.lm.zhongzangky.weight;

public class ItemCommentAdapter {
}

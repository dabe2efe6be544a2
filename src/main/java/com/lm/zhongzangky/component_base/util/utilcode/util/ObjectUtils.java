/*
 * Null-tolerant emptiness check for collections.
 */
package com.lm.zhongzangky.component_base.util.utilcode.util;

import java.util.Collection;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        // Null counts as empty.
        return collection == null || collection.isEmpty();
    }
}

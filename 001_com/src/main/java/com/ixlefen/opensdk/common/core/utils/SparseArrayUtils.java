/*
 * Returns the key stored at a position, where the position runs from 0 to size minus one.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.util.SparseArray;

public class SparseArrayUtils {

    public static int keyAt(SparseArray<?> array, int index) {
        return array.keyAt(index);
    }
}

/*
 * Base64 without line breaks, in one line; a null array gives null.
 */
package com.ixlefen.opensdk.common.core.crypto;

import android.util.Base64;

public class BASE64Coding {

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}

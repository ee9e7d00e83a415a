/*
 * Unwraps ContextWrapper layers until an Activity appears; a chain without one, or a null context,
 * gives null.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtil {

    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

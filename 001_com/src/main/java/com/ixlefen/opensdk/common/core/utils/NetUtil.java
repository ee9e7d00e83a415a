/*
 * Network checks: whether a connected network exists, and whether a URL uses http or https.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // No connectivity service, or no active network, gives false.
        return info != null && info.isConnected();
    }

    public static boolean isSupportedNetURL(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}

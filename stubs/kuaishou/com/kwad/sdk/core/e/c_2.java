// Stand-in for the Kuaishou SDK's log (its minified name): writes to the Android log.
package com.kwad.sdk.core.e;

import android.util.Log;

public class c_2 {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

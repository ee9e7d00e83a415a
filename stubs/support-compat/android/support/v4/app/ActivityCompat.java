// Stand-in for the support library's ActivityCompat, which the served ARouter 1.5.2 calls to start a route's activity: the served support-compat AAR cannot be linked beside AndroidX core (their attrs clash), so its two calls hand on to AndroidX, as Jetifier rewrites them.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public final class ActivityCompat {
    private ActivityCompat() { }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}

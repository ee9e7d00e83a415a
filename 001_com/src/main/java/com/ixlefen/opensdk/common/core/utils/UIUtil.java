/*
 * Unit conversion and screen helpers. The conversions use the system display density and round by
 * adding 0.5 before truncating.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;

public class UIUtil {

    public static int dip2px(float dp) {
        // At density 2.75, 10 dp is 27.5 and becomes 28 px; px2dip turns 28 px back into 10.18,
        // then 10.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isInMulti(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();
    }

    public static int getRealScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics measures the whole display, system bars included.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDimensionPixelOffset(int id) {
        return YWOpenBaseApplication.getInstance().getResources().getDimensionPixelOffset(id);
    }
}

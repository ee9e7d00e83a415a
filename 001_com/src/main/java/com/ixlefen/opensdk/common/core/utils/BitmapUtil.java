/*
 * Small bitmap helpers: sampling one pixel's colour from a drawable or a bitmap, falling back to
 * white when there is nothing to sample, and decoding a raw resource into a bitmap.
 */
package com.ixlefen.opensdk.common.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class BitmapUtil {

    /** The colour of a drawable: a colour's own, a bitmap's at its corner. */
    public static int getColorFromDrawable(Drawable drawable) {
        if (drawable instanceof ColorDrawable) return ((ColorDrawable) drawable).getColor();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bm = ((BitmapDrawable) drawable).getBitmap();
            // Samples near the top-left corner. A 100x100 bitmap gives pixel (10,10); a 4x4 bitmap
            // asks for (4,4), which getColorFromBitmap clamps to (3,3), the last row and column.
            return getColorFromBitmap(bm, Math.min(bm.getWidth(), 10), Math.min(bm.getHeight(), 10));
        }
        return Color.WHITE;
    }

    public static int getColorFromBitmap(Bitmap bitmap, int x, int y) {
        if (bitmap == null || bitmap.isRecycled()) return Color.WHITE;
        return bitmap.getPixel(Math.min(x, bitmap.getWidth() - 1), Math.min(y, bitmap.getHeight() - 1));
    }

    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and drops alpha, which halves memory compared with
        // ARGB_8888.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}

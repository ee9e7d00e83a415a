// Stand-in for the reader SDK's shaded glide-transformations: rounds the corners through the real Glide's RoundedCorners.
package com.ixlefen.jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL
    }

    public final int mRadius;

    public RoundedCornersTransformation(Context context, CornerType cornerType) {
        this(context, (int) (4 * context.getResources().getDisplayMetrics().density), 0, cornerType);
    }

    /**
     * glide-transformations insets by margin and rounds only the corners of cornerType; this stub
     * ignores both and rounds all corners by radius.
     */
    public RoundedCornersTransformation(Context context, int radius, int margin, CornerType cornerType) {
        mRadius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, mRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCornersTransformation" + mRadius).getBytes());
    }
}

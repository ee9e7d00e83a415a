package app.feature;

import a1.c_2;
import p1.a_2;
import p1.g_2;
import y0.b_2;
import y0.d_2;
import y0.h_2;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * 自定义 GlideRequestOptions, 用于链式调用重写扩展的方法
 */
public final class GlideRequestOptions
        extends g_2 {

    /**
     * Every override here only calls the superclass and casts its result, so chained calls keep
     * the GlideRequestOptions type. Each cast holds only while the superclass returns an instance
     * of this class; otherwise it throws ClassCastException.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequestOptions Y(@NonNull d_2<Y> option, @NonNull Y y) {
        return (GlideRequestOptions) super.Y(option, y);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions Z(@NonNull b_2 key) {
        return (GlideRequestOptions) super.Z(key);
    }

    /**
     * The 0 to 1 range is a lint hint only; this override passes any float through unchecked.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions b0(boolean flag) {
        return (GlideRequestOptions) super.b0(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions theme(@Nullable Resources.Theme theme) {
        return (GlideRequestOptions) super.theme(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions f0(@NonNull h_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.f0(transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions h0(@NonNull h_2<Bitmap>... transformation) {
        return (GlideRequestOptions) super.h0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions i0(boolean flag) {
        return (GlideRequestOptions) super.i0(flag);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions a(@NonNull a_2<?> requestOptions) {
        return (GlideRequestOptions) super.a(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The cast holds only while the superclass clone yields an object of this runtime class.
     */
    @CheckResult
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> cls) {
        return (GlideRequestOptions) super.decode(cls);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions e(@NonNull c_2 strategy) {
        return (GlideRequestOptions) super.e(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions g(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.g(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions K() {
        return (GlideRequestOptions) super.K();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions L() {
        return (GlideRequestOptions) super.L();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestOptions S(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.S(resourceId);
    }
}

/*
 * Replaces Glide's RequestManager with a subclass whose entry calls return GlideRequestBuilder and
 * whose stored default options are always GlideRequestOptions. as() builds the subclass builder
 * directly. asBitmap, asDrawable, asFile and the load overloads cast what the superclass returns,
 * so those casts succeed only while the superclass reaches its builder through as().
 */
package app.feature;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * 自定义 RequestManager, 用于链式调用重写扩展的方法
 */
public class GlideRequests extends RequestManager {

    /**
     * Same arguments as RequestManager; the lifecycle and tree node decide when this manager
     * pauses, resumes and clears its requests.
     */
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode requestManagerTreeNode, @NonNull Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> cls) {
        // glide and context are fields inherited from RequestManager. Passing this makes the new
        // builder belong to this manager.
        return new GlideRequestBuilder<>(glide, this, cls, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<File> asFile() {
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        // Each load overload starts a Drawable request, hence the fixed
        // GlideRequestBuilder<Drawable> return type.
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable Object obj) {
        return (GlideRequestBuilder<Drawable>) super.load(obj);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable String str) {
        return (GlideRequestBuilder<Drawable>) super.load(str);
    }

    /**
     * Both branches hand super.setRequestOptions a GlideRequestOptions. Options that arrive as a plain RequestOptions first
     * go through a() on a fresh GlideRequestOptions, so the superclass always receives the
     * subclass type.
     */
    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // A fresh GlideRequestOptions starts from defaults, so after apply it carries just the
            // incoming settings.
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}

package com.ixlefen.opensdk.common.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

import imageresource.BitmapResourceWrapper;
import imagerequest.ImageResourceCallback;
import imagetarget.ImageLoadTarget;

/** The reader's image loader: loads pictures and cover files through Glide and hands them to a callback. */
public class YWOpenImageLoader {
    public final Context mContext;

    private YWOpenImageLoader(Context context) {
        mContext = context;
    }

    public static YWOpenImageLoader with(Context context) {
        return new YWOpenImageLoader(context.getApplicationContext());
    }

    /** Loads the picture at url; the callback gets it as a BitmapResourceWrapper. */
    public void displayImage(final String url, final ImageResourceCallback callback) {
        Glide.with(mContext).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResourceReady(new BitmapResourceWrapper(resource), new ImageLoadTarget<Object>(url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(null);
            }
        });
    }

    /** Fetches the file at url into the cache; the callback gets the cached file. */
    public void downloadOnly(final String url, final ImageResourceCallback<File> callback) {
        Glide.with(mContext).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                callback.onResourceReady(resource, new ImageLoadTarget<File>(url));
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(null);
            }
        });
    }

    /** The cached file of url, without going to the network (null when it is not cached). Blocks: not on the main thread. */
    public File syncLoadImageJumpNetWork(String url) throws Exception {
        return Glide.with(mContext).downloadOnly().load(url).onlyRetrieveFromCache(true).submit().get();
    }
}

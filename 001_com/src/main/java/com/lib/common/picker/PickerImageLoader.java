/*
 * Adapts Glide to the image picker's loader interface. Both display methods treat path as a local
 * file, turn it into a file Uri and load it into the view with Glide's automatic disk caching.
 * Only thumbnails get the default-image placeholder and error drawable, and width and height are
 * not used.
 */
package com.lib.common.picker;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lib.common.R;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 图片选择器 Glide处理类
 */
public class PickerImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Binding to the application context keeps the load out of the activity's lifecycle, so it
        // is not cancelled when the activity stops.
        Glide.with(activity.getApplicationContext())
                .load(Uri.fromFile(new File(path)))
                .placeholder(R.drawable.ic_default_image)
                .error(R.drawable.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity.getApplicationContext())
                .load(Uri.fromFile(new File(path)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
    }
}

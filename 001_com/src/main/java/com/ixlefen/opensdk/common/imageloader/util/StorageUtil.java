/*
 * Picks directories for the image cache and measures free space. getCacheDirectory and
 * getOwnCacheDirectory both try external storage only when it is mounted and the write-storage
 * permission is granted, and otherwise fall back to the app's internal cache;
 * hasExternalStoragePermission is the check they share.
 */
package com.ixlefen.opensdk.common.imageloader.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public final class StorageUtil {

    public static final String EXTERNAL_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    public static long getAvailableSize(String path) {
        long spaceTotal = 0;
        try {
            // Free bytes are block size times available blocks; any exception, such as a bad path,
            // yields 0. Example: 4096-byte blocks with 1000 available give 4096000.
            StatFs statfs = new StatFs(path);
            long blocSize = statfs.getBlockSizeLong();
            spaceTotal = blocSize * statfs.getAvailableBlocksLong();
        } catch (Exception e) {
            e.printStackTrace();
            spaceTotal = 0;
        }
        return spaceTotal;
    }

    public static File getCacheDirectory(Context context, String cacheName) {
        File appCacheDir = null;
        if ("mounted".equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            // cacheName is used here as a complete path, not joined to the external storage root.
            appCacheDir = getExternalCacheDir(cacheName);
        }

        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }

        if (appCacheDir == null) {
            // Last resort when getCacheDir returns null: builds the internal cache path from the
            // package name.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/cache/";
            appCacheDir = new File(cacheDirPath);
        }

        return appCacheDir;
    }


    public static File getExternalCacheDir(String cacheName) {
        File cacheDir = new File(cacheName);
        // An existing directory is returned without mkdirs; null signals the caller to fall back.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            Log.w("ImageLoader", "Unable to create external cache directory");
            return null;
        } else {
            return cacheDir;
        }
    }

    public static File getOwnCacheDirectory(Context context, String cacheName) {
        File appCacheDir = null;
        if ("mounted".equals(Environment.getExternalStorageState()) && hasExternalStoragePermission(context)) {
            appCacheDir = new File(Environment.getExternalStorageDirectory(), cacheName);
        }

        // Falls back to the internal cache when external storage is unusable or the subdirectory
        // is missing and cannot be created.
        if (appCacheDir == null || !appCacheDir.exists() && !appCacheDir.mkdirs()) {
            appCacheDir = context.getCacheDir();
        }

        return appCacheDir;
    }

    public static boolean hasExternalStoragePermission(Context context) {
        int perm = context.checkCallingOrSelfPermission(EXTERNAL_STORAGE_PERMISSION);
        return perm == PackageManager.PERMISSION_GRANTED;
    }
}

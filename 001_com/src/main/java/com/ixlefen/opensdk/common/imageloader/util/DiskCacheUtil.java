/*
 * Looks up and deletes cached image files by URI in a DiskCache, treating a file the cache names
 * but that is missing on disk as absent.
 */
package com.ixlefen.opensdk.common.imageloader.util;

import com.ixlefen.opensdk.common.imageloader.disc.DiskCache;

import java.io.File;

public final class DiskCacheUtil {

    public static File findInCache(String imageUri, DiskCache diskCache) {
        File file = diskCache.get(imageUri);
        return file != null && file.exists() ? file : null;
    }

    public static boolean removeFromCache(String imageUri, DiskCache diskCache) {
        File file = diskCache.get(imageUri);
        // False when no file is found or deletion fails.
        return file != null && file.exists() && file.delete();
    }
}

package com.ixlefen.opensdk.common.imageloader.disc;

import java.io.File;

/** The image loader's files on disk, one per image address. */
public interface DiskCache {
    /** The file kept for the image, which may not exist yet. */
    File get(String imageUri);
}

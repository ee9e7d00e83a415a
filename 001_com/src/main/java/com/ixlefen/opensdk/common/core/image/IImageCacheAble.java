package com.ixlefen.opensdk.common.core.image;

/** Something with a cover image: where it is kept on disk and where it is fetched from. */
public interface IImageCacheAble {
    String getCoverPath();

    String getImagePath();

    String getImageURI();
}

package com.ixlefen.opensdk.common.imageloader.disc.naming;

/** Names the disk-cache file of an image. */
public interface FileNameGenerator {
    String generate(String imageUri);
}

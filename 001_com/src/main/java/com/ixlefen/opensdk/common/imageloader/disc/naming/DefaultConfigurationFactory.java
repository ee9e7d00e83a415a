package com.ixlefen.opensdk.common.imageloader.disc.naming;

/** The image cache's default settings: file names are the key's hash code. */
public class DefaultConfigurationFactory {
    public static FileNameGenerator createFileNameGenerator() {
        return imageUri -> String.valueOf(imageUri.hashCode());
    }
}

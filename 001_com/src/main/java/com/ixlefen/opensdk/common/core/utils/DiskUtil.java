/*
 * Sums file lengths under a path recursively. Missing paths and unreadable directories add 0, and
 * directories themselves add nothing.
 */
package com.ixlefen.opensdk.common.core.utils;

import java.io.File;

public class DiskUtil {

    public static long getFileSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) for (File f : files) size += getFileSize(f);
        return size;
    }
}

/*
 * Builds and cleans file paths for books: it strips forbidden characters from names, resolves
 * reading paths under the download directory, and deletes per-book cache folders whose names come
 * from a path's hash and base name.
 */
package com.ixlefen.opensdk.common.utils;


import com.ixlefen.opensdk.common.core.AppConstants;
import com.ixlefen.opensdk.common.core.utils.FileUtil;

import java.io.File;

public class BookFileUtil {
    /**
     * These are the characters checkPath removes: the path separators plus the wildcard, pipe,
     * angle-bracket, colon and quote characters that Windows does not allow in file names.
     */
    public static final char[] fPath = {'/', ':', '?', '*', '|', '<', '>', '\\', '"'};

    /**
     * The method edits the given buffer in place and also returns its text. For example, "a/b:c"
     * loses '/' at index 1 and then ':' at index 2, which gives "abc".
     */
    public static String checkPath(StringBuffer sb) {

        for (int i = 0; i < sb.length(); i++) {
            for (int j = 0; j < fPath.length; j++) {
                if (sb.charAt(i) == fPath[j]) {
                    sb.deleteCharAt(i);
                    break;
                }
            }
        }

        return sb.toString();
    }

    public static void delCache(final String path) {
        if (path != null) {
            // The cache folder name is the full path's hashCode followed by the file name without
            // its extension, so "/x/book.epub" gives the hash plus "book". A path with no slash
            // returns early, and so does a file name with no dot.
            int hfl = path.hashCode();
            int index = path.lastIndexOf("/");
            if (index == -1) {
                return;
            }
            String name = path.substring(index + 1);
            int i = name.lastIndexOf(".");
            if (i == -1) {
                return;
            }
            name = name.substring(0, i);
            String cbfn = AppConstants.IOConstants.BOOK_CACHE_EPUB_PATH
                    + hfl + name;
            File cb = new File(cbfn);
            if (cb.exists()) {
                FileUtil.clear(cb);
            }
        }
    }

    public static String getDownloadBookDirectory() {
        return AppConstants.IOConstants.BOOK_DOWNLOAD_PATH;
    }

    /**
     * 获取阅读时用到的文件路径
     */
    public static String getReadPath(String name) {
        return new StringBuilder().append(getDownloadBookDirectory()).append(File.separator).append(name).toString();
    }
}

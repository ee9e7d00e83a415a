/*
 * Decides from a file name's ending whether the reader supports that book format.
 */
package com.ixlefen.opensdk.common.entity;

/**
 * 支持的书籍文件格式
 */
public class BookType {

    public static final String[] SUPPORTED_FORMATS = {".txt", ".epub", ".umd", ".trial"};

    public static boolean matchSupportedFormats(String name) {
        if (name == null) return false;
        // Case is ignored, so "Novel.EPUB" matches ".epub", while a null name returns false.
        String lower = name.toLowerCase();
        for (String f : SUPPORTED_FORMATS) {
            if (lower.endsWith(f)) return true;
        }
        return false;
    }
}

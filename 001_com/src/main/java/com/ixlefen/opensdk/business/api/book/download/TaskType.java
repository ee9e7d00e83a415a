/*
 * Holds integer constants that tag download task kinds: book, book music, URL, APK and game.
 */
package com.ixlefen.opensdk.business.api.book.download;

public final class TaskType {
    public static final int TYPE_APK = 105;
    public static final int TYPE_BOOK = 100;
    public static final int TYPE_BOOK_MUSIC = 102;
    public static final int TYPE_GAME = 106;
    public static final int TYPE_URL = 104;
}

/*
 * Keys, download type codes, database file locations and record limits for books. The database
 * paths are mutable statics derived from AppConstants.IOConstants.DB_ROOT_PATH. reSetUserDBPath
 * rebuilds them, so call it after that root changes.
 */
package com.ixlefen.opensdk.common.constant;

import com.ixlefen.opensdk.common.core.AppConstants;

/**
 * 常量类
 */
public class BookConstants extends AppConstants {
    public static final String BOOK_ID = "BOOK_ID";
    public static final String CHAPTER_ID = "CHAPTER_ID";
    public static final String CHAPTER_NAME = "CHAPTER_NAME";
    public static final String BOOK_FORMAT = "BOOK_FORMAT";
    public static final String BOOK_MARK = "BOOK_MARK";
    public static final String BOOK_SP = "BOOK_SP";

    public static class DownloadConstants {
        /**
         * 【免费】 文本下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_TEXTBOOK_BY_ALL_FREE = 0;

        /**
         * 【付费】 文本下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_TEXTBOOK_BY_ALL = 1;

        /**
         * 【免费--部分章节】 文本下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_TEXTBOOK_BY_CHAPTER_FREE = 2;

        /**
         * 【部分付费--按章节】 文本下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_TEXTBOOK_BY_CHAPTER = 3;

        /**
         * 文本书无法下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_TEXTBOOK_DISABLED = 4;
        /**
         * 【免费】 听书下载
         */
        public static final int BOOK_DOWNLOAD_TYPE_AUDIOBOOK_BY_ALL = 2;

        /**
         * 【部分付费】 按部分章节付费
         */
        public static final int BOOK_DOWNLOAD_TYPE_AUDIOBOOK_BY_CHAPTER = 3;

        /**
         * 标志文件后缀
         */
        public static final String POSTFIX_MARK = ".m";
    }

    public static class DBConstants {
        /**
         * These paths take the value of DB_ROOT_PATH when this class first loads, and are not
         * final, so they can be rebuilt for another user.
         */
        public static String BOOK_MARK_DB_PATH = IOConstants.DB_ROOT_PATH + "bookmark.db";

        public static String BOOK_DOWNLOAD_TASK_LIST_DB_PATH = IOConstants.DB_ROOT_PATH + "download.db";

        /**
         * This ends in an underscore and is a name prefix rather than a complete database file
         * name.
         */
        public static String BOOK_CHAPTER_LIST_DB_PATH = IOConstants.DB_ROOT_PATH + "chapter_list_";

        public static String BOOK_LIMIT_FREE_DB_PATH = IOConstants.DB_ROOT_PATH + "booklimitfree.db";

        public static final int BOOK_STAND_MAX = 1000;
        public static final int BOOK_STAND_CUT = 10;

        public static final int BOOK_MARK_MAX = 500;
        public static final int BOOK_MARK_CUT = 10;

        /**
         * This path is final and is not rebuilt by reSetUserDBPath, so it stays under the DB root
         * that existed when the class loaded.
         */
        @Deprecated
        public static final String BOOK_CHAPTER_INFO_DB_PATH = IOConstants.DB_ROOT_PATH + "book_chapter_info.db";
    }

    public static class EpubConstants {
        /**
         * 划线元素类型
         **/
        public static final int EPUB_PAIN_ELEMENT_RECT = 0;
        public static final int EPUB_PAIN_ELEMENT_LINE_HORIZONTAL = 0;
    }

    /**
     * 按当前DB根路径重置多用户DB路径
     */
    public static void reSetUserDBPath() {
        // This reads IOConstants.DB_ROOT_PATH as it is now. Call it after
        // AppConstants.reSetUserRootPath, or the four paths keep pointing at the previous user's
        // DB folder.
        DBConstants.BOOK_MARK_DB_PATH = IOConstants.DB_ROOT_PATH + "bookmark.db";
        DBConstants.BOOK_CHAPTER_LIST_DB_PATH = IOConstants.DB_ROOT_PATH + "chapter_list_";
        DBConstants.BOOK_DOWNLOAD_TASK_LIST_DB_PATH = IOConstants.DB_ROOT_PATH + "download.db";
        DBConstants.BOOK_LIMIT_FREE_DB_PATH = IOConstants.DB_ROOT_PATH + "booklimitfree.db";
    }

}

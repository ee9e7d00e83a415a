/*
 * Shared paths, screen metrics, version strings and device flags. IOConstants builds its storage
 * tree from the app's external files directory when it first loads. reSetUserRootPath then moves
 * the per-user folders under ROOT_PATH/<userId>/, while the logged-out folders stay fixed under
 * ROOT_PATH/0/.
 */
package com.ixlefen.opensdk.common.core;

import android.os.Build;

import com.ixlefen.opensdk.common.core.utils.SysUtil;

public class AppConstants {

    public static class UIConstants {

        /**
         * Screen metrics start at zero, except the density, which defaults to 2.0, until they are
         * assigned at runtime.
         */
        public static int Screen_dpi;
        public static final boolean ISPORT = true;
        public static int ScreenWidth;
        public static int ScreenHeight;
        public static int NavigationBarHeight;
        public static float Screen_density = 2.0f;
        public static int StatusBarHeight;
        public static int FootAd;
        public static int FootBottom;
    }

    public static class VersionConstants {
        public static final String CURRENT_VERSION = "qqreader_1.0.0_android_qqliveplugin";

        public static final String VERSION_NAME_DEFAULT="1.0.0.888";

        public static final String YWLOGIN_APPAREAID = "3";

        public static final String YWLOGIN_APPID = "59";
    }

    public static class IOConstants {
        public static final String SDCARD_ROOT = "YWOpenSDK_Android";
        /**
         * ROOT_PATH is computed when IOConstants first loads and asks YWOpenBaseApplication for a
         * context. That context must be available before any IOConstants field is first read.
         */
        public static String ROOT_PATH = SysUtil.getExternalFilesDir(YWOpenBaseApplication.getInstance()) + "/" + SDCARD_ROOT + "/";
        public static String FONT_PATH = ROOT_PATH + "PlugIn/TxtStyle/";

        /**
         * 多用户rootPath
         */
        public static String USER_ROOT_PATH = ROOT_PATH;

        /**
         * 下面为多用户的DB和文件的cache path
         */
        public static String DB_ROOT_PATH = USER_ROOT_PATH + "DB/";
        public static String BOOK_ONLINE_PATH = USER_ROOT_PATH + "Online/";
        public static String BOOK_DOWNLOAD_PATH = USER_ROOT_PATH + "Download/";
        public static String EPUB_BOOK_CHAPTER_PATH = USER_ROOT_PATH + "EpubChapter/";
        /**
         * 下面为未登录用户的路径
         */
        public static String UN_LOGIN_USER_ROOT_PATH = ROOT_PATH + "0/";
        public static String UN_LOGIN_DB_ROOT_PATH = UN_LOGIN_USER_ROOT_PATH + "DB/";
        public static String UN_LOGIN_BOOK_ONLINE_PATH = UN_LOGIN_USER_ROOT_PATH + "Online/";
        public static String UN_LOGIN_BOOK_DOWNLOAD_PATH = UN_LOGIN_USER_ROOT_PATH + "Download/";
        public static String UN_LOGIN_EPUB_BOOK_CHAPTER_PATH = UN_LOGIN_USER_ROOT_PATH + "EpubChapter/";
        @Deprecated
        public static final String BOOK_CACHE_EPUB_PATH = ROOT_PATH + "epub/";
    }

    /**
     * 离线资源文件管理
     */
    public static class OfflineConstants {

        /**
         * These final paths capture ROOT_PATH when OfflineConstants first loads.
         */
        public static final String OFFLINE_LOCAL_PATH_PREFIX = IOConstants.ROOT_PATH + ".offline/";

        public static final String OFFLINE_LOCAL_APP_CACHE_PATH = OFFLINE_LOCAL_PATH_PREFIX + "data_cache/";

        /**
         *  本地图片缓存路径
         */
        public static final String OFFLINE_LOCAL_IMAGE_CACHE_PATH = OFFLINE_LOCAL_PATH_PREFIX + "img_cache/";

        public static final String OFFLINE_ASSET_PATH = "bookstore";

        public static final String OFFLINE_ASSET_ABSOLUTE_PATH = "file:///android_asset/bookstore";


        /**
         * 错误消息路径
         */
        public static final String OFFLINE_LOCAL_ERROR = "/error.html";

        public static String OFFLINE_LOCAL_WEB_PATH = "";


        public static String OFFLINE_LOCAL_ZIP_FILEPATH = "";

        public static String OFFLINE_LOCAL_WEB_PATH_TEMP = "";

        public static String OFFLINE_LOCAL_WEB_PATH_DELETE = "";


        public static String OFFLINE_LOCAL_UPDATE_LOCK = "";

        /**
         * 复制锁
         */
        public static String OFFLINE_LOCAL_COPY_LOCK ="";

        /**
         * 用户账户页面
         */
        public static final String OFFLINE_LOCAL_USER_ACCOUNT = "/account.html";

        /**
         * 评论页面
         */
        public static final String OFFLINE_LOCAL_WEB_COMMENT = "/comment.html";

        /**
         * 购买页面
         */
        public static final String OFFLINE_LOCAL_WEB_BUY_BOOK = "/buybook.html";

        /**
         * 书末页面
         */
        public static final String OFFLINE_LOCAL_WEB_RECOMMENT = "/readover.html";

        /**
         * WEB错误页面
         */
        public static final String OFFLINE_LOCAL_WEB_ERROR = "/web_error.html";

        /**
         * 是否需要更新离线包
         */
        public static boolean ISNEED_UPDATE_OFFLINECONTENT = false;
    }

    public static class DeviceConstants{
        public static boolean ANDROID2 = false;
        public static boolean ANDROID4 = false;

        static{
            // Build.VERSION.SDK is the API level as a string. For "23", ANDROID2 is false and
            // ANDROID4 is true. API levels 11 to 13 leave both flags false.
            String vn = Build.VERSION.SDK;
            ANDROID2 = vn != null && Integer.valueOf(vn) < 11;
            ANDROID4 = vn != null && Integer.valueOf(vn) >= 14;
        }
    }

    /**
     * Example: with the id "42", USER_ROOT_PATH becomes ROOT_PATH + "42/" and DB_ROOT_PATH becomes
     * ROOT_PATH + "42/DB/". A null id becomes the folder "null/" by string concatenation. The
     * database paths in BookConstants are not touched here.
     */
    public static void reSetUserRootPath(String staticUserId) {
        String userId = staticUserId + "/";
        IOConstants.USER_ROOT_PATH = IOConstants.ROOT_PATH + userId;

        IOConstants.DB_ROOT_PATH = IOConstants.USER_ROOT_PATH + "DB/";
        IOConstants.BOOK_ONLINE_PATH = IOConstants.USER_ROOT_PATH + "Online/";
        IOConstants.BOOK_DOWNLOAD_PATH = IOConstants.USER_ROOT_PATH + "Download/";
        IOConstants.EPUB_BOOK_CHAPTER_PATH = IOConstants.USER_ROOT_PATH + "EpubChapter/";

    }
}

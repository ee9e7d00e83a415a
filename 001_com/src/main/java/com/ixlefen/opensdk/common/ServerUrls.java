/*
 * Builds the backend and H5 addresses the reader calls, all rooted at the app's API address with
 * its last character cut off. Static initializers and the static block run once, at class load, in
 * textual order. First the domain type is chosen from the build default or the local config. Then
 * the video, open-server and H5 roots are set, and the versioned prefix and URL templates are
 * derived from them. reInitUrl later resets only the video and open-server roots. The path
 * constants at the end are fragments that get joined onto these roots, as the two H5 builders do.
 */
package com.ixlefen.opensdk.common;

import android.content.Context;

import com.lib.base_module.api.AppHosts;
import android.text.TextUtils;

import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.kernel.BuildConfig;

/**
 * 服务器地址的接口名称
 */
public class ServerUrls {

    /**
     * 接口版本号
     */
    public static final String URL_VERSION = "6_6_0";
    public static final String URL_AND = "&";
    /**
     * Build-time default, which the static block replaces whenever the local config holds anything
     * other than -1.
     */
    public static int DOMAIN_TYPE = BuildConfig.DEFAULT_DOMAIN_TYPEV;

    public static String DOMAIN_NAME_VIDEO;
    public static String OPEN_SERVER_DOMAIN;
    public static String OPEN_SERVER_H5_DOMAIN;
    public static boolean IsUseRemote = false;
    /**
     * Evaluated once at class load, so this and the two fields below keep the host value from that
     * moment.
     */
    public static String SERVER_URL = host();
    public static String OFFLINE_REMOTE_URL = host() + "/video/index?appflag=YOUR_APP_FLAG";
    public static final String COVER_URL_DOMAIN = host() + "/bookcover/";

    /** The reader's backend is the app's: its address comes from the app's host setting (AppHosts), without the closing "/". */
    public static String host() {
        String url = AppHosts.INSTANCE.getAPI_URL();
        // Removes exactly one character without checking what it is. An empty URL makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        return url.substring(0, url.length() - 1);
    }

    public static final String PROTOCOL_DOMAINNAME_VIDEO;
    public static final String READPAGE_CHAPTER_OVER_URL;
    public static final String QUERY_BOOKINFO_URL;

    static {
        // 直接读本地配置的域名类型
        if (Config.SysConfig.getDomainType() != -1) {
            // -1 means no domain type is configured locally, so the build default stays.
            DOMAIN_TYPE = Config.SysConfig.getDomainType();
        }

        // All three cases assign the same values. A type outside 0 to 2 leaves the three roots
        // null, and string concatenation then puts "null" at the start of every derived URL.
        switch (DOMAIN_TYPE) {
            case 0:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                OPEN_SERVER_H5_DOMAIN = host() + "/h5";
                break;

            case 1:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                OPEN_SERVER_H5_DOMAIN = host() + "/h5";
                break;

            case 2:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                OPEN_SERVER_H5_DOMAIN = host() + "/h5";
                break;
        }

        // 协议域名、前缀、版本号合并
        PROTOCOL_DOMAINNAME_VIDEO = DOMAIN_NAME_VIDEO + "/v" + URL_VERSION + "/";
        // Worked example: for a host H, the versioned prefix is H + "/video/v6_6_0/", so this
        // becomes H + "/video/v6_6_0/chapterOver?". The book-info template below is meant for
        // String.format, with one string and three integral values in the order bid, lutime, lucc,
        // luv.
        READPAGE_CHAPTER_OVER_URL = PROTOCOL_DOMAINNAME_VIDEO + "chapterOver?";
        //提公参 bid lutime lucc luv
        QUERY_BOOKINFO_URL = PROTOCOL_DOMAINNAME_VIDEO + "querybookinfoV708?bid=%s&lutime=%d&lucc=%d&luv=%d";

    }

    /**
     * Produces the H5 root + "/bookdetail?cbid=" + bookId + "&appflag=" + flag. It adds "&ptag=" +
     * ptag only when ptag is non-empty, and it appends bookId without URL encoding.
     */
    public static String getBookDetailH5Url(Context context, String bookId, String ptag) {
        StringBuilder detailUrl = new StringBuilder();
        detailUrl.append(OPEN_SERVER_H5_DOMAIN).append(BOOK_DETAIL_H5_URL).append("cbid=").append(bookId)
                .append(URL_AND).append("appflag=")
                .append(Config.UserConfig.getAppFlag(context));

        String url = detailUrl.toString();
        if (!TextUtils.isEmpty(ptag)) {
            url += URL_AND + "ptag=" + ptag;
        }
        return url;
    }

    /**
     * Same pattern for the store page: the H5 root + "/index?appflag=" + flag, then the optional
     * ptag.
     */
    public static String getBookStoreH5Url(Context context, String ptag) {
        String url = OPEN_SERVER_H5_DOMAIN + BOOK_STORE_H5_URL + "appflag=" + Config.UserConfig.getAppFlag(context);
        if (!TextUtils.isEmpty(ptag)) {
            url += "&ptag=" + ptag;
        }
        return url;
    }

    /**
     * 重新初始化域名
     */
    public static void reInitUrl() {
        // Unlike the static block, this takes -1 as it is. -1 matches no case, so every root keeps
        // its previous value.
        DOMAIN_TYPE = Config.SysConfig.getDomainType();

        // Only the video and open-server roots are refreshed. OPEN_SERVER_H5_DOMAIN and the final
        // fields derived from DOMAIN_NAME_VIDEO keep their class-load values.
        switch (DOMAIN_TYPE) {
            case 0:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                break;

            case 1:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                break;

            case 2:
                DOMAIN_NAME_VIDEO = host() + "/video";
                OPEN_SERVER_DOMAIN = host();
                break;
        }

    }

    /**
     * Host-less endpoint paths. The ones ending in "?" expect query parameters appended directly
     * after them.
     */
    public static final String THIRD_LOGIN = "/api/v1/public/cooperatelogin";
    public static final String FOCK_GET_ENCRYPT = "/api/v1/fock/getencryprt?";
    public static final String AUTO_LOGIN = "/api/v1/public/autologin";
    public static final String WX_LOGIN = "/api/v1/public/wxlogin";
    public static final String BOOK_STORE_H5_URL = "/index?";
    public static final String BOOK_DETAIL_H5_URL = "/bookdetail?";

    public static final String GET_CHAPTER_LIST_WITH_PRICE = "/api/v1/chapter/getchapterlistwithprice?";
    public static final String GET_CHAPTER_LIST = "/api/v1/chapter/getchapterlist?";
    public static final String GET_CHAPTER_SINGLE = "/api/v1/chapter/getchapterwithbalance?";
    public static final String GET_CHAPTER_BATCH = "/api/v1/chapter/batchgetchapters?";
    public static final String SUBSCRIBE_CHAPTER = "/api/v1/chapter/subscribe";

    public static final String GET_CHAPTER_CONTENT = "/api/v1/chapter/getchaptercontent?";
    public static final String GET_EPUB_CHAPTER_LIST = "/api/v1/chapter/getepubchapterlist?";
    public static final String GET_EPUB_BOOK_FILE = "/api/v1/download/getepubbookfile?";
    public static final String GET_EPUB_AUTHOR_INFO = "/api/v1/download/getauthinfo?";
    public static final String GET_CONFIG = "/api/v1/config/getconfig";
    public static final String GET_AD_CONFIG = "/api/v1/config/getadvertisementconfig";
    public static final String GET_GLOBAL_POPUP_CONFIG = "/api/v1/config/getGlobalPopUpConfig";
    public static final String GET_ACCOUNT = "/api/v1/personal/getaccount?";
    public static final String GET_UN_LIMIT_READ_INFO = "/api/v1/personal/unlimitreadinfo?";
    public static final String GET_READ_PROCESS = "/api/v1/reading/getreadingprocess?";

    public static final String GET_BOOK_INFO = "/api/v1/book/getbookinfo?";
    public static final String SUBSCRIBE_BOOK = "/api/v1/book/subscribebook";

    public static final String ADD_READ_PROCESS = "/api/v1/reading/addreadingprocess";
    public static final String MERGE_READING_PROCESS = "/api/v1/reading/mergereadingprocess";
    public static final String ADD_READING_TIME = "/api/v1/reading/addreadingtime";

    public static final String GET_BOOKSHELF_LIST = "/bookshelf/getbookshelflist?";
    public static final String DELETE_BOOKSHELF = "/bookshelf/delbookshelf";
    public static final String ADD_BOOKSHELF = "/api/v1/bookshelf/addbookshelf";

    /**
     * A local asset page, which is used as it is and not joined to a host.
     */
    public static final String ERROR_URL = "file:///android_asset/bookstore/error.html";
    public static final String ADD_STUB_DATA = "/api/v1/report/addstubdata";

}

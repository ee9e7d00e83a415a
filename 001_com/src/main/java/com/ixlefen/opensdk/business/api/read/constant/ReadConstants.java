/*
 * Reader constants on top of AppConstants: file encryption modes, a minimum light value, purchase
 * types, reader error codes, and activity request and result codes.
 */
package com.ixlefen.opensdk.business.api.read.constant;

import com.ixlefen.opensdk.common.core.AppConstants;

public class ReadConstants extends AppConstants {
    public static final String FILE_ENCRYPT = "file_encrypt";// 文件加密方式：0 DRM，1 简单，2 不加密
    /**
     * These are the values for the FILE_ENCRYPT key, in the order given by its comment: 0, 1 and
     * 2.
     */
    public static final int ENCRYPED_TYPE_DRM = 0;
    public static final int ENCRYPED_TYPE_SIMPLE = 1;
    public static final int ENCRYPED_TYPE_NONE = 2;
    public static final int LIGHT_MIN = 25;
    /* 购买类型 1:按章 2:按本*/
    public static final int READ_CHARGE_TYPE_CHAPTER = 1;
    public static final int READ_CHARGE_TYPE_WHOLE = 2;

    public static final int READ_ERROR_YW_UN_LOGIN = 6001;
    public static final int READ_ERROR_HOST_UN_LOGIN = 6007;
    public static final int READ_ERROR_CHAPTER_ID_ILLEGAL = 5002;
    public static final int READ_ERROR_NOT_FOUND_BOOK_ID = 5001;
    public static final int READ_CHAPTER_NO_UPDATE = 6002;
    public static final int READ_ERROR_CHECK_LEVEL_EIGHT = 6010;
    public static final int READ_ERROR_FOCK = 7001;


    /**
     * Request codes start at 10001 and result codes start at 20001, so the two groups never share
     * a value.
     */
    public static class RequestCodeConstants {
        public static final int REQUEST_CODE_GO_CHAPTER = 10001;
        public static final int REQUEST_CODE_GO_DOWNLOAD = 10002;
        public static final int RESULT_CODE_CLOSE_READER = 20001;
        public static final int RESULT_CODE_ADD_BOOK_SHELF = 20002;

    }
}

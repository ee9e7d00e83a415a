/*
 * Holds the shared error codes: negative local failure codes from -10000 to -10013, server codes
 * 1000 to 1004 and 6001, and the HTTP statuses 403 and 404. It also holds the JSON tag names and
 * the auth action string. getErrorMessage turns a code into a localized message through getString,
 * which formats a string resource from the running YWOpenBaseApplication with the code as its
 * argument. getQueryErrorMsg builds a display string from free text instead.
 */
package com.ixlefen.opensdk.common.core.http.constant;

import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.kernel.R;

public class HttpConstant {

	/**
	 * 连接超时
	 */
	public static final int ERROR_SOCKET_TIMEOUT = -10000;

	/**
	 * 未知错误
	 */
	public static final int ERROR_UNKNOWN = -10001;

	/**
	 * UnknownHostException 网络设置没网,找不到host
	 */
	public static final int ERROR_UNKNOWN_HOST = -10002;

	/**
	 * UnsupportedEncodingException 转码异常
	 */
	public static final int ERROR_UNSUPPORT_ENCODING = -10003;

	/**
	 * 没有网络连接
	 */
	public static final int ERROR_NO_CONNECTION = -10004;

	/**
	 * Post请求的参数为空
	 */
	public static final int ERROR_POST_DATA_NULL = -10005;

	/**
	 * 返回值JSON为空
	 */
	public static final int ERROR_PARSE_JSON = -10006;

	/**
	 * 返回值实体为空
	 */
	public static final int ERROR_ENTITY_NULL = -10007;

	/**
	 * 上传错误
	 */
	public static final int ERROR_UPLOAD_ERROR = -10008;

	/**
	 * 存放xml或json字符串的文件地址为空
	 */
	public static final int ERROR_TARGET_PATH_NULL = -10009;

	/**
	 * 当前下载的任务数已超过最大值
	 */
	public static final int ERROR_CURRENT_COUNT = -10010;

	/**
	 * 下载已经停止
	 */
	public static final int ERROR_STOP = -10011;

	/**
	 * Bitmap为空
	 */
	public static final int ERROR_BITMAP_NULL = -10012;
	/**
	 * Range越界
	 */
	public static final int ERROR_RANGE = -10013;

	/** 接口失败返回错误码 */
	public static final int ONLINE_INPUTSTREAM_TAR_EXCEPTION = 1000;

	public static final int HTTP_ERROR_CODE_WAP_CHARGE = 1003;
	public static final int HTTP_ERROR_CODE_REDIRECT = 1004;
	//帐号信息验证不过
	public static final int ERROR_AUTHORIZATION = 6001;

	public static final int ERROR_FORBIDDEN = 403;
	public static final int ERROR_NOT_FOUND = 404;

	public static final String AUTH_ACTION = "com.ixlefen.opensdk.login.auth"; //跳转登录的action

	/**
	 * YWOpenBaseApplication.getInstance() must already return the app context, or this call fails.
	 * If the resource has no format specifier, String.format ignores errorCode.
	 */
	public static String getString(int resId, int errorCode) {
		return String.format(YWOpenBaseApplication.getInstance().getString(resId), errorCode);
	}

	/**
	 * Only ERROR_UNSUPPORT_ENCODING, ERROR_POST_DATA_NULL and ERROR_PARSE_JSON pick their own
	 * resources. Every other code, listed or not, such as ERROR_RANGE or 500, is formatted with
	 * the ERROR_SOCKET_TIMEOUT resource.
	 */
	public static String getErrorMessage(int errorCode) {
		if(ERROR_SOCKET_TIMEOUT == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_UNKNOWN== errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_UNKNOWN_HOST == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_UNSUPPORT_ENCODING == errorCode) {
			return getString(R.string.ERROR_UNSUPPORT_ENCODING, errorCode);
		}else if(ERROR_NO_CONNECTION == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_POST_DATA_NULL == errorCode) {
			return getString(R.string.ERROR_POST_DATA_NULL, errorCode);
		}else if(ERROR_PARSE_JSON == errorCode) {
			return getString(R.string.ERROR_JSON, errorCode);
		}else if(ERROR_ENTITY_NULL == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_UPLOAD_ERROR == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_TARGET_PATH_NULL == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_CURRENT_COUNT == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_STOP == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_BITMAP_NULL == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_AUTHORIZATION == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_FORBIDDEN == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else if(ERROR_NOT_FOUND == errorCode) {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}else {
			return getString(R.string.ERROR_SOCKET_TIMEOUT, errorCode);
		}
	}

	public static final String TAG_MESSAGE = "message";
	public static final String TAG_CODE = "code";

	/**
	 * 拼出错误码的提示字符串
	 *
	 */
	public static String getQueryErrorMsg(int errorCode, String errorDesc) {
		// For example, (-10001, "Failed") gives "Failed (-10001)". A null errorDesc becomes the
		// text "null" through string concatenation.
		return errorDesc + " (" + errorCode + ")";
	}

}

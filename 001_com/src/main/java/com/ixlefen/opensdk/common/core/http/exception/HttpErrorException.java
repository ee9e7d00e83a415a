/*
 * An IOException that carries a numeric state code and an error text. The no-argument constructor
 * leaves the code at 200 and the text null. Wrapping another exception sets the code to
 * ERROR_UNKNOWN and copies its message. The code-and-text constructor falls back to
 * HttpConstant.getErrorMessage when the text is null or empty, which needs the application
 * instance.
 */
package com.ixlefen.opensdk.common.core.http.exception;

import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;

import java.io.IOException;

public class HttpErrorException extends IOException {

	public static final long serialVersionUID = 8842974215324366086L;
    public int stateCode = 200;

	public String errorStr;

    public String getErrorStr() {
        return errorStr;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setErrorStr(String errorStr) {
        this.errorStr = errorStr;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    @Override
	public String toString() {
		// For example, text "timeout" with code -10000 gives "[timeout]  code : -10000".
		return new StringBuilder("[").append(this.errorStr).append("]").append(
                "  code : ").append(this.stateCode).toString();
	}

	public HttpErrorException() {
	}

	public HttpErrorException(Exception e) {
		this.stateCode = HttpConstant.ERROR_UNKNOWN;
		this.errorStr = e.getMessage();
	}

	public HttpErrorException(int errorCode, String errorStr) {
		this.stateCode = errorCode;
		// TextUtils.isEmpty treats null and "" alike, so both lead to the resource message.
		this.errorStr = TextUtils.isEmpty(errorStr) ? HttpConstant.getErrorMessage(this.stateCode) : errorStr;
	}
}

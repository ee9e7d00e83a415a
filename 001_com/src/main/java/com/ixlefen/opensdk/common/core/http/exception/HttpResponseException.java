/*
 * A checked exception that holds only an integer state code and no message. For example, code 404
 * gives "…HttpResponseException[404]" from toString.
 */
package com.ixlefen.opensdk.common.core.http.exception;

public class HttpResponseException extends Exception {

	public static final long serialVersionUID = 1L;
	public int stateCode;

	public int getStateCode() {
		return stateCode;
	}

	public HttpResponseException(int stateCode) {
		this.stateCode = stateCode;
	}

	@Override
	public String toString() {
		return super.toString() + "[" + stateCode + "]";
	}

}

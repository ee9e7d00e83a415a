/*
 * Supplies the host's login information, as a cookie string, on request.
 */
package com.ixlefen.opensdk.common.account;

public interface IHostLoginInfoCallback {

    String getLoginInfoCookie();
}

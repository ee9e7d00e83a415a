/*
 * Host-side hooks the reader uses to check or start a login and to read the user token and the
 * device id.
 */
package com.ixlefen.opensdk.common.account;

import android.app.Activity;

public interface IReaderHostCallback {
    boolean isLogin();

    void login(Activity activity, IHostLoginCallback hostLoginCallback);

    String getUserToken();

    String getDeviceId();
}

/*
 * Declares what a reader needs from its host app: login and re-login that report through a login
 * callback, checking and authorising login state, opening web pages, fetching the user balance
 * under a tag, and starting a web charge that reports to a pay listener.
 */
package com.ixlefen.opensdk.business.component.read.core.host;

import android.app.Activity;

import com.ixlefen.opensdk.common.account.IHostLoginCallback;
import com.ixlefen.opensdk.common.account.IUserBalanceResultListener;
import com.ixlefen.opensdk.common.charge.IPayResultListener;

public interface IReaderHostProvider {
    //~ 阅读器重启登录
    void reLogin(final IHostLoginCallback callback);
    void login(Activity activity, final IHostLoginCallback callback);

    void openH5Page(Activity activity, String url);

    void getUserBalanceByHost(final String tag, final IUserBalanceResultListener callback);

    void openH5Charge(Activity activity, int chargeType, int chargeAmount, IPayResultListener callback);

    void checkLoginAuth();

    boolean isLogin();
}

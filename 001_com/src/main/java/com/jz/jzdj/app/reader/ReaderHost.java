package com.jz.jzdj.app.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixlefen.opensdk.business.component.read.core.config.ReadEngineConfigHandle;
import com.ixlefen.opensdk.business.component.read.core.host.IReaderHostProvider;
import com.ixlefen.opensdk.business.component.read.core.init.ReadEngineInitHelper;
import com.ixlefen.opensdk.common.account.IHostLoginCallback;
import com.ixlefen.opensdk.common.account.IUserBalanceResultListener;
import com.ixlefen.opensdk.common.charge.IPayResultListener;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.YWOpenBaseApplication;
import com.ixlefen.opensdk.common.login.ThirdLoginCallback;
import com.ixlefen.opensdk.common.login.YWLoginHelper;
import com.ixlefen.opensdk.ui.base.activity.H5Activity;

/**
 * The app as the novel reader's host: it starts the reader SDK and gives it what the host owns,
 * the login (the reader logs in to its backend through the app, cooperatelogin), web pages and
 * charging (the app sells no book coins: a charge is never paid).
 */
public class ReaderHost implements IReaderHostProvider {
    private static ReaderHost sInstance;
    private final Context context;

    private ReaderHost(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Starts the reader SDK once: its context, engine settings and this host. */
    public static synchronized void init(Context context) {
        if (sInstance != null) return;
        sInstance = new ReaderHost(context);
        YWOpenBaseApplication.setContext(sInstance.context);
        ReadEngineInitHelper.initConfig(sInstance.context);
        ReadEngineConfigHandle.getInstance().setHostProvider(sInstance);
    }

    @Override
    public void reLogin(final IHostLoginCallback callback) {
        YWLoginHelper.thirdLogin(context, new ThirdLoginCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess(Config.UserConfig.getLoginGuid(context));
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                if (callback != null) callback.onFailure(msg);
            }
        });
    }

    @Override
    public void login(Activity activity, IHostLoginCallback callback) {
        reLogin(callback);
    }

    @Override
    public void openH5Page(Activity activity, String url) {
        activity.startActivity(new Intent(activity, H5Activity.class).putExtra("url", url));
    }

    @Override
    public void getUserBalanceByHost(String tag, IUserBalanceResultListener callback) {
    }

    @Override
    public void openH5Charge(Activity activity, int chargeType, int chargeAmount, IPayResultListener callback) {
        if (callback != null) callback.onPayResult(-1, 0);
    }

    /** A reader without its backend login logs in quietly. */
    @Override
    public void checkLoginAuth() {
        if (!isLogin()) reLogin(null);
    }

    @Override
    public boolean isLogin() {
        return !TextUtils.isEmpty(Config.UserConfig.getLoginGuid(context));
    }
}

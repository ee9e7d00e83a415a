// Stand-in for the one-key login helper: the environment check passes, getLoginToken opens the configured auth page, and its log-in button hands back a token made on this device.
package com.umeng.umverify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.mobile.auth.gatewayauth.LoginAuthActivity;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenResults;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class UMVerifyHelper {
    private static UMVerifyHelper instance;
    private final Context context;
    private UMTokenResultListener checkListener;
    private UMTokenResultListener authListener;
    private UMPreLoginResultListener preLoginListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig uiConfig;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private final Map<String, UMAuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private String sdkInfo;
    private Activity authPage;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper(context);
        instance.checkListener = listener;
        return instance;
    }

    /** The helper of the auth page that is open, for the stand-in page. */
    public static UMVerifyHelper current() {
        return instance;
    }

    /**
     * Kept here but never checked, whereas the SDK validates this key before it issues any token.
     */
    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /**
     * Does nothing in this stub; in the SDK it switches the SDK's own logging on or off.
     */
    public void setLoggerEnable(boolean enable) {
    }

    /** The environment check passes (code 600024). */
    public void checkEnvAvailable(int type) {
        UMTokenResultListener l = authListener != null ? authListener : checkListener;
        if (l != null) l.onTokenSuccess(UMTokenResults.of("600024", "终端支持认证", null));
    }

    /**
     * Succeeds at once and ignores the timeout, where the SDK pre-fetches from the carrier and can
     * call onTokenFailed.
     */
    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        preLoginListener = listener;
        if (listener != null) listener.onTokenSuccess("local");
    }

    public void releasePreLoginResultListener() {
        preLoginListener = null;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
        viewConfigs.put(name, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    /** Opens the auth page; its log-in button hands the token to the auth listener. */
    public void getLoginToken(Context from, int timeout) {
        // The timeout is ignored and this stub never fails or times out, where the SDK reports
        // such cases through onTokenFailed.
        Intent intent = new Intent(from, LoginAuthActivity.class);
        if (!(from instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
        if (authPage != null && !authPage.isFinishing()) authPage.finish();
        authPage = null;
    }

    public UMAuthUIConfig getUiConfig() {
        return uiConfig;
    }

    public List<UMAuthRegisterXmlConfig> getXmlConfigs() {
        return xmlConfigs;
    }

    public Map<String, UMAuthRegisterViewConfig> getViewConfigs() {
        return viewConfigs;
    }

    public void onPageShown(Activity page) {
        authPage = page;
        tokenResult("600001", "唤起授权页成功", null);
    }

    public void onUiEvent(String code, Context context, String json) {
        if (uiClickListener != null) uiClickListener.onClick(code, context, json);
    }

    /** The log-in button: a token is made on this device and handed to the app. */
    public void onLogin() {
        tokenResult("600000", "获取token成功", "local-" + UUID.randomUUID());
    }

    private void tokenResult(String code, String msg, String token) {
        UMTokenResultListener l = authListener != null ? authListener : checkListener;
        if (l != null) l.onTokenSuccess(UMTokenResults.of(code, msg, token));
    }
}

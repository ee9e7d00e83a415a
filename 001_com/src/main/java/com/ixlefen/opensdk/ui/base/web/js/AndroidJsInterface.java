/*
 * A web page calls the JavascriptInterface methods, each with a JSON string argument, and each
 * call either answers the page, opens a native screen, or stores a value. A reply carries eventId
 * set to the page's callbackId so the script can match it to its request. Notifications the page
 * did not ask for (login finished, page shown) carry handlerName instead. The hosting screen must
 * forward onActivityResult and onPageShow, because the page cannot call them. Any malformed JSON
 * or failed call is caught and printed, so the page gets no reply at all.
 */
package com.ixlefen.opensdk.ui.base.web.js;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.account.AccountSwitchHandler;
import com.ixlefen.opensdk.common.account.IHostLoginCallback;
import com.ixlefen.opensdk.common.account.YWReaderHandler;
import com.ixlefen.opensdk.common.config.Config;
import com.ixlefen.opensdk.common.core.utils.SysUtil;
import com.ixlefen.opensdk.common.entity.mark.BookMark;
import com.ixlefen.opensdk.common.login.ThirdLoginCallback;
import com.ixlefen.opensdk.common.login.YWLoginHelper;
import com.ixlefen.opensdk.common.utils.MarkBuilder;
import com.ixlefen.opensdk.common.utils.ReadProcessUtil;
import com.ixlefen.opensdk.ui.base.activity.H5Activity;
import com.ixlefen.opensdk.ui.base.web.DWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge exposed to the web page; results are sent back through ZqJsbridge.handleMessageFromNative.
 */
public class AndroidJsInterface {

    /**
     * These are implicit intent actions, handled by whichever activity declares them; the
     * catalogue and download openers use them.
     */
    public static final String START_CATALOGUE_ACTION = "com.ixlefen.action.catalogue_start";
    public static final String START_DOWNLOAD_ACTION = "com.ixlefen.action.batchdownload_start";

    /**
     * Boolean extras that tell the catalogue or download screen it was opened from the web page.
     */
    public static final String READER_CATALOGUE_FROM_WEB = "readerCatalogueFromWeb";
    public static final String READER_DOWNLOAD_FROM_WEB  = "readerDownloadFromWeb";

    /**
     * The extras key for the BookMark that MarkBuilder builds from the page's book id.
     */
    public static final String RESULT_BOOKMARK = "resultBookmark";

    /**
     * This Activity reads and writes configuration, starts every native screen, and is finished by
     * goBack.
     */
    public Activity context;
    public DWebView mWebView;
    /**
     * When true, goBack finishes the activity once the web view has no history left; otherwise it
     * does nothing at that point.
     */
    public boolean isHostActivity;

    public AndroidJsInterface(Activity context, DWebView webView, boolean isHostActivity) {
        this.context = context;
        this.mWebView = webView;
        this.isHostActivity = isHostActivity;
    }

    @JavascriptInterface
    public void getLoginInfo(String data) {
        try {
            // With no host callback registered, the method returns before reading the request, so
            // the page's callback never fires.
            if (YWReaderHandler.getInstance().getHostCallback() == null) {
                return;
            }
            JSONObject params = new JSONObject(data);
            String callbackId = params.optString("callbackId");
            final JSONObject result = new JSONObject();
            result.put("eventId", callbackId);
            final JSONObject resultData = new JSONObject();
            // A logged-out user gets login 0 with empty identifiers, sent at once; a logged-in
            // user gets login 1 with the stored openid, guid and ywkey.
            if (!YWReaderHandler.getInstance().getHostCallback().isLogin()) {
                resultData.put("login", 0);
                resultData.put("openid", "");
                resultData.put("guid", "");
                resultData.put("ywkey", "");
                result.put("data", resultData);
                final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
                mWebView.evaluateJavascript(script);
            } else {
                resultData.put("login", 1);
                resultData.put("openid", Config.UserConfig.getLastOpenId(context));
                resultData.put("guid", Config.UserConfig.getLoginGuid(context));
                resultData.put("ywkey", Config.UserConfig.getLoginYwkey(context));
                result.put("data", resultData);
                final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
                // The login goes only to a page of the reader's own H5 host, checked on the UI thread as it is sent.
                mWebView.post(() -> {
                    // The two-argument form is the standard WebView call, with no callback for the
                    // script's result.
                    if (isOwnPage()) mWebView.evaluateJavascript(script, null);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Whether the page shown comes from the reader's own H5 host (its scheme, host and port). */
    private boolean isOwnPage() {
        // String.valueOf turns a web view with no URL yet into the text "null", which parses to a
        // Uri with no scheme or host, so it does not match.
        Uri page = Uri.parse(String.valueOf(mWebView.getUrl()));
        Uri own = Uri.parse(ServerUrls.OPEN_SERVER_H5_DOMAIN);
        // getPort gives -1 when a URL names no port, so a page URL that writes :443 does not match
        // an own domain that omits it, even though both use the same port.
        return TextUtils.equals(own.getScheme(), page.getScheme()) && TextUtils.equals(own.getHost(), page.getHost())
                && own.getPort() == page.getPort();
    }

    @JavascriptInterface
    public void goBack() {
        // Interface methods are called off the UI thread, and WebView navigation and
        // Activity.finish belong on it, so the work is posted there.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The web view steps back through its own history first, and the activity is only
                // closed once there is nothing left to go back to.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    if (isHostActivity && context != null) {
                        context.finish();
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void setLocalData(String data) {
        try {
            // A missing key or value becomes an empty string through optString, and nothing is
            // sent back to the page.
            JSONObject params = new JSONObject(data);
            String key = params.optString("key");
            String value = params.optString("value");
            Config.LocalConfig.setLocalData(context, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getLocalData(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String callbackId = params.optString("callbackId");
            String key = params.optString("key");
            final JSONObject result = new JSONObject();
            result.put("eventId", callbackId);
            // The stored value goes directly under data, not wrapped in an object as the other
            // replies are.
            result.put("data", Config.LocalConfig.getLocalData(context, key));
            final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
            mWebView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getSdkVersion(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String callbackId = params.optString("callbackId");
            final JSONObject result = new JSONObject();
            result.put("eventId", callbackId);
            final JSONObject resultData = new JSONObject();
            // The reply is shaped as data.version, holding SysUtil.getVersionCode for this
            // context.
            resultData.put("version", SysUtil.getVersionCode(context));
            result.put("data", resultData);
            final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
            mWebView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getDeviceInfo(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String callbackId = params.optString("callbackId");
            final JSONObject result = new JSONObject();
            result.put("eventId", callbackId);
            final JSONObject resultData = new JSONObject();
            // With no host callback there is no reply; the device id comes from the host, while
            // OS, brand and model come from SysUtil.
            if (YWReaderHandler.getInstance().getHostCallback() != null) {
                resultData.put("deviceId", YWReaderHandler.getInstance().getHostCallback().getDeviceId());
                resultData.put("osVersion", SysUtil.getPhoneOS());
                resultData.put("brand", SysUtil.getPhoneBrand());
                resultData.put("model", SysUtil.getPhoneModel());
                result.put("data", resultData);
                final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
                mWebView.evaluateJavascript(script);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getUserInfo(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String callbackId = params.optString("callbackId");
            final JSONObject result = new JSONObject();
            result.put("eventId", callbackId);
            result.put("data", "mock");   
            final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + result.toString() + ")";
            mWebView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openView(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String url = params.optString("url");
            // The URL opens in a new H5Activity under the url extra; a missing url becomes an
            // empty string, and the page hears nothing back.
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openReadNative(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String bid = params.optString("bid");
            String ptag = params.optString("ptag");
            // The ptag is stored before the screen is launched, so it stays stored even if the
            // launch fails.
            Config.UserConfig.setPtag(context, ptag);
            Intent intent = new Intent();
            // The reader activity is named by class string inside this app's own package, and
            // launched for result with code 1000, which onActivityResult waits for.
            intent.setClassName(context.getPackageName(), "com.ixlefen.opensdk.business.component.read.ui.activity.ReaderPageOpenGLActivity");
            intent.putExtra("BPK_ONLINE_TAG_FLAG", true);
            intent.putExtra("BOOK_ID", bid);
            intent.putExtra("BOOK_FORMAT", 1);

            context.startActivityForResult(intent, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openCatalogNative(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String bid = params.optString("bid");
            String ptag = params.optString("ptag");
            Config.UserConfig.setPtag(context, ptag);
            Intent intent = new Intent();
            intent.setAction(START_CATALOGUE_ACTION);

            // An empty or non-numeric bid makes Long.parseLong throw, which is caught, so no
            // screen opens, although the ptag was already saved.
            BookMark bookMark = MarkBuilder.buildMark(Long.parseLong(bid));
            Bundle extras = new Bundle();
            extras.putParcelable(RESULT_BOOKMARK, bookMark);
            extras.putBoolean(READER_CATALOGUE_FROM_WEB, true);

            intent.putExtras(extras);
            // If no activity declares the catalogue action, startActivity throws
            // ActivityNotFoundException, which the catch below absorbs.
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openBookDownloadNative(String data) {
        try {
            JSONObject params = new JSONObject(data);
            String bid = params.optString("bid");
            String ptag = params.optString("ptag");
            Config.UserConfig.setPtag(context, ptag);
            Intent intent = new Intent();
            intent.setAction(START_DOWNLOAD_ACTION);

            // This does the same as openCatalogNative, but with the download action and the
            // download-from-web flag.
            BookMark bookMark = MarkBuilder.buildMark(Long.parseLong(bid));
            Bundle extras = new Bundle();
            extras.putParcelable(RESULT_BOOKMARK, bookMark);
            extras.putBoolean(READER_DOWNLOAD_FROM_WEB, true);

            intent.putExtras(extras);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openShareTools(){
    }

    @JavascriptInterface
    public void login(){
        // The chain is: host login, then store the returned user id as the external id, then
        // third-party login. On success the account is switched, reading progress is merged, and
        // then the page is notified. Failures and cancels send nothing to the page.
        if (YWReaderHandler.getInstance().getHostCallback() != null) {
            YWReaderHandler.getInstance().getHostCallback().login(context, new IHostLoginCallback() {
                @Override
                public void onSuccess(String userId) {
                    Config.UserConfig.setExternalId(context, userId);
                    YWLoginHelper.thirdLogin(context, new ThirdLoginCallback() {
                        @Override
                        public void onSuccess() {
                            // The account switch and the merge both run before the page is
                            // notified, so by the time onActionLoginFinish arrives, both calls
                            // have returned.
                            AccountSwitchHandler.getInstance().switchAccount(context);
                            ReadProcessUtil.mergeReadProcess();
                            try {
                                JSONObject message = new JSONObject();
                                // In org.json, putting null removes the key, so the message
                                // carries only handlerName.
                                message.put("data", null);
                                message.put("handlerName", "onActionLoginFinish");
                                final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + message.toString() + ")";
                                mWebView.evaluateJavascript(script);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int loginState, String msg) {

                        }
                    });
                }

                @Override
                public void onFailure(String loginState) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // This fires only for the reader launched by openReadNative (request 1000) when it returns
        // result 100. The page then gets the same onActionLoginFinish notice that login sends; any
        // other code is ignored.
        if (requestCode == 1000 && resultCode == 100) {
            try {
                JSONObject message = new JSONObject();
                message.put("data", null);
                message.put("handlerName", "onActionLoginFinish");
                final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + message.toString() + ")";
                mWebView.evaluateJavascript(script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onPageShow() {
        try {
            // The host calls this when the page becomes visible. It logs under the H5Fragment tag
            // and sends a handlerName-only onPageShow notice, with data removed by the null put.
            Log.d("H5Fragment", "onPageShow");
            JSONObject message = new JSONObject();
            message.put("data", null);
            message.put("handlerName", "onPageShow");
            final String script = "javascript:ZqJsbridge.handleMessageFromNative(" + message.toString() + ")";
            mWebView.evaluateJavascript(script);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Wraps WebView so that loads ignore null or empty URLs, a fixed set of cookies is written before
 * a page loads, and scroll changes reach a single optional callback. loadUrlWithCookie posts work
 * to the view's queue. There, syncCookie clears the shared CookieManager, injectCookie derives the
 * domain with getDomainForUrl, and four cookies are set for that domain before loadUrl runs. Every
 * constructor removes three named JavaScript interfaces.
 */
package com.ixlefen.opensdk.ui.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixlefen.opensdk.common.core.utils.NetUtil;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解决Webview兼容性问题
 */
public class FixedWebView extends WebView implements IWebView {
    public OnScrollChangedCallback mOnScrollChangedCallback;
    /**
     * Domains accepted by checkDomain, which compares by exact equality or as a dot-separated
     * suffix.
     */
    public static final String[] DOMAIN_WHITE_LIST = {"qq.com", "qidian.com", "ixlefen.com"};

    private boolean checkDomain(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        for (int i = 0; i < DOMAIN_WHITE_LIST.length; i++) {
            // The leading dot means "m.qq.com" matches qq.com but "notqq.com" does not.
            if (domain.equals(DOMAIN_WHITE_LIST[i]) || domain.endsWith("." + DOMAIN_WHITE_LIST[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册Cookie，让h5能获取有效信息
     */
    private String getCookieValue(String name, String value, String domain) {
        // Builds a cookie string. For example, name appid, value 59 and domain qidian.com give
        // "appid=59; domain=qidian.com; path=/".
        return name + "=" + value + "; domain=" + domain + "; "
                + "path=/";
    }

    /**
     * 获取一个url 的一级域名 , 几乎最全的域名后缀
     */
    public static String getDomainForUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String domain = null;
        Pattern pattern = Pattern.compile("(?<=http://|\\.)[^.]*?\\.(com|cn|net|org|biz|info|cc|tv)", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            domain = matcher.group();
            if (!TextUtils.isEmpty(domain)) {
                break;
            }
        }
        // Returns null rather than an empty string when the URL is non-empty but nothing matches.
        return domain;
    }

    private void injectCookie(String url, CookieManager cookieManager) {
        String domain = getDomainForUrl(url);
        // The whitelist check applies only when NetUtil.isSupportedNetURL accepts the URL;
        // otherwise the cookies are set without it.
        if(NetUtil.isSupportedNetURL(url)){
            if(!checkDomain(domain)){
                return;
            }
        }
        cookieManager.setCookie(url, getCookieValue("appid", "59", domain));
        cookieManager.setCookie(url, getCookieValue("areaid","3", domain));
        cookieManager.setCookie(url, getCookieValue("qimei", YWTokenUtil.IMEI, domain));
        cookieManager.setCookie(url, getCookieValue("c_version", "qqreader_1.0.0_android_qqliveplugin", domain));
    }

    /**
     * Every constructor calls this, so these interfaces are gone before any page can load.
     */
    private void removeLeakyInterface() {
        removeJavascriptInterface("searchBoxJavaBridge_");
        removeJavascriptInterface("accessibility");
        removeJavascriptInterface("accessibilityTraversal");
    }

    public FixedWebView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        removeLeakyInterface();
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeLeakyInterface();
    }

    public FixedWebView(Context context) {
        super(context);
        removeLeakyInterface();
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return mOnScrollChangedCallback;
    }

    public void loadJavascript(final String url) {
        if (url == null || url.length() == 0) {
            return;
        }
        try {
            super.loadUrl(url);
        } catch (Exception e) {
            Log.e("Javascript", "error " + e.getMessage());
        }
    }

    /**
     * Exceptions from the underlying load are caught and dropped here. The header overload below
     * lets them propagate instead.
     */
    @Deprecated
    @Override
    public void loadUrl(String url) {
        try {
            if (url == null || url.length() == 0) {
                return;
            }
            super.loadUrl(url);
        } catch (Exception e) {

        }
    }

    @Deprecated
    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (url == null || url.length() == 0) {
            return;
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    public void loadUrlWithCookie(final String url, final Map<String, String> additionalHttpHeaders) {
        // Posting defers the work to the view's message queue, so the cookies are written and the
        // page is loaded on the UI thread after this call returns.
        post(new Runnable() {

            @Override
            public void run() {
                if (null == url || url.length() == 0) {
                    return;
                }
                syncCookie(url);
                loadUrl(url, additionalHttpHeaders);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) mOnScrollChangedCallback.onScroll(this, l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int scrollY = getScrollY();
            // Scrolling down one pixel and straight back leaves the position unchanged. It still
            // fires onScrollChanged, and so the callback, twice before the touch is passed on.
            scrollTo(getScrollX(), getScrollY() + 1);
            scrollTo(getScrollX(), scrollY);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void reload() {
        String url = getUrl();
        if (url == null || url.length() == 0) {
            return;
        }
        // Goes through loadUrl with the current URL, so cookies are not resynced, and nothing
        // happens when no page is loaded.
        loadUrl(url);
    }

    public void setOnScrollChangedListener(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
            if (!(getContext() instanceof Activity) && getContext() instanceof ContextWrapper) {
                boolean baseIsActivity = ((ContextWrapper) getContext()).getBaseContext() instanceof Activity;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUA(String ua) {
        WebSettings settings = getSettings();
        String userAgent = settings.getUserAgentString();
        // Appends to whatever agent string is current, so each call adds ua again.
        userAgent = userAgent + ua;
        settings.setUserAgentString(userAgent);
    }

    public void syncCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this, true);
        // Clears every cookie in the process-wide CookieManager, not just this view's, before the
        // four fixed cookies are injected. flush then writes them to storage.
        cookieManager.removeAllCookie();
        cookieManager.setAcceptCookie(true);
        injectCookie(url, cookieManager);
        cookieManager.flush();
    }

    public void loadUrlWithCookie(final String url) {
        post(new Runnable() {

            @Override
            public void run() {
                if (null == url || url.length() == 0) {
                    return;
                }
                syncCookie(url);
                loadUrl(url);
            }
        });
    }

    public interface OnScrollChangedCallback {
        public void onScroll(WebView webview,int l, int t, int oldl, int oldt);
    }
}

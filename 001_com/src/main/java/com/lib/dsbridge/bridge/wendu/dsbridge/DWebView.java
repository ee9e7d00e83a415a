/*
 * A WebView that turns page calls into reflective calls on registered Java objects and reports
 * touch-driven scrolling. init exposes one bridge object. Its call splits the method name at the
 * last dot, finds the object stored under that namespace and invokes the named method, preferring
 * the (Object, CompletionHandler) form. A synchronous result returns to the page as call's JSON
 * string. An asynchronous one goes later through PageCallback, which posts script naming the
 * page's callback. callHandler goes the other way, posting a message to the page's
 * _handleMessageFromNative.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The DSBridge web view (not served by Maven Central): pages call the Java objects added with
 * addJavascriptObject through window._dsbridge.call("namespace.method", '{"data":..,"_dscbstub":..}').
 * A method taking (Object) answers at once with its return value; one taking (Object, CompletionHandler)
 * answers later by calling the page's callback. Besides the bridge it reports scrolling and holds the
 * title bar listener that the page's JS API switches.
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    /**
     * Keyed by namespace, with the empty namespace for unprefixed names. A second object under the
     * same namespace replaces the first.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /**
     * Bridge calls arrive on a WebView background thread, while evaluateJavascript must run on the
     * UI thread. Script is therefore posted through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The title bar listener that JsAsyncApi calls when the page asks to show or hide the bar. */
    public TitleBarVisibilityListener titleBarVisibilityListener;
    private ScrollListener scrollListener;
    /**
     * True from the first ACTION_MOVE until the next UP or CANCEL, so onScrollStart and
     * onScrollEnd fire once per gesture.
     */
    private boolean scrolling;

    public interface TitleBarVisibilityListener {
        void onVisibilityChanged(boolean isShow);
    }

    public interface ScrollListener {
        void onScrollChanged(int l);

        void onScrollStart();

        void onScrollEnd();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                // The page receives whatever JSON string this returns, as the synchronous result
                // of _dsbridge.call.
                return DWebView.this.call(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /** Adds [object]'s @JavascriptInterface methods under [namespace] ("" or null: no prefix). */
    public void addJavascriptObject(Object object, String namespace) {
        // A null object is ignored, not stored.
        if (object != null) javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    /**
     * Has the same effect as setCallbackListener: both replace the single title bar listener.
     */
    public void setVisiableTitleBar(TitleBarVisibilityListener listener) {
        titleBarVisibilityListener = listener;
    }

    /** The one callback the page reaches through the JS API: the title bar listener; null drops it. */
    public void setCallbackListener(TitleBarVisibilityListener listener) {
        titleBarVisibilityListener = listener;
    }

    public void setScrollListener(ScrollListener listener) {
        scrollListener = listener;
    }

    private String call(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // code starts at -1. An early return, or an exception before or during the invoke,
            // therefore leaves the page code -1. Only a finished invoke sets 0.
            ret.put("code", -1);
            // "ui.setTitle" gives namespace "ui" and method "setTitle". "a.b.c" gives namespace
            // "a.b". "close" has no dot, so dot is -1, the namespace is empty and substring(0)
            // keeps the whole name.
            int dot = methodName.lastIndexOf('.');
            String namespace = dot < 0 ? "" : methodName.substring(0, dot);
            String name = methodName.substring(dot + 1);
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no Java object for the namespace of " + methodName);
                return ret.toString();
            }
            // argStr must be a JSON object. Malformed or null text throws, the catch below logs
            // it, and the page gets code -1.
            JSONObject args = new JSONObject(argStr);
            Object data = args.opt("data");
            // JSON null becomes Java null, so APIs see null rather than JSONObject.NULL.
            if (data == JSONObject.NULL) data = null;
            // A missing callback stub leaves the name empty, and PageCallback.send then sends
            // nothing.
            String callback = args.optString("_dscbstub", "");
            // The asynchronous form is looked up first, so a name that has both forms is always
            // called asynchronously.
            Method method = findMethod(target.getClass(), name, true);
            boolean async = method != null;
            if (method == null) method = findMethod(target.getClass(), name, false);
            // getMethod finds only public methods, and only annotated ones may run. A public
            // method without @JavascriptInterface is refused with code -1.
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                Log.w(TAG, "no JavaScript API " + methodName);
                return ret.toString();
            }
            // setAccessible lets a public method declared in a non-public or anonymous class be
            // invoked.
            method.setAccessible(true);
            if (async) {
                method.invoke(target, data, new PageCallback(callback));
                // The asynchronous answer is code 0 with no data. The real value reaches the page
                // later through the callback.
                ret.put("code", 0);
            } else {
                Object value = method.invoke(target, data);
                ret.put("code", 0);
                // null is put as JSONObject.NULL because JSONObject.put with a null value removes
                // the key.
                ret.put("data", value == null ? JSONObject.NULL : value);
            }
        } catch (Exception e) {
            Log.e(TAG, "JavaScript API " + methodName + " failed", e);
        }
        return ret.toString();
    }

    /**
     * Only exact parameter types match. A method declared with String or JSONObject instead of
     * Object is not found.
     */
    private static Method findMethod(Class<?> cls, String name, boolean async) {
        try {
            return async ? cls.getMethod(name, Object.class, CompletionHandler.class) : cls.getMethod(name, Object.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** Hands values to the page's callback window[name]; the last one deletes the callback. */
    private class PageCallback implements CompletionHandler<Object> {
        private final String name;

        PageCallback(String name) {
            this.name = name;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean last) {
            // With no callback name there is no window function to call, so nothing is sent.
            if (name.isEmpty()) return;
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value == null ? JSONObject.NULL : value);
            } catch (Exception ignored) {
            }
            // For callback "cb1" and value 5, complete posts
            // if(window.cb1){window.cb1({"code":0,"data":5}.data);delete window.cb1;}. Progress
            // leaves out the delete, so later sends still find the function.
            String script = "if(window." + name + "){window." + name + "(" + ret + ".data);" + (last ? "delete window." + name + ";" : "") + "}";
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /**
     * Calls the handler [method] that the page registered with dsbridge, handing it [args]; nothing
     * comes back here (the callers pass no [handler]).
     */
    public void callHandler(String method, Object[] args, Object handler) {
        org.json.JSONArray data = new org.json.JSONArray();
        // The arguments travel as a JSON array turned into a string: arguments 1 and "a" make data
        // the text [1,"a"], not a nested array.
        if (args != null) for (Object arg : args) data.put(arg);
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("data", data.toString());
        } catch (Exception ignored) {
        }
        String script = "if(window._handleMessageFromNative){window._handleMessageFromNative(" + message + ");}";
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener gets only the new vertical offset t.
        if (scrollListener != null) scrollListener.onScrollChanged(t);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollListener != null) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_MOVE && !scrolling) {
                scrolling = true;
                scrollListener.onScrollStart();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scrolling) {
                scrolling = false;
                scrollListener.onScrollEnd();
            }
        }
        // The event always goes on to WebView, so tracking the gesture never consumes touches.
        return super.onTouchEvent(event);
    }
}

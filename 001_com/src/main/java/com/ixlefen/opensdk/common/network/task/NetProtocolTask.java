/*
 * A network request run as a queued task. run() rebuilds the headers, adds the token when one is
 * set, and sends a GET, or a POST when a subclass says so. It then hands the body to the listener,
 * or reports an error. Subclasses change the request through the method, content and content-type
 * hooks. signMapToSign turns signMap into a digest that does not depend on map order.
 */
package com.ixlefen.opensdk.common.network.task;

import android.content.Context;
import android.text.TextUtils;

import com.ixlefen.opensdk.common.core.crypto.MD5Util;
import com.ixlefen.opensdk.common.core.http.YWHttp;
import com.ixlefen.opensdk.common.core.http.constant.HttpConstant;
import com.ixlefen.opensdk.common.network.listener.INetProtocolTaskListener;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络任务：在队列线程上发出请求，把应答交给监听者
 */
public class NetProtocolTask extends AbsBaseTask {

    public static final String TASK_NAME = "NetProtocolTask";

    public String mUrl;
    public Context mContext;
    public INetProtocolTaskListener mListener;
    public HashMap<String, String> signMap = new HashMap<>();
    public HashMap<String, String> mHeaders = new HashMap<>();

    public NetProtocolTask() {
    }

    public NetProtocolTask(INetProtocolTaskListener listener) {
        mListener = listener;
    }

    @Override
    public String getTaskName() {
        return TASK_NAME;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Override to return "POST" (in any case) to send a body; any other value sends none.
     */
    public String getRequestMethod() {
        return "GET";
    }

    public String getRequestContent() {
        return null;
    }

    public String getContentType() {
        return "application/x-www-form-urlencoded";
    }

    /**
     * No caller is shown here; it returns false unless overridden.
     */
    public boolean interceptNoConn() {
        return false;
    }

    public void refreshHeader(HashMap<String, String> headers) {
        // The token is added only when non-empty, so requests made before it is set go without it.
        if (!TextUtils.isEmpty(YWTokenUtil.TOKEN)) {
            headers.put("token", YWTokenUtil.TOKEN);
        }
    }

    /** 按键名排序拼接 signMap 后取 MD5 */
    public String signMapToSign() {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy orders pairs by key, so {b=2, a=1} always gives "a=1&b=2&", trailing
        // ampersand included, whatever the HashMap order.
        for (Map.Entry<String, String> e : new TreeMap<>(signMap).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return MD5Util.getMD5(sb.toString());
    }

    public String buildCommonQueryParam(String appFlag) {
        return "appflag=" + appFlag + "&imei=" + YWTokenUtil.IMEI;
    }

    @Override
    public void run() {
        try {
            // Headers are rebuilt on every run, so a retry picks up a token that has changed since
            // the last attempt.
            mHeaders.clear();
            refreshHeader(mHeaders);
            Request.Builder builder = new Request.Builder().url(mUrl);
            for (Map.Entry<String, String> e : mHeaders.entrySet()) {
                // Null header values are skipped rather than passed to the builder.
                if (e.getValue() != null) builder.header(e.getKey(), e.getValue());
            }
            if ("POST".equalsIgnoreCase(getRequestMethod())) {
                String content = getRequestContent();
                // A null body becomes an empty one, so a POST always carries a body of the given
                // content type.
                builder.post(RequestBody.create(content == null ? "" : content, MediaType.parse(getContentType())));
            }
            // The try-with-resources block closes the response even when reading the body or the
            // callback throws.
            try (Response response = YWHttp.getClient().newCall(builder.build()).execute()) {
                String body = response.body() == null ? "" : response.body().string();
                // A non-2xx status goes to onError with the status code, and the body text serves
                // as the message.
                if (!response.isSuccessful()) {
                    onError(response.code(), body);
                } else if (mListener != null) {
                    // On success with no listener, the body is read and then dropped.
                    mListener.onConnectionReceiveData(this, body, body.length());
                }
            }
        } catch (Exception e) {
            // Any exception ends here as ERROR_UNKNOWN, including one thrown by the listener's
            // data callback. A null message arrives as the text "null".
            onError(HttpConstant.ERROR_UNKNOWN, String.valueOf(e.getMessage()));
        }
    }

    public void onError(int code, String msg) {
        if (mListener != null) {
            mListener.onConnectionError(this, code, msg);
        }
    }
}

/*
 * Sends an auto-login session key as a JSON POST body to the open server's autologin path. The
 * constructor stores the key twice: in a field that getRequestContent writes into the body, and in
 * signMap. refreshHeader then adds a "sign" header from the inherited signMapToSign.
 */
package com.ixlefen.opensdk.common.login.task;

import android.content.Context;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAutoLoginTask extends NetJsonProtocolTask {

    public String autoLoginSessionKey;

    public OpenAutoLoginTask(Context context, String uuid, INetJsonTaskListener listener) {
        super(listener);
        mContext = context;
        autoLoginSessionKey = uuid;
        mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/public/autologin";
        // The signMap entry uses the same name and value as the body field, so the signed pair
        // matches the one that is sent.
        signMap.put("autoLoginSessionKey", uuid);
    }

    @Override
    public String getRequestContent() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("autoLoginSessionKey", autoLoginSessionKey);
        } catch (JSONException e) {
            // If the put fails, the exception is only printed and the method still returns the
            // JSON text built so far, for example "{}".
            e.printStackTrace();
        }
        return requestJsonObject.toString();
    }

    @Override
    public void refreshHeader(HashMap<String, String> header) {
        // The base headers are filled first and the sign header is added after them, so a base
        // value under "sign" would be replaced.
        super.refreshHeader(header);
        header.put("sign", signMapToSign());
    }

    @Override
    public String getContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }
}

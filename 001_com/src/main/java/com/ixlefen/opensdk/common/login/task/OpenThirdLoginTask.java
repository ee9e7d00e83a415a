/*
 * Sends the device's Android release string as osVersion in a JSON POST to the open server's
 * cooperatelogin path. The constructor places the same value in signMap. refreshHeader then adds a
 * sign header built from that map after the base headers.
 */
package com.ixlefen.opensdk.common.login.task;

import android.content.Context;
import android.os.Build;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenThirdLoginTask extends NetJsonProtocolTask {
    public OpenThirdLoginTask(Context context, INetJsonTaskListener listener) {
        super(listener);
        mContext = context;
        mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/public/cooperatelogin";
        // Build.VERSION.RELEASE is read here and again in getRequestContent. Both reads give the
        // same device value, so the signed osVersion equals the one in the body.
        signMap.put("osVersion", Build.VERSION.RELEASE);
    }

    @Override
    public String getRequestContent() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            // A failed put is only printed, and "{}" is returned as the body.
            e.printStackTrace();
        }
        return requestJsonObject.toString();
    }

    @Override
    public void refreshHeader(HashMap<String, String> header) {
        super.refreshHeader(header);
        header.put("sign", signMapToSign());
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }
}

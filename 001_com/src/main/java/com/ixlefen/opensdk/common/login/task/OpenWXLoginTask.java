/*
 * Posts an openid, an appid and an access token as JSON to the open server's wxlogin path. The
 * constructor copies the three values into public fields for getRequestContent, and puts the same
 * pairs into signMap for the sign header that refreshHeader adds.
 */
package com.ixlefen.opensdk.common.login.task;

import android.content.Context;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenWXLoginTask extends NetJsonProtocolTask {

    public String openId;
    public String appId;
    public String accessToken;

    public OpenWXLoginTask(Context context, String openid, String appid, String accessToken, INetJsonTaskListener listener) {
        super(listener);
        mContext = context;
        mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/public/wxlogin";
        openId = openid;
        this.appId = appid;
        this.accessToken = accessToken;

        // These keys are spelled exactly as in the body ("openid", "appid", "accessToken"), not as
        // the field names, so that the signed pairs match the sent pairs.
        signMap.put("openid", openid);
        signMap.put("appid", appid);
        signMap.put("accessToken", accessToken);
    }

    @Override
    public String getRequestContent() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put("openid", openId);
            requestJsonObject.put("appid", appId);
            // Under org.json, putting a null value removes the key instead of throwing, so a null
            // token is simply left out of the body.
            requestJsonObject.put("accessToken", accessToken);
        } catch (JSONException e) {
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

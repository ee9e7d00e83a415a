/*
 * Sends one value by POSTing the JSON body {"value": value} to "/api/v1/report/addstubdata" on
 * ServerUrls.OPEN_SERVER_DOMAIN. The constructor sets the URL and adds the value to the inherited
 * signMap, and the overrides give NetJsonProtocolTask the body, a "sign" header built from that
 * map, the JSON content type and the method.
 */
package com.ixlefen.opensdk.business.api.statistics.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报埋点数据任务
 */
public class OpenAddStubDataTask extends NetJsonProtocolTask {

    /**
     * The signed copy is taken in the constructor, but the body reads this field on each call, so
     * the two stay equal only while the field keeps its constructor value.
     */
    public String value;

    public OpenAddStubDataTask(String value, INetJsonTaskListener taskListener) {
        super(taskListener);
        this.value = value;
        this.mUrl = new StringBuilder().append(ServerUrls.OPEN_SERVER_DOMAIN)
                .append("/api/v1/report/addstubdata")
                .toString();
        signMap.put("value", value);
    }

    @Override
    public String getRequestContent() {
        JSONObject jo = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null value gives the body
            // "{}".
            jo.put("value",value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

    @Override
    public void refreshHeader(HashMap<String, String> mHeaders) {
        super.refreshHeader(mHeaders);
        mHeaders.put("sign", signMapToSign());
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

/*
 * Posts a JSON body listing book cbids to the open-server add-bookshelf endpoint, with a sign
 * header computed from signMap after the base headers are set. The ids are copied twice: into
 * signMap as a JSON array string at construction, and into the body at request time from the
 * public cbids field. If that field is replaced after construction, the body no longer matches
 * what was signed.
 */
package com.ixlefen.opensdk.business.api.bookshelf.task;


import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenAddBookShelfTask extends NetJsonProtocolTask {
    public String[] cbids;

    public OpenAddBookShelfTask(String[] cbids, INetJsonTaskListener listener) {
        super(listener);
        this.cbids = cbids;
        this.mUrl = new StringBuilder().append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/bookshelf/addbookshelf").toString();
        JSONArray jsonArray = new JSONArray();
        for (String cbid : cbids) {
            jsonArray.put(cbid);
        }
        // For cbids {"a","b"} the signed value is ["a","b"] and the body becomes
        // {"cbids":["a","b"]}.
        this.signMap.put("cbids", jsonArray.toString());
    }

    @Override
    public String getContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public String getRequestContent() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (String cbid : this.cbids) {
            jsonArray.put(cbid);
        }
        try {
            jsonObject.put("cbids", jsonArray);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException yields a null body.
            return null;
        }
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public void refreshHeader(HashMap<String, String> headers) {
        super.refreshHeader(headers);
        headers.put("sign", signMapToSign());
    }
}

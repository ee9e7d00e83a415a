/*
 * Reports an online reading position, made of book, chapter and word offset, to the server as a
 * JSON POST. The constructor builds the endpoint URL and copies the same three values as strings
 * into signMap. refreshHeader then adds a "sign" header computed from that map, and
 * getRequestContent serializes the public fields into the body when the request is built. If the
 * fields are changed after construction, the body changes but the signed values do not.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线阅读阅读上报
 */
public class OpenUploadReadProgressTask extends NetJsonProtocolTask {

    public String cbid;
    public String ccid;
    public long wordOffset;

    public OpenUploadReadProgressTask(String cbid, String ccid, long wordOffset, INetJsonTaskListener listener) {
        super(listener);
        this.cbid = cbid;
        this.ccid = ccid;
        this.wordOffset = wordOffset;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN);
        stringBuilder.append("/api/v1/reading/addreadingprocess");
        mUrl = stringBuilder.toString();

        // The signed values are strings, so wordOffset 1200 is signed as "1200" and sent in the
        // body as the JSON number 1200.
        signMap.put("cbid",cbid);
        signMap.put("ccid",ccid);
        signMap.put("wordOffset",String.valueOf(wordOffset));
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public String getRequestContent() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cbid", cbid);
            jsonObject.put("ccid",ccid);
            jsonObject.put("wordOffset", wordOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    @Override
    public void refreshHeader(HashMap<String, String> mHeaders) {
        // The parent's headers are set first, and then "sign" is added from the signMap filled in
        // the constructor.
        super.refreshHeader(mHeaders);
        mHeaders.put("sign", signMapToSign());
    }

    @Override
    public String getContentType() {
        return "application/json; charset=utf-8";
    }
}

/*
 * Points the task at the reading mergereadingprocess path and overrides nothing else but
 * refreshHeader. The body, content type and method therefore come from NetJsonProtocolTask.
 */
package com.ixlefen.opensdk.common.login.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

public class OpenMergeReadingProcessTask extends NetJsonProtocolTask {
    public OpenMergeReadingProcessTask(INetJsonTaskListener listener) {
        super(listener);
        mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/reading/mergereadingprocess";
    }

    @Override
    public void refreshHeader(HashMap<String, String> header) {
        super.refreshHeader(header);
        // This class puts no entries in signMap, so the signature covers only what the base class
        // places there.
        header.put("sign", signMapToSign());
    }
}

/*
 * Builds a network JSON task that fetches the open server's general configuration with GET,
 * keeping the base task's headers as they are and adding no sign header.
 */
package com.ixlefen.opensdk.business.api.config.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

public class OpenGetConfigTask extends NetJsonProtocolTask {
    public OpenGetConfigTask(INetJsonTaskListener iNetJsonResultListener) {
        super(iNetJsonResultListener);
        mUrl =  ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/config/getconfig";
    }

    @Override
    public void refreshHeader(HashMap<String, String> headParams) {
        super.refreshHeader(headParams);
    }

    @Override
    public String getRequestMethod() {
        // Replaces the base task's request method for this endpoint.
        return "GET";
    }
}

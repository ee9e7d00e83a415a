/*
 * Builds a network JSON task for the open server's global pop-up configuration endpoint and adds a
 * sign header to the headers the base task prepares.
 */
package com.ixlefen.opensdk.business.api.config.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

public class GetGlobalPopUpConfigTask extends NetJsonProtocolTask {
    public GetGlobalPopUpConfigTask(INetJsonTaskListener iNetJsonResultListener) {
        super(iNetJsonResultListener);
        mUrl =  ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/config/getGlobalPopUpConfig";
    }

    @Override
    public void refreshHeader(HashMap<String, String> headParams) {
        super.refreshHeader(headParams);
        // Put after the base headers are filled, so this entry replaces any existing "sign" key in
        // the map.
        headParams.put("sign",signMapToSign());
    }
}

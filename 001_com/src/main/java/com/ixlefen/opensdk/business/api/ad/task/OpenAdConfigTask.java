/*
 * A network JSON task that requests the advertisement configuration from the open server. The
 * constructor sets mUrl from ServerUrls.OPEN_SERVER_DOMAIN, and refreshHeader adds a sign entry to
 * the base headers.
 */
package com.ixlefen.opensdk.business.api.ad.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

public class OpenAdConfigTask extends NetJsonProtocolTask {

    public OpenAdConfigTask(final INetJsonTaskListener pListener) {
        super(pListener);
        mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/config/getadvertisementconfig";
    }

    @Override
    public void refreshHeader(HashMap<String, String> pMap) {
        // The base headers are filled first, so the later put of sign replaces any sign value the
        // base class may have placed in the map.
        super.refreshHeader(pMap);
        pMap.put("sign", "111");
    }

}

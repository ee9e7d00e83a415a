/*
 * Posts a form-encoded body to the bookshelf delete endpoint on SERVER_URL. It authenticates with
 * the token and imei values from YWTokenUtil rather than a signature.
 */
package com.ixlefen.opensdk.business.api.bookshelf.task;


import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;

public class OpenDeleteBookShelfTask extends NetJsonProtocolTask {
    public String cbids;

    public OpenDeleteBookShelfTask(String cbids, INetJsonTaskListener listener) {
        super(listener);
        this.cbids = cbids;
        this.mUrl = new StringBuilder().append(ServerUrls.SERVER_URL).append("/bookshelf/delbookshelf").toString();
    }

    @Override
    public String getRequestContent() {
        // Fixed appflag, version and platform fields come before cbids, which is appended as
        // given; cbids "123" gives ...&platform=2&cbids=123.
        return "appflag=ixlefen&version=1&platform=2&cbids=" + this.cbids;
    }

    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    public void refreshHeader(HashMap<String, String> headers) {
        super.refreshHeader(headers);
        // This is put after super.refreshHeader, so it replaces any Content-Type the base task put
        // in the map.
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("token", YWTokenUtil.TOKEN);
        headers.put("imei", YWTokenUtil.IMEI);
    }
}

/*
 * Requests one page of the bookshelf list from SERVER_URL, with paging in the query string and
 * token and imei headers.
 */
package com.ixlefen.opensdk.business.api.bookshelf.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;

public class OpenGetBookShelfListTask extends NetJsonProtocolTask {
    public OpenGetBookShelfListTask(int page, int pageSize, INetJsonTaskListener listener) {
        super(listener);
        // The common parameters from buildCommonQueryParam come first; page 2 and pageSize 20 end
        // the URL with &page=2&pageSize=20.
        this.mUrl = ServerUrls.SERVER_URL + "/bookshelf/getbookshelflist?" + buildCommonQueryParam("ixlefen") + "&page=" + page
                + "&pageSize=" + pageSize;
    }

    @Override
    public void refreshHeader(HashMap<String, String> headers) {
        super.refreshHeader(headers);
        headers.put("token", YWTokenUtil.TOKEN);
        headers.put("imei", YWTokenUtil.IMEI);
    }
}

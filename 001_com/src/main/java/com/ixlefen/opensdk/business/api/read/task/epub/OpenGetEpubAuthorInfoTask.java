/*
 * Requests the authorization info for an EPUB book, passing cbid as the only query parameter. The
 * same cbid is also put into signMap, so the "sign" header that refreshHeader adds after the
 * parent's headers covers the one value sent. The cbid is appended to the URL exactly as given.
 */
package com.ixlefen.opensdk.business.api.read.task.epub;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetProtocolTaskListener;
import com.ixlefen.opensdk.common.network.task.NetProtocolTask;

import java.util.HashMap;

/**
 * 获取epub书籍的授权信息
 */
public class OpenGetEpubAuthorInfoTask extends NetProtocolTask {

    public OpenGetEpubAuthorInfoTask(String cbid, INetProtocolTaskListener listener) {
        super(listener);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN);
        stringBuilder.append("/api/v1/download/getauthinfo?");
        stringBuilder.append("cbid=");
        stringBuilder.append(cbid);
        mUrl = stringBuilder.toString();
        signMap.put("cbid",cbid);
    }

    @Override
    public void refreshHeader(HashMap<String, String> mHeaders) {
        super.refreshHeader(mHeaders);
        // The signature is computed from signMap at header time, and here signMap holds only cbid.
        mHeaders.put("sign", signMapToSign());
    }

}

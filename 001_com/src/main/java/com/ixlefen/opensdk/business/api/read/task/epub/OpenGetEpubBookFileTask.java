/*
 * Requests an EPUB book file for a cbid and a format, sending both as query parameters. Both
 * values are put into signMap under the same names, and refreshHeader adds a "sign" header
 * computed from them after the parent's headers. Both values are appended to the URL exactly as
 * given, with cbid first and then format.
 */
package com.ixlefen.opensdk.business.api.read.task.epub;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取epub格式的图书文件
 */
public class OpenGetEpubBookFileTask extends NetJsonProtocolTask {

    public OpenGetEpubBookFileTask(String cbid,String format,INetJsonTaskListener listener) {
        super(listener);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN);
        stringBuilder.append("/api/v1/download/getepubbookfile?");
        stringBuilder.append("cbid=");
        stringBuilder.append(cbid);
        stringBuilder.append("&format=");
        stringBuilder.append(format);
        mUrl = stringBuilder.toString();
        signMap.put("cbid",cbid);
        // signMap carries exactly the two query parameters, so the signature matches what the URL
        // sends.
        signMap.put("format",format);
    }

    @Override
    public void refreshHeader(HashMap<String, String> mHeaders) {
        super.refreshHeader(mHeaders);
        mHeaders.put("sign", signMapToSign());
    }
}

/*
 * Requests several chapters of one book at once, passing cbid and ccids in the query string. This
 * class puts nothing into signMap and sends a token header from YWTokenUtil.TOKEN instead of a
 * sign header.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;

/**
 * 批量获取章节
 * 
 * 
 */
public class OpenGetChapterBatchTask extends NetJsonProtocolTask {

	public static final long serialVersionUID = -6995828061001988015L;

	/**
	 * 批量获取章节
	 * 
	 * @param cbid
	 *            书籍ID
	 * @param ccids
	 *            多个章节ID
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetChapterBatchTask(String cbid, String ccids, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/chapter/batchgetchapters?").append("cbid=").append(cbid);
		urlBuilder.append("&ccids=");
		// ccids is appended exactly as given, with no splitting or URL encoding, so the caller
		// must supply the multi-id format the server expects.
		urlBuilder.append(ccids);
		mUrl = urlBuilder.toString();
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("token", YWTokenUtil.TOKEN);
	}
}

/*
 * Sends a GET request for a book's reading progress with cbid in the query. Nothing is signed:
 * signMap is not touched, and refreshHeader adds a token header from YWTokenUtil.TOKEN.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;
import com.ixlefen.opensdk.common.utils.YWTokenUtil;

import java.util.HashMap;

/**
 * 获取阅读进度
 * 
 * 
 */
public class OpenGetReadProcessTask extends NetJsonProtocolTask {

	/**
	 * 获取阅读进度
	 * 
	 * @param cbid
	 *            书籍ID
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetReadProcessTask(String cbid, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/reading/getreadingprocess?").append("cbid=").append(cbid);
		mUrl = urlBuilder.toString();
	}

	@Override
	public String getRequestMethod() {
		// Returned explicitly rather than inherited, so the method stays GET whatever the
		// superclass default is.
		return "GET";
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("token", YWTokenUtil.TOKEN);
	}
}

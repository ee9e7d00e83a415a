/*
 * Calls the personal unlimitreadinfo endpoint with cbid in both the query string and signMap, and
 * adds a sign header in refreshHeader after the superclass headers.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取免流信息
 * 
 * 
 */
public class OpenGetUnLimitReadInfoTask extends NetJsonProtocolTask {

	/**
	 * 获取免流信息
	 * 
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetUnLimitReadInfoTask(String cbid, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/personal/unlimitreadinfo?")
				.append("cbid=").append(cbid);
		mUrl = urlBuilder.toString();

		// cbid is the only signed value, matching the single query parameter.
		signMap.put("cbid", cbid);
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

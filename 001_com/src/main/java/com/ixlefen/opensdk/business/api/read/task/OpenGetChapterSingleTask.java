/*
 * Requests a single chapter together with the account balance, putting cbid and ccid into both the
 * query string and signMap. refreshHeader adds a sign header after the superclass headers.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取单章节信息及余额(购买时使用)
 * 
 * 
 */
public class OpenGetChapterSingleTask extends NetJsonProtocolTask {


	/**
	 * 获取单章节信息及余额(购买时使用)
	 * 
	 * @param cbid
	 *            书籍ID
	 * @param ccid
	 *            章节ID
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetChapterSingleTask(String cbid, String ccid,
			INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append(
				"/api/v1/chapter/getchapterwithbalance?").append("cbid=")
				.append(cbid);
		urlBuilder.append("&ccid=");
		urlBuilder.append(ccid);
		mUrl = urlBuilder.toString();

		signMap.put("cbid", cbid);
		// Each query parameter has a signMap entry under the same name, cbid and ccid.
		signMap.put("ccid", ccid);
	}

	/**
	 * Runs only after construction has finished, so signMap already holds both entries when the
	 * sign is computed.
	 */
	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

/*
 * Requests a chapter list from the getchapterlistwithprice endpoint for non-epub books. For epub
 * it uses the same getepubchapterlist path as OpenGetChapterListTask, so the two classes then
 * build identical URLs. The short constructor passes isEpub false. rebuildSign goes into the URL
 * and signMap only when non-empty, while cbid is always signed.
 */
package com.ixlefen.opensdk.business.api.read.task;

import android.text.TextUtils;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取书籍的目录列表
 * 
 * 
 */
public class OpenGetChapterListWithPriceTask extends NetJsonProtocolTask {

	/**
	 * 获取书籍的目录列表
	 * 
	 * @param cbid
	 *            书籍ID
	 * @param rebuildSign
	 *            章节列表sign
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetChapterListWithPriceTask(String cbid, String rebuildSign,
			INetJsonTaskListener iTaskListener) {
		this(cbid, rebuildSign, false, iTaskListener);
	}

	/**
	 * 获取书籍的目录列表
	 * @param cbid 书籍ID
	 * @param rebuildSign 章节列表sign
	 * @param isEpub 是否为Epub类型
	 * @param iTaskListener 回调监听
	 */
	public OpenGetChapterListWithPriceTask(String cbid, String rebuildSign, boolean isEpub,
			INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		String url = "/api/v1/chapter/getchapterlistwithprice?";
		if (isEpub) {
			url = "/api/v1/chapter/getepubchapterlist?";
		}
		StringBuilder urlBuilder;
		if (TextUtils.isEmpty(rebuildSign)) {
			urlBuilder = new StringBuilder();
			urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append(url)
					.append("cbid=").append(cbid);
			mUrl = urlBuilder.toString();
		} else {
			urlBuilder = new StringBuilder();
			urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append(url)
					.append("cbid=").append(cbid);
			// With cbid 123 and rebuildSign "abc" the query becomes ?cbid=123&rebuildSign=abc; the
			// value is appended without URL encoding.
			urlBuilder.append("&").append("rebuildSign=").append(rebuildSign);
			mUrl = urlBuilder.toString();

			signMap.put("rebuildSign", rebuildSign);
		}

		// Entered after the branch so both paths sign cbid.
		signMap.put("cbid", cbid);
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

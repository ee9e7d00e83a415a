/*
 * Requests a book's chapter list, choosing between the plain and the epub list endpoint. The
 * three-argument constructor delegates with isEpub false. A non-empty rebuildSign is added to both
 * the URL and signMap. When it is null or empty, the request carries only cbid, which is signed in
 * every case.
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
public class OpenGetChapterListTask extends NetJsonProtocolTask {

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
	public OpenGetChapterListTask(String cbid, String rebuildSign,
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
	public OpenGetChapterListTask(String cbid, String rebuildSign, boolean isEpub,
			INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		String url = "/api/v1/chapter/getchapterlist?";
		// isEpub only swaps the path; the query parameters are the same for both endpoints.
		if (isEpub) {
			url = "/api/v1/chapter/getepubchapterlist?";
		}
		StringBuilder urlBuilder;
		// TextUtils.isEmpty treats null and "" alike, so either gives a query such as
		// getchapterlist?cbid=123 with no rebuildSign.
		if (TextUtils.isEmpty(rebuildSign)) {
			urlBuilder = new StringBuilder();
			urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append(url)
					.append("cbid=").append(cbid);
			mUrl = urlBuilder.toString();
		} else {
			urlBuilder = new StringBuilder();
			urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append(url)
					.append("cbid=").append(cbid);
			urlBuilder.append("&").append("rebuildSign=").append(rebuildSign);
			mUrl = urlBuilder.toString();

			signMap.put("rebuildSign", rebuildSign);
		}

		signMap.put("cbid", cbid);
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

/*
 * Requests one chapter's content. cbid, ccid, autoPay and the current user key go into both the
 * URL query and signMap, and refreshHeader adds the sign header after the superclass headers.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.fock.Fock;
import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 下载单章内容
 * 
 * 
 */
public class OpenGetChapterContentTask extends NetJsonProtocolTask {

	/**
	 * 下载单章内容
	 *
	 * @param cbid          书籍ID
	 * @param ccid          章节ID
	 * @param autoPay       是否自动付费
	 * @param iTaskListener 请求回调
	 */
	public OpenGetChapterContentTask(String cbid, String ccid, int autoPay, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		StringBuilder urlBuilder = new StringBuilder();
		// Fock.currentUserKey() is called twice, once here and once for signMap, so the URL and
		// the signed values agree only if it returns the same key both times.
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/chapter/getchaptercontent?").append("cbid=").append(cbid).append("&ccid=").append(ccid).append("&autoPay=").append(autoPay).append("&userKey=").append(Fock.currentUserKey());
		mUrl = urlBuilder.toString();

		signMap.put("cbid", cbid);
		signMap.put("ccid", ccid);
		signMap.put("autoPay", String.valueOf(autoPay));
		signMap.put("userKey", Fock.currentUserKey());
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

/*
 * Requests book information with the book id as the cbid query parameter and the same id in
 * signMap; refreshHeader then puts a sign header over whatever the superclass set.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取书籍信息
 * 
 * 
 */
public class OpenGetBookInfoTask extends NetJsonProtocolTask {

	/**
	 * Public copy of the id; the URL and signMap already hold the value, so changing this field
	 * later affects neither.
	 */
	public String bookId;

	/**
	 * 获得书籍信息
	 * 
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetBookInfoTask(String bookId, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		this.bookId = bookId;

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(ServerUrls.OPEN_SERVER_DOMAIN).append("/api/v1/book/getbookinfo?").append("cbid=").append(bookId);
		mUrl = urlBuilder.toString();

		signMap.put("cbid", bookId);
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

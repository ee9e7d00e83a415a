/*
 * Requests the user's account balance from a fixed URL whose only query parameter, deviceType=3,
 * is also entered in signMap. refreshHeader then adds a sign header after the superclass headers.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

/**
 * 获取用户余额
 * 
 * 
 */
public class OpenGetAccountTask extends NetJsonProtocolTask {

	/**
	 * 获取用户余额
	 * 
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenGetAccountTask(INetJsonTaskListener iTaskListener) {
		super(iTaskListener);

		mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/personal/getaccount?deviceType=3";
		signMap.put("deviceType", "3");
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}
}

/*
 * Sends a POST that subscribes to a whole book. cbid is stored in a public field and in signMap,
 * and getRequestContent serializes it as a JSON body such as {"cbid":"123"}. refreshHeader adds
 * the sign header.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅整本
 * 
 * 
 */
public class OpenSubscribeBookTask extends NetJsonProtocolTask {

	/**
	 * Read when the body is built, so changing it after construction alters the body but not
	 * signMap.
	 */
	public String cbid;


	/**
	 * 订阅整本
	 * 
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenSubscribeBookTask(String cbid, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		this.cbid = cbid;

		mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/book/subscribebook";
		signMap.put("cbid", cbid);
	}

	@Override
	public void refreshHeader(HashMap<String, String> headerPairs) {
		super.refreshHeader(headerPairs);
		headerPairs.put("sign", signMapToSign());
	}

	@Override
	public String getRequestMethod() {
		return "POST";
	}

	@Override
	public String getContentType() {
		return "application/json; charset=utf-8";
	}

	@Override
	public String getRequestContent() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("cbid", cbid);
		} catch (JSONException e) {
			// On a JSONException the error is only printed and the empty object "{}" is returned
			// as the body.
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}

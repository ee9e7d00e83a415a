/*
 * Sends a POST that subscribes to a set of chapters of one book. The constructor stores cbid and
 * ccids and signs them, entering ccids in signMap as JSON array text such as ["1","2"].
 * getRequestContent rebuilds the array from the field and sends {"cbid":...,"ccids":[...]}.
 * refreshHeader adds the sign header.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订阅章节
 *
 * 
 */
public class OpenSubscribeChapterTask extends NetJsonProtocolTask {

	public String cbid;
	//订阅章节id
	public String[] ccids;


	/**
	 * 订阅章节
	 * 
	 * @param iTaskListener
	 *            请求回调
	 */
	public OpenSubscribeChapterTask(String cbid, String[] ccids, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		this.cbid = cbid;
		this.ccids = ccids;

		mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/chapter/subscribe";
		signMap.put("cbid", cbid);
		JSONArray jsonArray = new JSONArray();
		// ccids must not be null, or this loop throws NullPointerException in the constructor; an
		// empty array is signed as "[]".
		for (String ccid : ccids) {
			jsonArray.put(ccid);
		}
		signMap.put("ccids", jsonArray.toString());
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
		// The array is rebuilt from the field, so replacing ccids after construction changes the
		// body but not the signed text.
		JSONArray jsonArray = new JSONArray();
		for (String ccid : ccids) {
			jsonArray.put(ccid);
		}
		try {
			jsonObject.put("cbid", cbid);
			jsonObject.put("ccids", jsonArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}

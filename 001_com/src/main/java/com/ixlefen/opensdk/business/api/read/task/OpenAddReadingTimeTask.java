/*
 * Builds a POST request that reports one reading session for a book and chapter to the
 * reading-time endpoint. The constructor copies its seven values into public fields and also
 * records each as a string in signMap. getRequestContent later serializes the same fields as the
 * JSON body, so a field changed after construction reaches the body but not signMap. refreshHeader
 * puts the sign header after the superclass headers, replacing any sign key set there.
 */
package com.ixlefen.opensdk.business.api.read.task;

import com.ixlefen.opensdk.common.ServerUrls;
import com.ixlefen.opensdk.common.network.listener.INetJsonTaskListener;
import com.ixlefen.opensdk.common.network.task.NetJsonProtocolTask;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传阅读时间
 * 
 */
public class OpenAddReadingTimeTask extends NetJsonProtocolTask {


	public String cbid;
	//章节id
	public String ccid;
	//阅读日期
	public String dayId;
	//阅读时长
	public long duration;
	//开始阅读时间
	public String startTime;
	//结束阅读时间
	public String endTime;
	/**
	 * Sent as a JSON boolean in the body but as the text "true" or "false" in signMap.
	 */
	public boolean tail;


	/**
	 * @param cbid 书籍ID
	 * @param dayId 阅读日期
	 * @param duration 阅读时长
	 * @param iTaskListener 请求回调
	 */
	public OpenAddReadingTimeTask(String cbid,String ccid,String dayId,long duration,String startTime,String endTime,
								  boolean tail, INetJsonTaskListener iTaskListener) {
		super(iTaskListener);
		this.cbid = cbid;
		this.ccid = ccid;
		this.dayId = dayId;
		this.duration = duration;
		this.startTime = startTime;
		this.endTime = endTime;
		this.tail = tail;

		mUrl = ServerUrls.OPEN_SERVER_DOMAIN + "/api/v1/reading/addreadingtime";
		signMap.put("cbid", cbid);
		signMap.put("ccid", ccid);
		signMap.put("dayId", dayId);
		// signMap holds strings, so duration and tail go through String.valueOf; a duration of 90
		// is signed as "90".
		signMap.put("duration", String.valueOf(duration));
		signMap.put("startTime", startTime);
		signMap.put("endTime", endTime);
		signMap.put("tail", String.valueOf(tail));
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
			jsonObject.put("ccid", ccid);
			jsonObject.put("dayId", dayId);
			jsonObject.put("duration", duration);
			jsonObject.put("startTime", startTime);
			jsonObject.put("endTime", endTime);
			jsonObject.put("tail", tail);
		} catch (JSONException e) {
			// A JSONException is only printed; the body is still returned with the keys put before
			// the failure.
			e.printStackTrace();
		}
		return jsonObject.toString();
	}
}

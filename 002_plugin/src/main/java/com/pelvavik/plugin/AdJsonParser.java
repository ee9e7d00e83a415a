/*
 * Parses the response payload, a JSON array held as a string, into a list of RemoteItem objects,
 * one per array element. Callers get null, never an empty list, when the payload is missing,
 * empty, malformed or an empty array.
 */
package com.pelvavik.plugin;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将响应数据中的 JSON 数组解析为 {@link RemoteItem} 列表。
 */
public class AdJsonParser extends ApiRequest {

    public AdJsonParser(Context context, Map params) {
        super(context, params);
    }

    @Override
    public String getApiName() {
        return ApiNames.REMOTE_ITEMS;
    }

    @Override
    public String getExtra() {
        return null;
    }

    @Override
    public Object parseResponse(Object obj) {
        // The argument must be an ApiResponse, and its data must be a String. The cast on the next
        // lines sits outside the try block below.
        ApiResponse request = (ApiResponse) obj;
        if (request != null && request.getData() != null) {
            String jsonConfig = (String) request.getData();
            if (TextUtils.isEmpty(jsonConfig)) {
                return null;
            }
            try {
                // Any parse error, such as invalid JSON or an element that is not an object,
                // aborts the whole array and the method returns null, even if earlier items were
                // fine.
                JSONArray jsonArray = new JSONArray(jsonConfig);
                if (jsonArray.length() > 0) {
                    List<RemoteItem> result = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        RemoteItem parsed = RemoteItem.fromJson(item);
                        // Elements that RemoteItem.fromJson turns into null are skipped. With
                        // three elements where one is rejected, the list holds two.
                        if (parsed != null) {
                            result.add(parsed);
                        }
                    }
                    return result;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }
}

// Stand-in for a one-key login result: read from the JSON text the stand-in helper sends.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;
    private String vendorName;

    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        try {
            JSONObject o = new JSONObject(json);
            ret.code = o.optString("code");
            ret.msg = o.optString("msg");
            ret.token = o.has("token") ? o.optString("token") : null;
            ret.vendorName = o.optString("vendorName");
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("not a token result: " + json, e);
        }
        return ret;
    }

    static String toJson(String code, String msg, String token) {
        JSONObject o = new JSONObject();
        try {
            o.put("code", code);
            o.put("msg", msg);
            // Always "local" here, where the SDK names the carrier that issued the token.
            o.put("vendorName", "local");
            if (token != null) o.put("token", token);
        } catch (JSONException ignored) {
        }
        return o.toString();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public String getVendorName() {
        return vendorName;
    }
}

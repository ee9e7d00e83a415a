/*
 * Lets JavaScript call getStorage to read a user preference named by the JSON argument's "key"
 * field, with an empty-string default; any other argument returns null.
 */
package com.lib.dsbridge.bridge.api;

import android.webkit.JavascriptInterface;

import com.lib.common.util.SPUtils;

import org.json.JSONObject;

public class JsSyncApi {
    private final int hashCode;

    public JsSyncApi(int hashCode) {
        this.hashCode = hashCode;
    }

    @JavascriptInterface
    public String getStorage(Object args) throws Exception {
        if (args instanceof JSONObject) {
            JSONObject msg = (JSONObject) args;
            if (msg.has("key")) {
                return SPUtils.getUserValue(msg.getString("key"), "");
            }
        }
        return null;
    }
}

/*
 * Holds one ad network's adn_id, app_id and app_sec, filled either through the Gson keys or by the
 * manual parse methods.
 */
package com.jz.ad.core.net.entity

import org.json.JSONObject
import com.google.gson.annotations.SerializedName as JsonField

/**
 * 各广告联盟初始化的appIds和appSec
 */
class AdAdnInfo {
    //广告联盟id
    @JsonField("adn_id")
    var adnId: String? = null

    //appId
    @JsonField("app_id")
    var appId: String? = null

    //appSec
    @JsonField("app_sec")
    var appSec: String? = null


    //解析json数据
    fun parse(json: String?) {
        if (json != null) parse(JSONObject(json))
    }

    //解析json数据
    fun parse(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            // optString stores an empty string, not null, for a missing key; malformed text passed
            // to parse(String) throws from the JSONObject constructor.
            adnId = jsonObject.optString("adn_id")
            appId = jsonObject.optString("app_id")
            appSec = jsonObject.optString("app_sec")
        }
    }
}

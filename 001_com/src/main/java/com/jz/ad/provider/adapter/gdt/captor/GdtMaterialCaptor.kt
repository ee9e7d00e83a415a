/*
 * Turns a JSON object of ad fields into a MaterialInfo for one ad. MaterialInfo.build(ad) seeds
 * the result and the JSON fills it in; any exception is logged under the ad's scene and gives
 * null.
 */
package com.jz.ad.provider.adapter.gdt.captor

import android.text.TextUtils
import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import org.json.JSONObject

/**
 * 优量汇素材爬取
 */
internal object GdtMaterialCaptor {

    /**
     * Title, subtitle and picture keep any value build already set and take the JSON value only
     * when empty. Landing page, download link and app name are always overwritten from the JSON.
     */
    private fun <T : Any> capture(ad: AbstractAd<T>, json: JSONObject): MaterialInfo? {
        try {
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = json.optString("txt")
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = json.optString("desc")
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                materialInfo.adPictureUrl = json.optString("img")
            }

            materialInfo.adLandPageUrl = json.optString("landing_page")
            materialInfo.adDownloadUrl = json.optString("rl")
            // optJSONObject returns null when "ext" is missing or not an object, so adAppName
            // becomes null in that case.
            materialInfo.adAppName = json.optJSONObject("ext")?.optString("appname")
            // Example: acttype 1 gives "1"; 0, a missing key or any other value gives "3".
            materialInfo.actType =
                if (json.optInt("acttype", 0) == 1) "1" else "3"
            return materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
        return null
    }

    fun <T : Any> capture(adsList: List<AbstractAd<T>>) {
    }

}

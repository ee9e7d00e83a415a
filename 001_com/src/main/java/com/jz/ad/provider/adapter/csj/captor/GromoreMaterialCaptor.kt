/*
 * Fills a MaterialInfo for one ad from an SDK object, starting from MaterialInfo.build(ad) and
 * filling in a title, subtitle or picture URL only where that field is still empty. capture reads
 * the object's toString() as JSON and uses the first entry of its creatives array. capture2 and
 * capture3 read the object's members by name through ReflectObj, and each uses its own set of
 * names. All three then set the landing page URL, the download URL, the app name and actType. Any
 * exception that is not caught inside a method is logged against the ad's scene, and the method
 * then returns null.
 */
package com.jz.ad.provider.adapter.csj.captor

import android.text.TextUtils
import com.jz.ad.core.captor.MaterialInfo
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ReflectObj
import org.json.JSONObject

/**
 * 聚合广告材料抓取
 */
object GromoreMaterialCaptor {

    fun <T : Any> capture(adsList: List<AbstractAd<T>>) {

    }

    /**
     * If the JSON has no creatives array, optJSONArray returns null and the next call throws. An
     * empty array gives a null creative, which throws at the unconditional target_url read. Either
     * way the outer catch logs the error and returns null.
     */
    private fun <T : Any> capture(ad: AbstractAd<T>, obj: Any): MaterialInfo? {
        return try {
            val jsonObj = JSONObject(obj.toString())
            val creatives = jsonObj.optJSONArray("creatives")
            val creative = creatives.optJSONObject(0)

            val materialInfo = MaterialInfo.build(ad)
            // TextUtils.isEmpty treats both null and "" as empty, so values that
            // MaterialInfo.build already took from the ad are kept and the creative's values are
            // used only to fill the gaps.
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = creative.optString("title")
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = creative.optString("description")
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                // The inner catch keeps a failure while reading the cover image from discarding
                // the rest of the capture; adPictureUrl is then left as it was.
                try {
                    val coverImage = creative.optJSONObject("cover_image")
                    if (coverImage != null) {
                        materialInfo.adPictureUrl = coverImage.optString("url")
                    }
                } catch (ite: Exception) {

                }
            }
            // Unlike the fields above, these three are assigned whatever the creative holds, even
            // if build had already set them; optString gives "" for a missing key.
            materialInfo.adLandPageUrl = creative.optString("target_url")
            materialInfo.adDownloadUrl = creative.optString("download_url")

            materialInfo.adAppName = creative.optString("app_name")
            // actType depends only on ad.isDownloadAd, not on anything in the creative.
            materialInfo.actType = if (ad.isDownloadAd) "1" else "3"
            materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
            null
        }
    }

    /**
     * Each field is read by starting a fresh ReflectObj on obj and chaining next with a member
     * name, then value<T>() for the expected type. The download URL needs two next steps.
     */
    private fun <T : Any> capture2(ad: AbstractAd<T>, obj: Any): MaterialInfo? {
        return try {
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = ReflectObj(obj).next("i").value<String>()
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = ReflectObj(obj).next("rh").value<String>()
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                try {
                    // Only the first element of this list is used for the picture URL; a null or
                    // empty list leaves adPictureUrl unchanged.
                    val ja = ReflectObj(obj).next("k").value<ArrayList<*>>()
                    if (ja != null && ja.isNotEmpty()) {
                        materialInfo.adPictureUrl = ReflectObj(ja[0]).next("ok").value<String>()
                    }
                } catch (ite: Exception) {

                }
            }
            materialInfo.adLandPageUrl = ReflectObj(obj).next("kf").value<String>()
            materialInfo.adDownloadUrl = ReflectObj(obj).next("u").next("ok").value<String>()

            // The reflected value is parsed as a JSON string and its app_name key is used; if
            // parsing fails, adAppName keeps the value build gave it.
            try {
                materialInfo.adAppName =
                    JSONObject(ReflectObj(obj).next("ar").value<String>()).optString("app_name")
            } catch (ite: Exception) {

            }
            materialInfo.actType = if (ad.isDownloadAd) "1" else "3"
            materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
            null
        }
    }

    /**
     * This follows the same order as capture2, with different member names at each step, and
     * produces the same set of fields.
     */
    private fun <T : Any> capture3(ad: AbstractAd<T>, obj: Any): MaterialInfo? {
        return try {
            val materialInfo = MaterialInfo.build(ad)
            if (TextUtils.isEmpty(materialInfo.adTitle)) {
                materialInfo.adTitle = ReflectObj(obj).next("uc").value<String>()
            }
            if (TextUtils.isEmpty(materialInfo.adSubTitle)) {
                materialInfo.adSubTitle = ReflectObj(obj).next("d").value<String>()
            }
            if (TextUtils.isEmpty(materialInfo.adPictureUrl)) {
                try {
                    val ja = ReflectObj(obj).next("ja").value<ArrayList<*>>()
                    if (ja != null && ja.isNotEmpty()) {
                        materialInfo.adPictureUrl = ReflectObj(ja[0]).next("v").value<String>()
                    }
                } catch (ite: Exception) {

                }
            }
            materialInfo.adLandPageUrl = ReflectObj(obj).next("wv").value<String>()
            materialInfo.adDownloadUrl = ReflectObj(obj).next("q").next("v").value<String>()
            try {
                materialInfo.adAppName =
                    JSONObject(ReflectObj(obj).next("ab").value<String>()).optString("app_name")
            } catch (ite: Exception) {

            }
            materialInfo.actType = if (ad.isDownloadAd) "1" else "3"
            materialInfo
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
            null
        }
    }

}

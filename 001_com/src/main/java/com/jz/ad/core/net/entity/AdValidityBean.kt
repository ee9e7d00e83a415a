/*
 * Holds a server config, mapped from JSON by Gson, that lists per-ad-network validity entries
 * keyed by ad type, plus an overall lifetime for the config in hours. The config counts as valid
 * only while the current time is before requestTime plus that lifetime.
 */
package com.jz.ad.core.net.entity

import app.common.RuntimeTypeMarker
import com.jz.ad.core.C
import com.google.gson.annotations.SerializedName

/**
 * Each network list is nullable, because it stays null when its JSON key is absent.
 */
@RuntimeTypeMarker
data class AdValidityBean(
    @SerializedName("csj") var csj: List<ValidityBean>?,
    @SerializedName("kuaishou") var ks: List<ValidityBean>?,
    @SerializedName("baidu") var bd: List<ValidityBean>?,
    @SerializedName("gdt") var gdt: List<ValidityBean>?,
    @SerializedName("oppo") var oppo: List<ValidityBean>?,
    @SerializedName("vivo") var vivo: List<ValidityBean>?,
    @SerializedName("jad") var jad: List<ValidityBean>?,
    @SerializedName("iqy") var iqy: List<ValidityBean>?,
    @SerializedName("hw") var hw: List<ValidityBean>?,
    @SerializedName("gromore") var gromore: List<ValidityBean>?,
    @SerializedName("fusion") var fusion: List<ValidityBean>?,
    @SerializedName("fission") var fission: List<ValidityBean>?,
    @SerializedName("tanx") var tanx: List<ValidityBean>?,
    @SerializedName("beizi") var beizi: List<ValidityBean>?,
    //默认有效时间
    @SerializedName("ex") var validityPeriod: Int = 24
) {

    /*是否在有效期*/
    fun isValid(): Boolean {
        // The hours are converted to milliseconds, so the default of 24 gives 86,400,000 ms. With
        // requestTime still 0, this returns false for any present-day clock.
        return requestTime + validityPeriod * 60 * 60 * 1000 > System.currentTimeMillis()
    }

    /*请求时间，用于判断当前配置是否在有效期内*/
    var requestTime = 0L

    /**
     * Pairs a server ad type code with its own "ex" value, which defaults to 30 when omitted.
     */
    @RuntimeTypeMarker
    data class ValidityBean(
        @SerializedName("ad_type")  var adType: Int = 0,
        @SerializedName("ex") var ex: Int = 30 //默认有效期
    ){
        /**
         * Recomputed on every read from the current adType.
         */
        val adTypeStr: String
            get() = C.convertServerAdType(adType)
    }
}

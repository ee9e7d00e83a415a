package com.jz.ad.core.net.entity

import app.common.RuntimeTypeMarker
import com.jz.ad.core.C
import com.google.gson.annotations.SerializedName as c_2

/**
 * requestTime is declared in the body, so equals, hashCode and copy ignore it.
 */
@RuntimeTypeMarker
data class AdValidityBean(
    @c_2("csj") var csj: List<ValidityBean>?,
    @c_2("kuaishou") var ks: List<ValidityBean>?,
    @c_2("baidu") var bd: List<ValidityBean>?,
    @c_2("gdt") var gdt: List<ValidityBean>?,
    @c_2("oppo") var oppo: List<ValidityBean>?,
    @c_2("vivo") var vivo: List<ValidityBean>?,
    @c_2("jad") var jad: List<ValidityBean>?,
    @c_2("iqy") var iqy: List<ValidityBean>?,
    @c_2("hw") var hw: List<ValidityBean>?,
    @c_2("gromore") var gromore: List<ValidityBean>?,
    @c_2("fusion") var fusion: List<ValidityBean>?,
    @c_2("fission") var fission: List<ValidityBean>?,
    @c_2("tanx") var tanx: List<ValidityBean>?,
    @c_2("beizi") var beizi: List<ValidityBean>?,
    //默认有效时间
    @c_2("ex") var validityPeriod: Int = 24
) {

    /*是否在有效期*/
    fun isValid(): Boolean {
        // validityPeriod is in hours: the default 24 gives 86,400,000 ms. While requestTime is
        // still 0 this is false, so the config counts as expired until requestTime is set.
        return requestTime + validityPeriod * 60 * 60 * 1000 > System.currentTimeMillis()
    }

    /*请求时间，用于判断当前配置是否在有效期内*/
    var requestTime = 0L

    @RuntimeTypeMarker
    data class ValidityBean(
        @c_2("ad_type")  var adType: Int = 0,
        @c_2("ex") var ex: Int = 30 //默认有效期
    ){
        /**
         * This is recomputed from adType on every read.
         */
        val adTypeStr: String
            get() = C.convertServerAdType(adType)
    }
}

/*
 * Integer ecpm from the Tanx bidding price, or 0 when the info or price is missing.
 */
package com.jz.ad.provider.adapter.tanx

import com.alimm.tanx.core.ad.bean.TanxBiddingInfo

object TanxEcpmHelper {

    fun getMaterialEcpm(ext: TanxBiddingInfo?): Int {
        return ext?.adPrice?.toInt() ?: 0
    }

}

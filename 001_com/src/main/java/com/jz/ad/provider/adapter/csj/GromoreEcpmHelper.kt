/*
 * Reads an ad's bid from its extra map. It returns 0 when the map is null, the "price" key is
 * missing, or the value's text is not an integer.
 */
package com.jz.ad.provider.adapter.csj

/**
 * @Introduce 获取价格帮助类
 */
object GromoreEcpmHelper {
    /**
     * 获取物料的出价
     *
     * @param mExtraMap k v数据
     */
    fun getMaterialEcpm(mExtraMap: MutableMap<String, Any>?): Int {
        if (mExtraMap == null) {
            return 0
        }
        val o = mExtraMap["price"]
        if (o != null) {
            val priceText = o.toString()
            // "120" gives 120, while "12.5" or "abc" parse to null and fall through to 0.
            val newEcpm = priceText.toIntOrNull()
            if (newEcpm != null) {
                return newEcpm
            }
        }
        return 0
    }
}

/*
 * Reads the "price" entry as an integer eCPM; a missing or non-numeric price gives 0.
 */
package com.jz.ad.provider.adapter.iqy

object IQyEcpmHelper {
    fun getEcpm(ext: Map<String, String>): Int {
        return ext["price"]?.toIntOrNull()?:0
    }
}

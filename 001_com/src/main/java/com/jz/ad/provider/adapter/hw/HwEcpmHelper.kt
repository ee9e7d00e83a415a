/*
 * Parses ecpm from the "price" extra; a missing or non-integer value gives 0.
 */
package com.jz.ad.provider.adapter.hw

/**
 * 华为ecpm处理辅助类
 *
 */
object HwEcpmHelper {
    /**
     * 获取ecpm值
     */
    fun getEcpm(ext: Map<String, String>): Int {
        return ext["price"]?.toIntOrNull() ?: 0
    }
}

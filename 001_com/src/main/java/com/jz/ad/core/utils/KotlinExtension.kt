/*
 * Small extensions for lenient number parsing, compact count formatting and null-tolerant URL
 * encoding.
 */
package com.jz.ad.core.utils

import android.text.TextUtils
import java.net.URLEncoder
import java.text.DecimalFormat

/**
 * Returns 0 for empty or non-numeric text instead of throwing.
 */
fun String.toInt(): Int {
    return if (TextUtils.isEmpty(this)) 0 else this.toIntOrNull() ?: 0
}

/**
 * 以万为单位，保留两位小数
 */
fun Int.toW(): String {
    if (this == 0) {
        return "0"
    }

    val format = DecimalFormat("#.##")
    // Keeps up to two decimals; from 10000 on, the value is divided by 10000 and given a "w"
    // suffix, so 123456 becomes "12.35w".
    return if (this < 10000) {
        format.format(toFloat())
    } else "${format.format(this / 10000.toFloat())}w"
}

/**
 * 以万为单位，保留两位小数
 */
fun Double.toW(): String {
    if (this == 0.0) {
        return "0"
    }

    val format = DecimalFormat("#.##")
    return if (this < 10000.0) {
        format.format(toFloat())
    } else "${format.format(toFloat() / 10000)}w"
}

/**
 * A null receiver encodes as an empty string.
 */
fun String?.urlEncoder(charset: String = "utf-8"): String {
    return URLEncoder.encode(this ?: "", charset)
}

/*
 * Decodes Base64 image text, with or without a data:image prefix, into bytes.
 */
@file:JvmName("Base64Kt")

package com.lib.base_module.util

import android.util.Base64

/**
 * base64图片转byte数组
 */
fun String.decodeBase64Image(flags: Int = Base64.NO_WRAP): ByteArray {
    // base64 可能会带有data:image格式的，所以处理一下
    val dataString = if (startsWith("data:image/")) {
        // Keeps only the text after the last comma, e.g. "XYZ" from "data:image/png;base64,XYZ".
        split(",").last()
    } else {
        this
    }
    return Base64.decode(dataString, flags)
}

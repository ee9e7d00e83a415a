/*
 * Turns a failure into the text a user sees; the functions after it all give the same result under
 * other names.
 */
package com.lib.common.ext

import java.io.IOException

/** The text shown to the user for a failed request. */
fun Throwable?.errorMessage(): String = when {
    this == null -> "请求失败"
    // An IOException with a message shows that message; only an empty one gets the network text.
    this is IOException && message.isNullOrEmpty() -> "网络异常，请稍后重试"
    message.isNullOrEmpty() -> "请求失败"
    else -> message!!
}

val Throwable?.errorMsg: String get() = errorMessage()
fun Throwable?.errorText(): String = errorMessage()
fun Throwable?.toErrorMessage(): String = errorMessage()
fun toMessage(t: Throwable?): String = t.errorMessage()
fun errorMessageOf(t: Throwable?): String = t.errorMessage()
fun throwableMessage(t: Throwable?): String = t.errorMessage()

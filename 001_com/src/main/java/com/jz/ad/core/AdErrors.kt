/*
 * Lists ad result codes with messages: Success is 0, failures are negative, and ErrorUnknown uses
 * Int.MIN_VALUE. Both fields are var, so they can change at runtime.
 */
package com.jz.ad.core

enum class AdErrors(var code: Int, var msg: String?) {
    Success(0, "success"),
    ErrorEmpty(-1, "ad list is empty"),
    ErrorUnknown(Int.MIN_VALUE, "unknown"),
    ErrorActivityEmpty(-2, "activity empty"),
    ErrorAddi(-3, "addi error"),
    ErrorCreateAdNative(-4, "iqy ad native create error"),
    ErrorRequestTimeout(-5, "request timeout"),
    ErrorRequestFailSplashAdContainerEmpty(-6, "splash ad container empty");
}

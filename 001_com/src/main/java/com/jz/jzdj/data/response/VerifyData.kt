/*
 * Carries a single is_valid flag that defaults to false.
 */
package com.jz.jzdj.data.response

import androidx.annotation.Keep

@Keep
data class VerifyData(
    var is_valid: Boolean = false
)

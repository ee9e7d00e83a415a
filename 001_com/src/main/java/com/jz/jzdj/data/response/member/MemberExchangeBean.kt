/*
 * Reports an exchange's outcome as a success flag and an optional message.
 */
package com.jz.jzdj.data.response.member

import telmetec.GsonKeep

@GsonKeep
data class MemberExchangeBean(
    val success: Boolean,
    val message: String?,
)

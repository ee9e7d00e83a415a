/*
 * Order result holder that is both annotated for JSON adaptation and Parcelable, so one instance
 * can travel between Android components.
 */
package com.jz.jzdj.data.response.member

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties.
 */
@AutoJsonAdapter
@Parcelize
data class VipOrderStatus(
    var isSuccess : Boolean = false,
    var productName : String? = "",
    var amount : String? = "",
    var nextExecuteDate : String? = "",
    var nextExecuteAmount : String? = "",
    var isAgreementOrder : Boolean? = false
) : Parcelable

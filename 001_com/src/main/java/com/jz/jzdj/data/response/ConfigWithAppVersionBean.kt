package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable config whose click_event defaults to 1 when not supplied.
 */
@Parcelize
data class ConfigWithAppVersionBean(
    val click_event: Int = 1
) : Parcelable

/*
 * Wraps one integer status; @Parcelize generates its Parcelable code.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable

import telmetec.GsonKeep
import kotlinx.parcelize.Parcelize

@GsonKeep
@Parcelize
data class YoungModeStatusBean(val status:Int):Parcelable

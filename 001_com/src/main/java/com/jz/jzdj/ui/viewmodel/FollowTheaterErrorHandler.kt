/*
 * On any failure, posts the fixed string "error" to the live data, if one is given.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 追剧
 */
internal class FollowTheaterErrorHandler(
    private val error: MutableLiveData<String>?
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        error?.value = "error"
    }
}

/*
 * On failure, sets code to "error" unless code is null.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData

internal fun ShortVideoViewModel.unFollowTheaterErrorCallback(
    code: MutableLiveData<String>?,
    e: Throwable
) {
    code?.value = "error"
}

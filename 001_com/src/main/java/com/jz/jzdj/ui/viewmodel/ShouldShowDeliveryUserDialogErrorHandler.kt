/*
 * Turns any Throwable into a failed Resource with code -1 and the text from errorMessageOf, posted
 * to deliveryUserLive.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.Resource
import com.lib.common.ext.errorMessageOf

internal class ShouldShowDeliveryUserDialogErrorHandler(
    private val model: MainViewModel,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.deliveryUserLive.value = Resource.fail(-1, errorMessageOf(throwable))
    }
}

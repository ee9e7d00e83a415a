/*
 * Data-binding adapter that lets layouts set any of an EdgeTransLayout's four paddings in dp.
 */
package com.jz.jzdj.ui.view

import androidx.databinding.BindingAdapter

import com.lib.common.ext.dp2px

object TransPaddingBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        value = ["transPaddingTopDp", "transPaddingBottomDp", "transPaddingLeftDp", "transPaddingRightDp"],
        requireAll = false
    )
    fun EdgeTransLayout.setTransPadding(
        topDp: Int?, bottomDp: Int?,
        leftDp: Int?, rightDp: Int?
    ) {
        // Given values become pixels via dp2px; omitted attributes (requireAll = false) pass
        // through as null.
        this.updateTransPadding(
            topDp?.let { dp2px(it) }, bottomDp?.let { dp2px(it) },
            leftDp?.let { dp2px(it) }, rightDp?.let { dp2px(it) }
        )
    }
}

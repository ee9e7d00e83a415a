/*
 * Builds the custom toast view that shows a coin reward, made of the base coins plus the ad coins.
 */
package com.jz.jzdj.ui.activity

import android.view.LayoutInflater
import android.view.View
import com.jz.jzdj.databinding.ToastTodayTaskAdCompleteBinding
import com.lib.common.ext.AppContext

class AdCompleteToastView(
    private val coinVal: Int,
    private val adCoin: Int
) : Function0<View> {
    override fun invoke(): View {
        val inflate = ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContext.get()))
        // The two amounts are added before display, e.g. coinVal 20 and adCoin 40 give the text
        // +60.
        inflate.tvCoinCount.text = "+" + (coinVal + adCoin).toString()
        return inflate.root
    }
}

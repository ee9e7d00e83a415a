/*
 * A FrameLayout that inflates the coin-tip layout through view binding in every constructor and
 * adds its root as the only child, exposing the binding as mBinding. type, textSuffix and
 * coinCount are plain public fields that no code shown here reads.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jz.jzdj.databinding.ViewCoinTipBinding

class CoinTip : FrameLayout {
    lateinit var mBinding: ViewCoinTipBinding
    var type = 1
    var textSuffix = ""
    var coinCount = 0

    constructor (context: Context) : super(context) {
        this.inflateLayout()
    }


    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.inflateLayout()
    }


    constructor(context: Context, attributeSet: AttributeSet?, defaultStyle: Int) : super(
        context,
        attributeSet,
        defaultStyle
    ) {
        this.inflateLayout()
    }

    private fun inflateLayout() {
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated without a parent, so the root's XML layout params are not
        // applied; addView gives it FrameLayout default params instead.
        mBinding = ViewCoinTipBinding.inflate(inflater)
        this.addView(mBinding.root)
    }
}

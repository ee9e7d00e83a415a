/*
 * Fills a reward dialog from configBean.data. The title is split around the coin count so the
 * number can sit in its own view with a bundled bold font, and the remark is cut from the button
 * label and shown separately. Give-up dismisses, logs and calls onCancel. The main button logs and
 * calls onClickBtn but does not dismiss, leaving closing to the caller through the dialog it
 * receives. show() reports exposure on every call.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.common.setOnSingleClickListener
import com.jz.jzdj.data.response.JSCoinDialogConfigBean
import com.jz.jzdj.databinding.DialogCoinBagBinding
import com.jz.xydj.R

class CoinBagDialog(
    context: Context,
    private val configBean: JSCoinDialogConfigBean,
    val onClickBtn: (dialog: Dialog) -> Unit,
    val onCancel: (dialog: Dialog) -> Unit
) :
    Dialog(context, R.style.MyDialog) {

    override fun show() {
        super.show()
        ActionLogger.reportShow(
            "pop_first_look_ad_revenue_view",
            PageSourceManager.getPageSourceOrDefault("")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = DialogCoinBagBinding.inflate(layoutInflater)
        val mData = configBean.data
        //标题按金币数拆分，金币数单独显示
        val titleList = mData.title.split(mData.coin.toString())
        mBinding.tvTitlePrefix.text = titleList.elementAtOrNull(0)
        mBinding.tvCoin.text = mData.coin.toString()
        mBinding.tvCoin.typeface =
            Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf")
        mBinding.tvTitleSuffix.text = titleList.elementAtOrNull(1)
        // Example: buttonTitle "Watch 0.5" with remark "0.5" gives "Watch ". A null remark becomes
        // "", which removes nothing.
        mBinding.tvBtnTitle.text = mData.buttonTitle.removeSuffix(mData.remark ?: "")
        mBinding.tvRemark.text = mData.remark
        mBinding.tvRemark.typeface =
            Typeface.createFromAsset(this.context.assets, "fonts/Number_Bold.ttf")
        mBinding.tvGiveUp.text = mData.subButtonTitle
        mBinding.tvGiveUp.setOnSingleClickListener {
            // Dismiss happens before logging and before onCancel runs.
            dismiss()
            ActionLogger.reportClick(
                "pop_first_look_ad_revenue_click_quit",
                PageSourceManager.getPageSourceOrDefault("")
            )
            onCancel(this)
        }
        mBinding.llImproveBtn.setOnSingleClickListener {
            ActionLogger.reportClick(
                "pop_first_look_ad_revenue_click_look_ad",
                PageSourceManager.getPageSourceOrDefault("")
            )
            // No dismiss here; the caller must close the dialog, using the instance passed in.
            onClickBtn(this)
        }
        // The content is attached after the listeners are wired; this works because the inflated
        // views already exist.
        setContentView(mBinding.root)
        window?.setGravity(Gravity.CENTER)
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        //非取消显示
        setCanceledOnTouchOutside(false)
        //非取消按钮
        setCancelable(false)
    }
}

package com.jz.jzdj.share

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import ui.share.ShareMenuConfig

/**
 * The share sheet: a WeChat chat or the moments feed. A tap tells the listener the platform and
 * sends the link through [ShareUtils]; closing the sheet without a choice tells it the cancel.
 */
class ShareDialog : BaseBottomSheetDialogFragment() {

    interface ShareListener {
        fun onShare(sharePlatform: SharePlatform)
        fun onCancel()
    }

    private var shareData: ShareDataBean? = null
    private var from: String = ""
    private var shareListener: ShareListener? = null
    private var platformChosen = false

    fun setShareData(data: ShareDataBean) {
        shareData = data
    }

    fun setFrom(from: String) {
        this.from = from
    }

    fun setShareListener(listener: ShareListener) {
        shareListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)
        binding.setMenu(
            ShareMenuConfig(
                emptyList(),
                { _, _, _ -> },
                { dismiss() },
                { share(SharePlatform.WEI_XIN) },
                { share(SharePlatform.WEI_XIN_PYQ) },
            )
        )
        return binding.root
    }

    private fun share(platform: SharePlatform) {
        platformChosen = true
        shareListener?.onShare(platform)
        shareData?.let { ShareUtils.shareLink(platform, it) }
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!platformChosen) shareListener?.onCancel()
    }
}

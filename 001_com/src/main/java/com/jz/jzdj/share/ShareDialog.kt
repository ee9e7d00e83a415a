package com.jz.jzdj.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.share.model.ShareViewModel
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import kotlinx.coroutines.launch

/**
 * The share sheet: the WeChat and Moments buttons share the link of [setShareData] through
 * ShareUtils, then tell the listener the platform; the close button tells it the cancel.
 */
class ShareDialog : BaseDialogFragment() {

    interface OnShareListener {
        fun onShare(sharePlatform: SharePlatform)

        fun onCancel()
    }

    private var shareData: ShareDataBean? = null
    private var from: String? = null
    private var shareListener: OnShareListener? = null

    fun setShareData(data: ShareDataBean?) {
        shareData = data
    }

    /** "from_player" adds the player's report entry to the sheet. */
    fun setFrom(from: String?) {
        this.from = from
    }

    fun setShareListener(listener: OnShareListener?) {
        shareListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)
        val viewModel = ViewModelProvider(this)[ShareViewModel::class.java]
        viewModel.bind(binding, from)
        lifecycleScope.launch {
            viewModel.getActionEvents().collect { action ->
                when (action) {
                    "wechat" -> share(SharePlatform.WEI_XIN)
                    "pyq" -> share(SharePlatform.WEI_XIN_PYQ)
                    else -> {
                        shareListener?.onCancel()
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        return binding.root
    }

    private fun share(platform: SharePlatform) {
        shareData?.let { ShareUtils.shareLink(platform, it) }
        shareListener?.onShare(platform)
        dismissAllowingStateLoss()
    }
}

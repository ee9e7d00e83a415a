package com.jz.jzdj.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.databinding.DialogShareBinding
import com.jz.jzdj.share.model.ShareViewModel
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.base_module.api.NetUrl
import com.lib.base_module.router.RouterJump
import kotlinx.coroutines.launch

/**
 * The share sheet: WeChat and Moments share the set link through ShareUtils and tell the listener
 * which platform was shared to (a share that could not start tells it nothing); close tells it the share was cancelled.
 * Either way the sheet closes. The player's report entry opens the report page of the shared episode.
 */
class ShareDialog : BaseBottomSheetDialogFragment() {

    interface ShareListener {
        fun onShare(sharePlatform: SharePlatform)
        fun onCancel()
    }

    private var shareData: ShareDataBean? = null
    private var from: String? = null
    private var listener: ShareListener? = null
    private val shareViewModel by viewModels<ShareViewModel>()

    fun setShareData(data: ShareDataBean) {
        shareData = data
    }

    /** Where the sheet is opened from; "from_player" adds the report entry to the bottom menu. */
    fun setFrom(from: String) {
        this.from = from
    }

    fun setShareListener(listener: ShareListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogShareBinding.inflate(inflater, container, false)
        shareViewModel.bind(binding, from)
        lifecycleScope.launch {
            shareViewModel.getActionEvents().collect { action ->
                when (action) {
                    "wechat" -> share(SharePlatform.WEI_XIN)
                    "pyq" -> share(SharePlatform.WEI_XIN_PYQ)
                    else -> {
                        listener?.onCancel()
                        dismiss()
                    }
                }
            }
        }
        lifecycleScope.launch {
            shareViewModel.getItemEvents().collect { action ->
                if (action != "report") return@collect
                val episode = shareData?.otherData
                RouterJump.toWeb(requireContext(), String.format(NetUrl.REPORT_URL, episode?.theaterParentId ?: 0, episode?.theaterNum ?: 0))
                dismiss()
            }
        }
        return binding.root
    }

    private fun share(platform: SharePlatform) {
        if (shareData?.let { ShareUtils.shareLink(platform, it) } == true) listener?.onShare(platform)
        dismiss()
    }
}

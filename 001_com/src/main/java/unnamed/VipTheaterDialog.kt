/*
 * A dialog fragment that shows a title, a description with one highlighted word and a horizontal
 * list of theater covers, all taken from data. It also lets the user claim free theaters. data
 * must be set before onStart, because refreshData reads it together with the binding created in
 * onCreateView. Tapping the claim button starts a coroutine that calls
 * TheaterRepository.receiveFreeTheaters. On success it dismisses the dialog and posts an event
 * that switches the main tab to the collect page. isRequesting keeps two claims from running at
 * once.
 */
package unnamed

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.data.response.VipTheaterItemBean
import com.jz.jzdj.databinding.DialogVipTheaterBinding
import com.jz.jzdj.databinding.DialogVipTheaterItemBinding
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.xydj.R
import com.jz.jzdj.ui.dialog.base.setWidthMatchParent
import app.event.ChangeFragmentTypeEvent
import com.lib.common.ext.dpToPx
import app.ui.loadImageUrl
import app.ui.setThrottledClickListener
import kotlinx.coroutines.launch

class VipTheaterDialog : BaseDialogFragment() {

    /**
     * When this is null, refreshData returns before binding anything, so the dialog keeps its
     * layout defaults.
     */
    var data: VipTheaterDialogBean? = null
    private var binding: DialogVipTheaterBinding? = null
    /**
     * Set before the coroutine starts and cleared after it finishes, whether the claim succeeded
     * or its exception was caught.
     */
    var isRequesting = false
    /**
     * Once this is true, later taps skip the get-click report.
     */
    var isVip = false

    companion object {
        var pendingShow = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Touches outside the dialog do not cancel it; the close icon and a successful claim
            // call dismiss.
            setCanceledOnTouchOutside(false)
            setOnShowListener {
                ActionLogger.reportShow("pop_free_package_view", PageSourceManager.getPageSourceOrDefault(""))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBind: DialogVipTheaterBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_vip_theater, container, false)
        dataBind.ivClose.setThrottledClickListener {
            ActionLogger.reportClick("pop_free_package_close_click", PageSourceManager.getPageSourceOrDefault(""))
            dismiss()
        }
        dataBind.tvGet.setThrottledClickListener {
            getTheaterClick()
        }
        binding = dataBind
        return dataBind.root
    }

    override fun onStart() {
        super.onStart()
        // Rebinding runs on every start, so the current contents of data are shown each time the
        // dialog becomes visible.
        refreshData()
        setWidthMatchParent()
    }

    private fun getTheaterClick() {
        // A tap while a claim is still running is ignored.
        if (isRequesting) return
        isRequesting = true
        lifecycleScope.launch {
            // 弹窗点击事件埋点
            if (!isVip) {
                ActionLogger.reportClick("pop_free_package_get_click", PageSourceManager.getPageSourceOrDefault(""))
                isVip = true
            }
            try {
                // If the call throws, the dialog stays open and no tab-change event is posted.
                TheaterRepository.receiveFreeTheaters().await()
                dismiss()
                org.greenrobot.eventbus.EventBus.getDefault().post(ChangeFragmentTypeEvent(MainActivity.MainTab.PAGE_COLLECT.type))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isRequesting = false
        }
    }

    private fun refreshData() {
        val dataV = data ?: return
        val binding = binding ?: return
        binding.tvTitle.text = dataV.title
        val text = dataV.desc.orEmpty()
        val spannableString = SpannableString(text)
        val searchWord = "免费"
        // indexOf finds only the first occurrence. For "限时免费领取" it gives 2, so the span covers
        // indices 2 to 4; -1 means no highlight.
        val startIndex = text.indexOf(searchWord)
        if (startIndex != -1) {
            val redColor = ForegroundColorSpan(Color.parseColor("#ED5533"))
            spannableString.setSpan(
                redColor,
                startIndex, startIndex + searchWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvDesc.text = spannableString
        // onStart can run more than once, and adding the decoration each time would stack the
        // spacing.
        if (binding.recycler.itemDecorationCount == 0) {
            binding.recycler.addItemDecoration(SpaceItemDecoration(4f.dpToPx().toInt()))
        }
        // The adapter is set up again on every refresh, and its models are re-read from data.
        binding.recycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<VipTheaterItemBean>(R.layout.dialog_vip_theater_item)
            onBind {
                val item = getModel<VipTheaterItemBean>()
                val itemBinding = getBinding<DialogVipTheaterItemBinding>()
                itemBinding.tvTitle.text = item.title
                loadImageUrl(item.coverUrl, itemBinding.ivCover)
            }
        }.models = data?.theaters
    }
}

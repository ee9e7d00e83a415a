/*
 * A full-screen dialog shown over a locked episode that offers a VIP purchase or an ad-watch
 * unlock, and lists recommended theaters that can be paged through. onCreate inflates the binding
 * and sets up the window. It wires debounced clicks to analytics and to the OnUnlockListener, then
 * builds the recommendation adapter before calling updateUnlockInfo. updateUnlockInfo writes the
 * episode range text and asks loadRemind for the next page. page and loadedCount carry the paging
 * position between loads. Every way of leaving the dialog goes through close, which the closed
 * flag guards and show re-arms.
 */
package com.jz.jzdj.ui.dialog

import app.log.PageSourceManager
import com.blankj.utilcode.util.ClickUtils

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterRecommendItemBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipV2Binding
import com.jz.jzdj.databinding.ItemTheaterUnlockRemind2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import dialog.BaseDialog2
import ext.setVisible
import com.lib.common.ext.loadImage
import kotlinx.coroutines.launch
import com.jz.xydj.R

class VideoLockWithVipDialog2(val activity: BaseActivity<*, *>, var theater: TheaterDetailBean) :
    BaseDialog2(activity, R.style.unLockDialog) {
    companion object {
        const val INITIAL = 0
    }

    lateinit var mRemindAdapter: BindingAdapter
    private lateinit var binding: DialogVideoLockWithVipV2Binding
    var listener: OnUnlockListener? = null
    /**
     * Last page loaded successfully; each request asks for page + 1, so INITIAL (0) makes the next
     * load fetch page 1.
     */
    var page: Int = INITIAL
    /**
     * Running total of items received since the last wrap-around, compared against the server's
     * total in loadRemind.
     */
    var loadedCount = 0
    private var unlockText = "马上抢"
    private var source: String = ""
    /**
     * Stops close from running twice, since dismiss fires the dismiss listener, which calls close
     * again.
     */
    private var closed = false

    fun updateUnlockInfo() {
        // The first episode offered is one past the larger of unlock_num and ABCheckPoint. For
        // example, unlock_num 3 and ABCheckPoint 5 give 6, and with ABUnlockNum 3 the end is 8.
        val beginIndex = if (theater.unlock_num < theater.ABCheckPoint) {
            (theater.ABCheckPoint) + 1
        } else {
            (theater.unlock_num) + 1
        }
        val endIndex = if (theater.unlock_num < theater.ABCheckPoint) {
            theater.ABCheckPoint + theater.ABUnlockNum
        } else {
            theater.unlock_num + theater.ABUnlockNum
        }
        val countText = if (theater.ABUnlockNum > 1) {
            var episode = if(theater.current_num < theater.total) { //当前观看集数
                theater.current_num
            } else {
                theater.total
            }
            // Example with begin 6 and end 10: episode 12 gives "6－10", episode 8 gives "6－8", and
            // episode 7 gives "6" because 7 - 6 is not greater than 1.
            if(endIndex <= episode) {//最大解锁数<=当前集数
                "${beginIndex}－${endIndex}"
            } else if (episode - beginIndex > 1) {//最大解锁<当前集数，并且当前没有解锁到当前集数的前一集，则最大解锁数显示为当前集数
                "${beginIndex}－${episode}"
            }  else {
                "$beginIndex"
            }
        } else {
            "$beginIndex"
        }
        val text = "看广告解锁第 $countText 集"
        val spannableString = SpannableString.valueOf(text)
        // Only the digits are enlarged, to 18 dip, and indexOf finds their first occurrence in the
        // sentence.
        val startNum = text.indexOf(countText, 0)
        spannableString.setSpan(
            AbsoluteSizeSpan(18, true),
            startNum,
            startNum + countText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        binding.adUnlockText.text = spannableString
        binding.toolbar.setNavigationOnClickListener {
            close()
        }
        // The hint is shown only when the first tag has id 1. An empty tag list hides it.
        binding.upDescText.setVisible(theater.tags.firstOrNull()?.let { tag ->
            tag.id == 1
        } == true)
        // Continues from the current page instead of restarting, so a call after updating theater
        // shows the next batch.
        loadRemind(page + 1)
        return
    }

    fun loadRemind(targetPage: Int) {
        // The reload button stays disabled while a request runs, which prevents overlapping loads.
        // It is re-enabled after the try/catch whether the request succeeded or failed.
        binding.bgReload.isEnabled = false
        // Runs in the activity's scope, so the request can finish after the dialog is dismissed.
        activity.lifecycleScope.launch {
            try {
                val container = TheaterRepository.getRecommendList(theater.id, targetPage).await()
                loadedCount += container.list.size
                // Wraps back to the first page when a short page (under 3 items) arrives or the
                // total is reached. For example, with a total of 7 in pages of 3: 3, then 6, then
                // 1 short page resets, and the next reload fetches page 1.
                if (container.list.size < 3 || loadedCount >= container.total)  {
                    loadedCount = 0
                    page = INITIAL
                } else {
                    page = targetPage
                }
                // Replaces the shown list with this page; it does not append.
                mRemindAdapter.models = container.list
            } catch (e: Exception) {
                // On failure, page and loadedCount are left unchanged, so the next reload retries
                // the same page.
                e.printStackTrace()
            }
            binding.bgReload.isEnabled = true
        }
    }

    private fun close() {
        if (closed) return
        closed = true
        listener?.onClose()
        dismiss()
        // Only when opened with this source inside ShortVideoActivity2 does closing also finish
        // the host with no transition animation.
        if (source == "from_theater_detail" && this.activity is ShortVideoActivity2) {
            this.activity.finish()
            activity.overridePendingTransition(0, 0)
            source = ""
        }
    }

    fun hideLoading() {
        // may be called before the view is created
        if (::binding.isInitialized) {
            binding.incLoading.root.setVisible(false)
        }
    }

    fun setPriceStyle() {
        binding.tvPrice.setNumberSpans(unlockText, Color.parseColor("#FFDCA8"), R.font.number_bold, 14, true)
        return
    }

    override fun onBackPressed() {
        close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before anything else touches it; hideLoading checks this for
        // early calls.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.dialog_video_lock_with_vip_v2, null, false
        )
        setContentView(binding.root)
        setCancelable(false)
        window?.let { window ->
            val width = WindowManager.LayoutParams.MATCH_PARENT
            val height = WindowManager.LayoutParams.MATCH_PARENT
            window.setLayout(width, height)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            );
        }
        // These override the earlier setCancelable(false). Touching outside dismisses the dialog,
        // and the dismiss listener then runs close.
        this.setCanceledOnTouchOutside(true)
        this.setCancelable(true)
        binding.incLoading.root.setVisible(false)
        // Debounced so a quick double tap logs and notifies only once. The click is logged with
        // the theater id, then handed to the listener.
        ClickUtils.applySingleDebouncing(binding.llOpenVipPay) {
            ActionLogger.reportAction("page_unlock_open_vip_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                theater.id.putAs("theater_id")
            }
            listener?.onVipClick(it)
        }
        ClickUtils.applySingleDebouncing(binding.bgAdUnlock) {
            ActionLogger.reportAction("page_unlock_watching_ads_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                theater.id.putAs("theater_id")
            }
            listener?.onAdClick(it)
        }
        setPriceStyle()
        ClickUtils.applySingleDebouncing(binding.bgReload) {
            loadRemind(page + 1)
        }
        binding.rvRemind.linear()
        // Each row binds one TheaterRecommendItemBean. loadRemind sets the models through
        // mRemindAdapter, so it must exist before updateUnlockInfo runs.
        mRemindAdapter = binding.rvRemind.setup {
            addType<TheaterRecommendItemBean>(R.layout.item_theater_unlock_remind2)
            onBind {
                val item = getBinding<ItemTheaterUnlockRemind2Binding>()
                val bean = getModel<TheaterRecommendItemBean>()
                item.ivCover.loadImage(bean.cover_url)
                item.tvTitle.text = bean.title
                item.tvIntroduction.text = bean.introduction
                item.tvTotal.text = "${bean.total}集全"
                item.ivCover.showTag(18, bean.tags.firstOrNull()?.picture)
                // A new exposure helper is attached on every bind, reporting a show event with the
                // recommended theater's parent id.
                ExposeEventHelper().bindView(item.root, null) {
                    ActionLogger.reportAction("page_unlock_theater_show", PageSourceManager.getPageSourceOrDefault(""), ActionType.EVENT_TYPE_SHOW) {
                        bean.theater_parent_id.putAs("theater_id")
                    }
                }
            }
            onClick(R.id.cl_content) {
                val bean = getModel<TheaterRecommendItemBean>()
                ActionLogger.reportAction("page_unlock-theater-click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                    "click".putAs("action")
                    theater.id.putAs("page_args-theater_id")
                    "theater".putAs("element_type")
                    bean.theater_parent_id.putAs("element_id")
                }
                // Opens the chosen theater, then dismiss routes through close, so onClose still
                // fires.
                ShortVideoActivity2.start(bean.theater_parent_id, 22, bean.title)
                dismiss()
            }
        }
        updateUnlockInfo()//后面设置监听事件
        // Funnels every dismissal, whether outside touch, item click or a direct dismiss, through
        // close, so cleanup and onClose happen exactly once.
        setOnDismissListener {
            close()
        }
    }

    override fun show() {
        // Re-arms close for a dialog instance that is shown again after an earlier close.
        closed = false
        super.show()
        ActionLogger.reportAction("page_unlock_show", "page_unlock", ActionType.EVENT_TYPE_SHOW) {
            theater.id.putAs("theater_id")
        }
    }

    interface OnUnlockListener {
        fun onClose()
        fun onVipClick(view: View)
        fun onAdClick(view: View)
    }
}

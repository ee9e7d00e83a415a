/*
 * Shows a dialog for a locked episode that offers a VIP purchase or an ad-based unlock, together
 * with a paged list of recommended theaters. onCreate inflates the binding, wires the click
 * handlers (each logs an action and then forwards to listener), builds the adapter and finally
 * calls refreshUnlockInfo. refreshUnlockInfo builds the unlock title and calls loadRemind, which
 * fetches one page of recommendations in the activity's lifecycleScope. The fields page and
 * loadedCount are shared by refreshUnlockInfo, loadRemind and the reload button, and updateTheater
 * resets both.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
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
import com.jz.xydj.R
import dialog.VideoLockBaseDialog
import event.DialogEvent
import ext.employ
import ext.onSingleClick
import ext.setStyledText
import ext.visibleOrGone
import kotlinx.coroutines.launch

class VideoLockWithVipDialog2(
    override val activity: BaseActivity<*, *>,
    override var theater: TheaterDetailBean,
) : VideoLockBaseDialog<DialogVideoLockWithVipV2Binding>(activity, theater) {

    companion object {
        const val INITIAL_PAGE = 0
    }

    private lateinit var remindAdapter: BindingAdapter
    /**
     * The last page that loaded and still has more behind it; every request asks for page + 1.
     */
    private var page = INITIAL_PAGE
    /**
     * Running number of items fetched across pages, compared against the server's total to decide
     * when to wrap around.
     */
    private var loadedCount = 0

    override fun onEvent(event: DialogEvent) {

    }

    /**
     * Expects onCreate to have run, since refreshUnlockInfo reads binding and loadRemind assigns
     * remindAdapter. Resetting the paging makes the new theater's recommendations start again from
     * page 1.
     */
    override fun updateTheater(detail: TheaterDetailBean) {
        theater = detail
        page = 0
        loadedCount = 0
        refreshUnlockInfo()
    }

    private fun refreshUnlockInfo() {
        // first and last episode unlocked by watching an ad
        val startNum =
            (if (theater.unlock_num < theater.aBCheckPoint) theater.aBCheckPoint else theater.unlock_num) + 1
        val endNum =
            (if (theater.unlock_num < theater.aBCheckPoint) theater.aBCheckPoint else theater.unlock_num) + theater.aBUnlockNum
        val numText = if (theater.aBUnlockNum > 1) {
            // The range is capped at the smaller of current_num and total.
            val actualTotal =
                if (theater.current_num < theater.total) theater.current_num else theater.total
            // Continuing the example with startNum 9 and endNum 11: if actualTotal is 12, the text
            // is "9－11". If actualTotal is 10, it is "9", because 10 - 9 is not greater than 1.
            if (endNum <= actualTotal) {
                "$startNum－$endNum"
            } else if (actualTotal - startNum > 1) {
                "$startNum－$actualTotal"
            } else {
                "$startNum"
            }
        } else {
            "$startNum"
        }
        val content = "看广告解锁第 $numText 集"
        val style = SpannableString.valueOf(content).apply {
            // Only the episode number is enlarged, to 18 dip (the true argument), and indexOf
            // picks its first occurrence in the sentence.
            val start = content.indexOf(numText)
            setSpan(
                AbsoluteSizeSpan(18, true),
                start,
                start + numText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvUnlockTitle.text = style
        // Each refresh replaces the navigation listener instead of adding another one.
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // The tag image appears only when the first tag has id 1; an empty tag list hides it.
        theater.tags.firstOrNull()?.let {
            if (it.id == 1) {
                binding.ivTag.visibleOrGone(true)
            } else {
                binding.ivTag.visibleOrGone(false)
            }
        } ?: binding.ivTag.visibleOrGone(false)

        loadRemind(page + 1)
    }

    private fun loadRemind(page: Int) {
        // The reload button stays disabled while a request runs, so a second tap cannot start
        // overlapping loads. It is re-enabled after both success and failure.
        binding.bgReload.isEnabled = false
        activity.lifecycleScope.launch {
            try {
                val data = TheaterRepository.getRecommendList(theater.id, page).await()
                loadedCount += data.list.size
                // The page is kept only while a response has at least 3 items and fewer than total
                // have been seen. Otherwise both counters reset, so the next reload asks for page
                // 1 again. With total 7 and pages of 3: page 1 brings the count to 3, page 2 to 6,
                // and page 3 returns 1 item, which triggers the reset.
                if (data.list.size >= 3 && loadedCount < data.total) {
                    this@VideoLockWithVipDialog2.page = page
                } else {
                    this@VideoLockWithVipDialog2.page = INITIAL_PAGE
                    loadedCount = 0
                }
                // Replaces the list rather than appending to it, so the view holds one page at a
                // time.
                remindAdapter.models = data.list
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding.bgReload.isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and before any of the listeners below touch its
        // views.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_video_lock_with_vip_v2, null, false
        )
        setContentView(binding.root)
        initView()
        binding.incLoading.root.visibleOrGone(false)
        binding.llOpenVipPay.onSingleClick {
            ActionLogger.reportAction("page_unlock_open_vip_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                putAny("action", "click")
                putAny("page", "page_unlock")
                putAny("element_type", "open_vip")
                putAny("theater_id", theater.id)
                putAny("page_args-theater_id", theater.id)
            }
            // The click is logged even when no listener is set.
            listener?.onVipClick(it)
        }
        binding.bgAdUnlock.onSingleClick {
            ActionLogger.reportAction("page_unlock_watching_ads_click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                putAny("action", "click")
                putAny("page", "page_unlock")
                putAny("element_type", "watch_ad")
                putAny("page_args-theater_id", theater.id)
                putAny("theater_id", theater.id)
            }
            listener?.onAdClick(it)
        }
        updatePrice()
        binding.bgReload.onSingleClick {
            loadRemind(page + 1)
        }
        // The adapter is created before refreshUnlockInfo, because the coroutine in loadRemind
        // assigns its models.
        remindAdapter = binding.rvRemind.linear(RecyclerView.VERTICAL).setup {
            addType<TheaterRecommendItemBean>(R.layout.item_theater_unlock_remind2)
            onBind {
                val binding = getBinding<ItemTheaterUnlockRemind2Binding>()
                val item = getModel<TheaterRecommendItemBean>()
                binding.ivCover.employ(item.cover_url)
                binding.tvTitle.text = item.title
                binding.tvIntro.text = item.introduction
                binding.tvTotal.text = "${item.total}集全"
                binding.ivCover.setTagImage(18, item.tags.firstOrNull()?.picture)

                // A new helper is attached on every bind, and it reports a show event for the
                // item's theater_parent_id.
                ExposeEventHelper().bindView(binding.root, null) {
                    ActionLogger.reportAction("page_unlock_theater_show", "page_unlock", ActionType.EVENT_TYPE_SHOW) {
                        putAny("action", "show")
                        putAny("page", "page_unlock")
                        putAny("element_type", "theater")
                        putAny("theater_id", item.theater_parent_id)
                        putAny("element_id", item.theater_parent_id)
                    }
                }
            }
            onClick(R.id.cl_content) {
                val item = getModel<TheaterRecommendItemBean>()
                ActionLogger.reportAction("page_unlock-theater-click", "page_unlock", ActionType.EVENT_TYPE_CLICK) {
                    putAny("action", "click")
                    putAny("page", "page_unlock")
                    putAny("page_args-theater_id", theater.id)
                    putAny("element_type", "theater")
                    putAny("element_id", item.theater_parent_id)
                }
                // Opens the recommended theater, then closes this dialog.
                ShortVideoActivity2.start(item.theater_parent_id, 22, item.title)
                dismiss()
            }
        }

        refreshUnlockInfo()

        // runCatching keeps an exception from the listener's dismiss callback from propagating.
        setOnDismissListener {
            runCatching {
                listener?.onDismissListener()
            }
        }
    }

    override fun updatePrice() {
        binding.tvPrice.run {
            // The price comes from the base dialog and is drawn in a bold number font at size 14.
            setStyledText("￥ $price 马上抢", Color.parseColor("#FFDCA8"), R.font.number_bold, 14, true)
        }
    }

    override fun show() {
        super.show()
        // The page-view event is logged after super.show() has displayed the dialog.
        ActionLogger.reportAction("page_unlock_show", "page_unlock", ActionType.EVENT_TYPE_SHOW) {
            putAny("action", "page_view")
            putAny("page", "page_unlock")
            putAny("page_args-theater_id", theater.id)
            putAny("theater_id", theater.id)
        }
    }

    override fun selfShowLoading() {
        // The loading overlay is changed only inside runIfBindingReady, whereas the other methods
        // here use binding directly.
        runIfBindingReady {
            binding.incLoading.root.visibleOrGone(true)
        }
    }

    override fun selfHideLoading() {
        runIfBindingReady {
            binding.incLoading.root.visibleOrGone(false)
        }
    }
}

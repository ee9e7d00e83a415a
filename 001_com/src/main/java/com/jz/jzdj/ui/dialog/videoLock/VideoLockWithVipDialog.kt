/*
 * Shows the locked-episode dialog that offers a VIP purchase and, depending on the pay type, an ad
 * unlock; it forwards clicks to the callback from the base dialog and logs click and page-view
 * events. onCreate inflates the binding, wires the click handlers, fills the episode range text
 * and starts the VIP jump request. The activity-scoped view model's jumpData then drives
 * renderVipJump. bindTheater swaps in a new theater and reloads both.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.databinding.DialogVideoLockWithVipBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.xydj.R
import com.lib.base_module.router.routerBy
import com.lib.common.ext.clickWithDebounce
import com.lib.common.ext.setVisibleOrGone
import ext.setStyledText

class VideoLockWithVipDialog(bean: TheaterDetailBean, activity: BaseActivity<*, *>) :
    BaseVideoLockDialog<DialogVideoLockWithVipBinding>(bean, activity) {

    /**
     * Replaced by bindTheater; the click handlers read it when clicked, so they log the current
     * theater's id rather than the one passed at construction.
     */
    override var theater: TheaterDetailBean = bean

    override val activity: BaseActivity<*, *> = activity

    /**
     * Comes from the activity's ViewModelProvider, so the instance and its jumpData are shared
     * with anything else in that activity that asks for the same class.
     */
    private val viewModel: VideoLockWithVipViewModel by lazy {
        ViewModelProvider(activity)[VideoLockWithVipViewModel::class.java]
    }

    private fun initView() {
        // Fills the price label as soon as the view is set up, not only when the lock is
        // dismissed.
        onLockDismiss()

        // pay_type 1 hides the ad-unlock entry and 2 shows it; any other value leaves the layout's
        // own visibility.
        when (theater.pay_type) {
            1 -> binding.bgAdUnlock.visibility = View.GONE
            2 -> binding.bgAdUnlock.visibility = View.VISIBLE
        }
        binding.bgAdUnlock.clickWithDebounce {
            ActionLogger.reportClick(
                "page_unlock_watching_ads_click", "page_unlock"
            ) {
                putAny("action", "click")
                putAny("page", "page_unlock")
                putAny("element_type", "watch_ad")
                putAny("page_args-theater_id", theater.id)
                putAny("theater_id", theater.id)
                putAny("element_id", theater.id)
            }
            // Passes the clicked view to the callback; nothing happens if no callback is set.
            getCallback()?.onAdClick(it)
        }

        binding.toolbar.setNavigationOnClickListener {
            dismissWithCallback()
        }

        binding.vipLay.clickWithDebounce {
            // The callback runs before the click event is logged, and false is passed alongside
            // the theater id.
            getCallback()?.onUnlockClick(it, theater.id, false)
            ActionLogger.reportClick(
                "vip_page_play_open_click", "vip_page_play"
            ) {
                putAny("action", "click")
                putAny("page", "vip_page_play")
                putAny("element_id", theater.id)
            }
        }
    }

    // 待解锁集数，区间形如 "3－5"
    private fun updateUnlockText() {
        // The range starts after the larger of unlock_num and aBCheckPoint and spans aBUnlockNum
        // episodes, clipped to min(total, current_num). Example: unlock_num 2, aBCheckPoint 5,
        // aBUnlockNum 3 and a limit of 20 give 6 to 8, shown as "6－8". With a limit of 7, 8
        // exceeds it and 7 − 6 = 1 is not above 1, so only "6" is shown.
        val unlockPoint = when {
            theater.unlock_num < theater.aBCheckPoint -> theater.aBCheckPoint
            else -> theater.unlock_num
        } + 1

        val unlockNum =
            when {
                theater.unlock_num < theater.aBCheckPoint -> {
                    theater.aBCheckPoint + theater.aBUnlockNum
                }

                else -> {
                    theater.unlock_num + theater.aBUnlockNum
                }
            }
        // When aBUnlockNum is 1 or less, only the start episode is shown. A clipped range is kept
        // only when its end is at least two past the start.
        binding.tvUnlockCount.text = if (theater.aBUnlockNum > 1) {
            val videoWithUnlockCount = minOf(theater.total, theater.current_num)
            when {
                unlockNum <= videoWithUnlockCount -> "$unlockPoint－$unlockNum"
                videoWithUnlockCount - unlockPoint > 1 -> "$unlockPoint－$videoWithUnlockCount"
                else -> "$unlockPoint"
            }
        } else {
            "$unlockPoint"
        }

        binding.toolbar.setNavigationOnClickListener {
            dismissWithCallback()
        }
    }

    private fun loadData() {
        // The request result arrives later through jumpData; the unlock text is computed now from
        // the current theater alone.
        viewModel.loadVipJumpData()
        updateUnlockText()
    }

    private fun renderVipJump(bean: VipJumpBean) {
        // Vip 标签
        if (bean.show_vip_tip == 2) {
            binding.vipTip.visibility = View.GONE // 不展示
        } else {
            binding.vipTip.visibility = View.VISIBLE // 展示
        }

        // 文案或跳转地址为空时隐藏更多入口
        if (bean.desc.isNullOrEmpty() || bean.jump_url.isNullOrEmpty()) {
            // INVISIBLE keeps the entry's space in the layout, so the surrounding views do not
            // shift.
            binding.tvMore.visibility = View.INVISIBLE
        } else {
            binding.tvMore.visibility = View.VISIBLE
            if (!bean.desc.isNullOrEmpty()) binding.tvMore.text = bean.desc // 文案
            binding.tvMore.clickWithDebounce {
                bean.jump_url.routerBy(activity) // 跳转
                ActionLogger.reportClick(
                    "vip_page_play_more_click", "vip_page_play"
                ) {
                    putAny("action", "click")
                    putAny("page", "vip_page_play")
                    putAny("element_id", theater.id)
                }
            }
        }
    }

    override fun bindTheater(theater: TheaterDetailBean) {
        this.theater = theater
        loadData()
    }

    override fun onLockShown() {
        // The loading overlay appears when the lock is shown, and onRetry hides it again.
        showIfBound {  // 加载中
            binding.incLoading.root.setVisibleOrGone(true)
        }
    }

    override fun onRetry() {
        hideIfBound {  // 隐藏加载
            binding.incLoading.root.setVisibleOrGone(false)
        }
    }

    override fun onLockDismiss() {
        // The text is the lock tag between a currency sign and a suffix, drawn bold at size 18 in
        // the number font.
        binding.tvPrice.setStyledText(
            text = "￥" + getLockTag() + "福利价",
            textColor = Color.parseColor("#FFFFD914"), //FFD914
            fontId = R.font.number_bold,
            textSize = 18,
            isBold = true,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. The binding must exist before setContentView, initView and
        // loadData, which all read it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            R.layout.dialog_video_lock_with_vip,
            null,
            false
        )

        setContentView(binding.root)
        initWindow()

        initView()
        loadData()

        // Observed with the activity as the lifecycle owner, so updates follow the activity's
        // lifecycle rather than the dialog's.
        viewModel.jumpData.observe(activity, ::renderVipJump)
    }

    override fun dismissWithCallback() {
        // Logs the return event after the base dismissal, using the current theater id.
        super.dismissWithCallback()
        ActionLogger.reportClick(
            "vip_page_play_return_click", "vip_page_play"
        ) {
            putAny("action", "click")
            putAny("page", "vip_page_play")
            putAny("element_id", theater.id)
        }
    }

    override fun show() {
        // The page view is logged only after the base show call returns.
        super.show()
        ActionLogger.reportShow(
            "vip_page_play_pv", "vip_page_play"
        ) {
            putAny("action", "page_view")
            putAny("page", "vip_page_play")
            putAny("element_type", "confirm_pay")
            putAny("element_id", theater.id)
        }
    }
}

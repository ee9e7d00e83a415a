/*
 * Shows a VIP unlock dialog for a locked episode: a discounted launch price, an ad-unlock entry
 * and a row of retention offers shown in turn when the user tries to leave. onCreate inflates the
 * binding. initView sets up the clicks and the cleanup on dismiss. observeData starts the
 * ViewModel loads and renders the price when it arrives. The ViewModel is scoped to the activity,
 * so its LiveData outlives the dialog and is reset on dismiss. onClickBack picks the first offer:
 * the original-price offer, the retrieve offer or the normal offer. Each purchase goes through
 * payCallback, and most paths end in checkTwoRetrieveDialog, which closes the lock only when no
 * two-retrieve offer follows.
 */
package com.jz.jzdj.ui.dialog.videoLock

import com.jz.jzdj.log.ActionLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.vip.retrieve.TwoVipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipOriginalPriceRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog
import com.jz.jzdj.data.response.OriginalPriceRetrieveGoodsVM
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogVideoLockWithLaunchVipBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.xydj.R
import com.lib.base_module.router.routerBy
import com.lib.common.ext.getDrawableRes
import app.feature.UiUtils
import kotlinx.coroutines.launch
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.setVisibleOrGone
import ext.setStyledText
import app.ui.setThrottledClickListener

/**
 * payCallback receives the goods, the pay method, the user group and a completion lambda. Every
 * call made here passes either a lambda that starts the two-retrieve check or an empty one.
 */
class VideoLockWithLaunchVipBelongCDialog(
    bean: TheaterDetailBean,
    override val activity: BaseActivity<*, *>,
    val launchBean: VipUnlockWithLaunchVipVM,
    private val payCallback: (
        VipGoodsBean, Int, Int?, () -> Unit
    ) -> Unit,
) : BaseVideoLockDialog<DialogVideoLockWithLaunchVipBinding>(
    bean,
    activity,
    R.style.unLockDialogC
) {
    /**
     * Replaced by bindTheater; observeData and updateTitle read it each time.
     */
    var theaterDetail: TheaterDetailBean = bean
    /**
     * Kept so the pop can be dismissed when the ad entry is clicked or when this dialog is
     * dismissed.
     */
    private var popDialog: VideoLockWithLaunchPopDialog? = null
    /**
     * Holds whichever retrieve-style dialog was assigned last: the goods, normal or two-retrieve
     * dialog. Each new one overwrites the field, so only the latest is dismissed with this dialog.
     */
    private var retrieveDialog: BaseDialogFragment? = null
    private var originalPriceDialog: BaseDialogFragment? = null
    /**
     * Scoped to the activity rather than the dialog. Its observers and values therefore stay alive
     * after the dialog closes unless the dismiss listener clears them.
     */
    private val viewModel: VideoLockWithLaunchVipViewModel by lazy {
        ViewModelProvider(activity)[VideoLockWithLaunchVipViewModel::class.java]
    }

    private fun invokePayCallback(
        goods: VipGoodsBean,
        payMethod: Int,
        userGroup: Int?,
        callback: () -> Unit
    ) {
        payCallback(goods, payMethod, userGroup, callback)
    }

    fun observeData() {
        // The lock info load uses the current theaterDetail id, so the call from bindTheater
        // reloads for the new theater.
        viewModel.getAchieveVideoLockInfo(theaterDetail.id)
        viewModel.getVipRecommendBean()
        viewModel.loadVipJumpData()
        updateTitle()

        // The price arrives asynchronously. onLockDismiss re-renders it only once a non-null price is
        // known. bindTheater comes here again, so the earlier observer goes first.
        viewModel.vipRecommendBean.removeObservers(activity)
        viewModel.vipRecommendBean.observe(activity) {
            setLockTag(it?.item?.price)
            if (getLockTag() != null) {
                onLockDismiss()
            }
        }
    }

    fun initView() {
        binding.contentLayout.background = getDrawableRes(R.drawable.bg_vip_unlock_c_group)
        onLockDismiss()

        // The ad-unlock entry needs the retain goods shown today and pay_type == 1.
        if (ConfigPresenter.isShowVipRetainGoodsAtToday() && theaterDetail.pay_type == 1) {
            binding.bgAdUnlock.visibility = View.VISIBLE
        } else {
            binding.bgAdUnlock.visibility = View.GONE
        }

        binding.bgAdUnlock.setThrottledClickListener {
            ActionLogger.reportClick(
                "page_unlock_watching_ads_click",
                "page_unlock"
            ) {
                putAny("action", "click")
                putAny("page", "page_unlock")
                putAny("element_id", theaterDetail.id)
            }

            // The click is forwarded first. Then any open promotional pop is closed, because the
            // ad flow replaces it.
            getCallback()?.onAdClick(it)
            if (true == popDialog?.dialog?.isShowing) {
                popDialog?.dismissAllowingStateLoss()
            }
        }

        binding.vipLay.setThrottledClickListener {
            // A null achieveLockVip, before the lock info loads, counts as false for the third
            // argument.
            getCallback()?.onUnlockClick(it, theaterDetail.id, viewModel.achieveLockVip.value?.isAchieveLockNum == true)

            ActionLogger.reportClick(
                "vip_page_play_open_click",
                "vip_page_play"
            ) {
                putAny("action", "click")
                putAny("page", "vip_page_play")
                putAny("element_id", theaterDetail.id)
                putAny("user_group", launchBean.userGroup)
            }
        }

        // Child dialogs are closed with state loss allowed, because the activity may already have
        // saved its state. The price and lock values are nulled so that a later show does not
        // render stale data before the new loads finish.
        setOnDismissListener {
            if (true == popDialog?.dialog?.isShowing) {
                popDialog?.dismissAllowingStateLoss()
            }
            if (true == retrieveDialog?.dialog?.isShowing) {
                retrieveDialog?.dismissAllowingStateLoss()
            }
            if (true == originalPriceDialog?.dialog?.isShowing) {
                originalPriceDialog?.dismissAllowingStateLoss()
            }
            viewModel.vipRecommendBean.removeObservers(activity)
            viewModel.jumpData.removeObservers(activity)
            viewModel.vipRecommendBean.value = null
            viewModel.achieveLockVip.value = null
        }
    }

    /**
     * With aBCheckPoint=5 and unlock_num=3 the base is 5, so start is 6 and end is 5+aBUnlockNum.
     * With aBUnlockNum=3 the end is 8. If current_num is 7 and total is 20, max is 7 and 8 > 7.
     * Since 7-6 is not greater than 1, the title is "6". With current_num 10 it would be "6－8".
     */
    fun updateTitle() {
        // Episode range covered by this unlock, capped at the episodes available so far
        val (startEpisode, endEpisode) = theaterDetail.run {
            val offset = aBCheckPoint
            (if (unlock_num < offset) offset else unlock_num) + 1 to
                    (if (unlock_num < offset) offset else unlock_num) + aBUnlockNum
        }

        binding.titleText.text = if (theaterDetail.aBUnlockNum > 1) {
            val maxEpisode = if (theaterDetail.current_num < theaterDetail.total) {
                theaterDetail.current_num
            } else {
                theaterDetail.total
            }
            if (endEpisode <= maxEpisode) {
                "$startEpisode－$endEpisode"
            } else {
                if ((maxEpisode - startEpisode) > 1) {
                    "$startEpisode－$maxEpisode"
                } else "$startEpisode"
            }
        } else "$startEpisode"
        // Set on every updateTitle call, so each call replaces the listener set by the previous
        // one.
        binding.toolbar.setNavigationOnClickListener { onClickBack() }
    }

    /**
     * Hardware back goes through the same retention chain as the toolbar arrow;
     * super.onBackPressed is reached only through the two-retrieve check.
     */
    override fun onBackPressed() {
        onClickBack()
    }

    fun onClickBack() {
        // Stops a retention dialog from being shown on a dying activity or after this dialog has
        // closed.
        if (activity.isFinishing || activity.isDestroyed || !isShowing()) {
            return
        }
        // Launched in the activity scope, so the suspending loads can finish even if this dialog
        // is dismissed meanwhile.
        activity.lifecycleScope.launch {
            // The original-price offer is tried only on the first-pop flag. Otherwise the flow
            // goes straight to the two-retrieve check, which closes the lock if no offer comes
            // back.
            val isFirstPop = viewModel.achieveLockVip.value?.isAchieveLockFrist
            if (isFirstPop == true) {
                when (val cData = viewModel.getOriginalPriceRetrieveGoods()) {
                    is OriginalPriceRetrieveGoodsVM -> {
                        if (true == cData.isPop) {
                            if (cData.goods != null) {
                                // The callback runs on close only when the retain goods have not
                                // been shown today. In that case the two-retrieve check follows,
                                // and a false result closes this dialog.
                                showOriginalPrice(cData) {
                                    checkTwoRetrieveDialog {
                                        if (!it) super.onBackPressed()
                                    }
                                }
                            } else {
                                retrieveDialog()
                            }
                        } else {
                            retrieveDialog()
                        }
                    }

                    else -> {
                        retrieveDialog()
                    }
                }
            } else {
                checkTwoRetrieveDialog {
                    if (!it) super.onBackPressed()
                }
            }
        }
        // Reported right away, before the coroutine above produces any dialog.
        ActionLogger.reportClick(
            "vip_page_play_return_click",
            "vip_page_play"
        ) {
            putAny("action", "click")
            putAny("page", "vip_page_play")
            putAny("element_id", theaterDetail.id)
            putAny("user_group", launchBean.userGroup)
        }
    }

    /**
     * Chooses the offer by the type of the loaded result: retrieve data shows the goods offer, a
     * String shows the plain offer, and anything else falls through.
     */
    private suspend fun retrieveDialog() {
        when (val cData = viewModel.loadRetrieveGoods()) {
            is VipRetrieveData -> {
                // Recording that the goods were shown today changes later behaviour: initView's
                // ad-entry check and the original-price onClose branch both read this flag.
                ConfigPresenter.showedVipRetainGoodsAtToday()
                showRetrieveGoodsDialog(cData)
            }

            is String -> {
                showRetrieveNormalDialog()
            }

            else -> {
                // Re-read after the suspending load. If the flag is no longer true, nothing else
                // is shown and the lock dialog stays open.
                val isFirstPop = viewModel.achieveLockVip.value?.isAchieveLockFrist
                if (isFirstPop == true) {
                    checkTwoRetrieveDialog {
                        if (!it) super.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * The callback gets false when no two-retrieve data is returned. It gets true once the user
     * buys from that dialog. It gets false when the agreement prompt is dismissed without
     * agreeing. If the data has no goods, showTwoRetrieveDialog returns without calling it.
     */
    fun checkTwoRetrieveDialog(callback: ((Boolean) -> Unit)?) {
        // The result is delivered asynchronously. Callers pass a lambda that closes this dialog on
        // false.
        activity.lifecycleScope.launch {
            val twoRetrieveData = viewModel.loadTwoRetrieveGoods(theaterDetail.id)
            if (twoRetrieveData is VipRetrieveData) {
                showTwoRetrieveDialog(twoRetrieveData, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    /**
     * Swaps the theater and re-runs the loads and the title for it. The observer is replaced
     * inside observeData rather than added twice.
     */
    override fun bindTheater(theater: TheaterDetailBean) {
        theaterDetail = theater
        observeData()
    }

    /**
     * Both overrides read the activity-scoped lock info. They are false until it loads and again
     * after dismiss sets it to null.
     */
    override fun isLockEnabled(): Boolean {
        return viewModel.achieveLockVip.value?.isAchieveLockFrist == true
    }

    override fun isLockRequired(): Boolean {
        return viewModel.achieveLockVip.value?.isAchieveLockNum == true
    }

    override fun onRetry() {
        // On retry the loading overlay is hidden, but only if the binding exists.
        hideIfBound { binding.incLoading.root.setVisibleOrGone(false) }
    }

    override fun dismissWithCallback() {}

    override fun onLockShown() {
        // While the lock is shown, the loading overlay is made visible, again only if the binding
        // exists.
        showIfBound { binding.incLoading.root.setVisibleOrGone(true) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent. The dialog window supplies the layout, and setContentView
        // attaches the root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(hostContext),
            R.layout.dialog_video_lock_with_launch_vip,
            null,
            false
        )
        setContentView(binding.root)

        initWindow()

        // initView runs before observeData, so the dismiss cleanup and the clicks are in place
        // before any data arrives.
        initView()
        observeData()

        // Registered only here, unlike vipRecommendBean, which observeData re-registers. The
        // dismiss listener removes this observer.
        viewModel.jumpData.observe(activity) { bean ->
            val tips = bean.desc
            val jumUrl = bean.jump_url
            if (tips.isNullOrEmpty() || jumUrl.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the link's space in the layout when either the
                // text or the URL is missing.
                binding.tvMore.visibility = View.INVISIBLE
            } else {
                binding.tvMore.visibility = View.VISIBLE
                if (tips.isNotEmpty()) {
                    binding.tvMore.text = tips
                }

                binding.tvMore.setThrottledClickListener {
                    jumUrl.routerBy(activity)

                    ActionLogger.reportClick(
                        "vip_page_play_more_click",
                        "vip_page_play"
                    ) {
                        putAny("action", "click")
                        putAny("page", "vip_page_play")
                        putAny("element_id", theaterDetail.id)
                        putAny("user_group", launchBean.userGroup)
                    }
                }
            }
        }
    }

    override fun show() {
        // The page view is reported after super.show, once per show call.
        super.show()
        ActionLogger.reportShow(
            "vip_page_play_pv",
            "vip_page_play"
        ) {
            putAny("action", "page_view")
            putAny("page", "vip_page_play")
            putAny("element_type", "confirm_pay")
            putAny("element_id", theaterDetail.id)
            putAny("user_group", launchBean.userGroup)
        }
    }

    fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // Without an item there is nothing to buy, so no dialog is created and retrieveDialog
        // keeps its old value.
        val currentGoods = data.item ?: return

        val goodsDialog = com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog.newInstance(data, false, 8)
        retrieveDialog = goodsDialog

        // Local to this offer and captured by both the listener and the prompt closures. It starts
        // false for every new goods dialog.
        var isAgreementChecked = false

        goodsDialog.listener = (object : com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog.RetrieveActionListener {
                override fun onClose() {
                    // Closing the offer without buying reveals the ad entry with an animation,
                    // which then opens the promotional pop.
                    playAnimation()
                }

                override fun onProtocolChanged(checked: Boolean) {
                    isAgreementChecked = checked
                }

                // Re-entered from the agreement prompt after the flag is set, so the second pass
                // goes straight to payment.
                override fun onKeepBuying() {
                    if (isAgreementChecked) {
                        invokePayCallback(
                            currentGoods,
                            currentGoods.buildPayMethod(),
                            data.userGroup
                        ) {
                            checkTwoRetrieveDialog {
                                if (!it) super@VideoLockWithLaunchVipBelongCDialog.onBackPressed()
                            }
                        }
                    } else {
                        val spannable = UiUtils.highlightAgreementLinks(
                            if (currentGoods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else "如需开通，请先同意《会员服务协议》",
                            "#1C77FF"
                        )
                        val payCheckDialog = com.jz.jzdj.ui.dialog.base.CommonDialog.create {
                            message = spannable
                            centerContent = true
                            confirmButton = "同意开通" to {
                                // The flag is set before dismiss so that the dismiss listener
                                // below sees the agreement and skips the two-retrieve check.
                                isAgreementChecked = true
                                it?.dismiss()
                                onKeepBuying()
                            }
                            cancelButton = null
                            preventDismiss = false
                        }
                        // Dismissing the agreement prompt without agreeing also leads to the
                        // two-retrieve check, so the lock dialog may close here. Agreeing pays,
                        // and the payment's completion runs that check.
                        payCheckDialog.dismissListener = {
                            if (!isAgreementChecked) checkTwoRetrieveDialog {
                                if (!it) super@VideoLockWithLaunchVipBelongCDialog.onBackPressed()
                            }
                        }
                        payCheckDialog.show(activity.supportFragmentManager, "pay_check_dialog")
                    }
                }
            }
        )

        // Skipped when the fragment manager has saved its state, where show would throw an
        // IllegalStateException.
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            goodsDialog.show(activity.supportFragmentManager, "retrieve_launch_goods")
        }
    }

    /**
     * Two 1000 ms animators run in parallel: the height grows from 0 to 48 dp while the alpha
     * fades from 0 to 1. The pop dialog is created only when the fade ends.
     */
    fun playAnimation() {
        binding.bgAdUnlock.run {
            visibility = View.VISIBLE
            alpha = 0f
        }
        ValueAnimator.ofInt(0, dpToPxInt(48)).apply {
            addUpdateListener {
                binding.bgAdUnlock.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = it.animatedValue as Int
                }
            }
        }.setDuration(1000).start()

        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.bgAdUnlock.alpha = value
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The fade can end after this dialog has closed. Returning then keeps the pop
                    // from appearing over the player.
                    if (!isShowing()) return
                    popDialog = VideoLockWithLaunchPopDialog.newInstance(
                        launchBean.popTitle,
                        launchBean.popTip,
                        launchBean.url,
                        launchBean.popBtnUrl,
                        theaterDetail.id,
                        launchBean.userGroup
                    ).apply {
                        // The click passes the pop dialog itself, not a view, along with the
                        // theater id and the lock-number flag.
                        clickListener = {
                            getCallback()?.onUnlockClick(
                                this,
                                theaterDetail.id,
                                viewModel.achieveLockVip.value?.isAchieveLockNum == true
                            )
                        }
                    }
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved)
                        popDialog?.show(
                            activity.supportFragmentManager,
                            "VideoLockWithLaunchPopDialog"
                        )
                }
            })
        }.setDuration(1000).start()
    }

    /**
     * Renders the lock tag as the welfare price. It is called from initView and again whenever
     * observeData receives a non-null price.
     */
    override fun onLockDismiss() {
        binding.tvPrice.setStyledText(
            "￥${getLockTag()}" + "福利价",
            Color.parseColor("#FFFFD914"),
            R.font.number_bold,
            18,
            true
        )
    }

    fun showRetrieveNormalDialog() {
        // The plain offer has no payment of its own. Confirming forwards to the same unlock click
        // as the VIP row.
        val normalDialog = com.jz.jzdj.app.vip.retrieve.VipRetrieveNormalDialog.newInstance(8)

        normalDialog.confirmClickListener = {
            getCallback()?.onUnlockClick(it, theaterDetail.id, viewModel.achieveLockVip.value?.isAchieveLockNum == true)
        }
        retrieveDialog = normalDialog

        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            normalDialog.show(activity.supportFragmentManager, "retrieve_launch_normal")
        }
    }

    /**
     * Returns without showing anything when the data has no goods. Note that onClickBack checks
     * for goods before calling.
     */
    override fun showOriginalPrice(data: OriginalPriceRetrieveGoodsVM, callback: (() -> Unit)?) {
        val currentGoods = data.goods ?: return

        val priceDialog = VipOriginalPriceRetrieveGoodsDialog.create(data, false, 8)
        originalPriceDialog = priceDialog

        var isAgreementChecked = false
        priceDialog.listener = (object :
            VipOriginalPriceRetrieveGoodsDialog.ActionListener {

            override fun onClose() {
                // If the retain goods were shown today, closing signals onAdShown instead of the
                // callback. That path skips the two-retrieve check and leaves this dialog open.
                if (ConfigPresenter.isShowVipRetainGoodsAtToday()) {
                    getCallback()?.onAdShown()
                } else {
                    callback?.invoke()
                }
            }

            override fun onProtocolChanged(checked: Boolean) {
                isAgreementChecked = checked
            }

            override fun onConfirm() {
                if (isAgreementChecked) {
                    invokePayCallback(
                        currentGoods,
                        currentGoods.buildPayMethod(),
                        data.userGroup
                    ) {
                        checkTwoRetrieveDialog {
                            if (!it) super@VideoLockWithLaunchVipBelongCDialog.onBackPressed()
                        }
                    }
                } else {
                    val spannable = UiUtils.highlightAgreementLinks(
                        if (currentGoods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else "如需开通，请先同意《会员服务协议》",
                        "#1C77FF"
                    )
                    val payCheckDialog = com.jz.jzdj.ui.dialog.base.CommonDialog.create {
                        message = spannable
                        centerContent = true
                        // Here dismiss comes before the flag is set. This prompt has no dismiss
                        // listener, so the order has no effect.
                        confirmButton = "同意开通" to {
                            it?.dismiss()
                            isAgreementChecked = true
                            onConfirm()
                        }
                        cancelButton = null
                        preventDismiss = false
                    }
                    payCheckDialog.show(activity.supportFragmentManager, "pay_check_dialog")
                }
            }
        })
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            priceDialog.show(activity.supportFragmentManager, "vipOrginalPriceRetrieveDialog")
        }
    }

    private fun showTwoRetrieveDialog(data: VipRetrieveData, callback: ((Boolean) -> Unit)?) {
        val currentGoods = data.item ?: return

        // A missing user group is passed to the dialog as 0, while the pay callback below still
        // gets the raw value, which may be null.
        val twoRetrieveDialog = TwoVipRetrieveGoodsDialog.create(data, false, 8, data.userGroup ?: 0)
        retrieveDialog = twoRetrieveDialog

        var isAgreementChecked = false

        twoRetrieveDialog.listener = (object : TwoVipRetrieveGoodsDialog.Listener {
            override fun onClose() {
                // Closing this last offer does not invoke the callback, so the lock dialog is not
                // closed through it.
                getCallback()?.onAdShown()
            }

            override fun onKeepBuying() {
                if (isAgreementChecked) {
                    // The true result is sent, then this lock dialog is dismissed before payment
                    // starts. The empty completion means no further offer follows this purchase.
                    callback?.invoke(true)
                    dismiss()

                    invokePayCallback(
                        currentGoods,
                        currentGoods.buildPayMethod(),
                        data.userGroup
                    ) {
                    }
                } else {
                    val spannable = UiUtils.highlightAgreementLinks(
                        if (currentGoods.autoRene) "如需开通，请先同意《会员服务协议》和《自动续费服务协议》" else "如需开通，请先同意《会员服务协议》",
                        "#1C77FF"
                    )
                    val payCheckDialog = com.jz.jzdj.ui.dialog.base.CommonDialog.create {
                        message = spannable
                        centerContent = true
                        confirmButton = "同意开通" to {
                            isAgreementChecked = true
                            it?.dismiss()
                            onKeepBuying()
                        }
                        cancelButton = null
                        preventDismiss = false
                    }
                    payCheckDialog.dismissListener = {
                        if (!isAgreementChecked) callback?.invoke(false)
                    }
                    payCheckDialog.show(activity.supportFragmentManager, "pay_check_dialog")
                }
            }

            override fun onProtocolToggle(selected: Boolean) {
                isAgreementChecked = selected
            }
        })

        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            // Shown under its own tag, separate from the first retrieve offer that retrieveDialog
            // may have held.
            twoRetrieveDialog.show(activity.supportFragmentManager, "two_retrieve_launch_goods")
        }
    }


}

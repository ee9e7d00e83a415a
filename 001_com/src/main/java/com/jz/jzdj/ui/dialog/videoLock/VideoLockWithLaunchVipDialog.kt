/*
 * Shows a locked-episode dialog for a theater that offers a VIP purchase, an ad-unlock row and an
 * optional "more" link, and runs a chain of retention offers when the user backs out. onCreate
 * inflates the binding, then initView wires clicks, and initData asks the activity-scoped view
 * model to load and observes the recommended price into `source`. A back press or toolbar tap
 * fetches an original-price offer, then retention data, and shows the matching child dialog, or
 * closes this dialog when there is nothing to show. Child dialogs are kept in fields so that
 * dismissing this dialog also closes them, removes the LiveData observers and clears the cached
 * price. Payment is handed to the `payToB` callback.
 */
package com.jz.jzdj.ui.dialog.videoLock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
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
import com.lib.common.ext.click
import com.lib.common.ext.dpToPxInt
import common.setNumberSpans
import app.common.setVisibleOrGone
import kotlinx.coroutines.launch
import com.jz.jzdj.log.ActionLogger
import richtext.fromHtml
import app.theater.dialog.TheaterDetailDialog

/**
 * `payToB` receives the goods, a pay method built from those goods, the user group and a failure
 * callback. When it is null, the purchase buttons in the retention dialogs do nothing.
 */
class VideoLockWithLaunchVipDialog(
    override var bean: TheaterDetailBean,
    override val activity: BaseActivity<*, *>,
    val launchBean: VipUnlockWithLaunchVipVM,
    private val payToB: ((vipGoodsBean: VipGoodsBean, payType: Int, userGroup: Int?, onFail: () -> Unit) -> Unit)?,
) : TheaterDetailDialog<DialogVideoLockWithLaunchVipBinding>(bean, activity, R.style.unLockDialogC) {
    /**
     * Created anew each time the ad-unlock animation ends. It is kept so that an ad click or this
     * dialog's dismissal can close it.
     */
    private var popDialog: VideoLockWithLaunchPopDialog? = null
    /**
     * Holds whichever retention dialog, goods or normal, was shown last. A failed payment and
     * onDialogDismiss both close it through this reference.
     */
    private var retrieveDialog: BaseDialogFragment? = null
    /**
     * Kept so that onDialogDismiss and a failed payment can close the original-price offer.
     */
    private var originalPriceRetrieveGoodsDialog: BaseDialogFragment? = null
    /**
     * Scoped to the activity rather than this dialog, so its LiveData outlives each showing. That
     * is why onDialogDismiss removes observers and nulls the recommended price.
     */
    private val viewModel by lazy {
        ViewModelProvider(activity)[VideoLockWithLaunchVipViewModel::class.java]
    }

    override fun selfShowLoading() {
        showLoading {
            binding.incLoading.root.setVisibleOrGone(true)
        }
    }

    /**
     * Grows bgAdUnlock from 0 to 48dp in height while fading it from 0 to 1, with both animators
     * running for 1000ms. The listener is attached after start(), but it still receives the end
     * event because the animation runs asynchronously.
     */
    override fun playAnimation() {
        val height = binding.bgAdUnlock
        height.isVisible = true
        height.alpha = 0f
        val animator = ValueAnimator.ofInt(0, dpToPxInt(48))
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            height.updateLayoutParams { this.height = animatedValue }
        }
        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f)
        alphaAnimator.addUpdateListener { animation ->
            height.alpha = animation.animatedValue as Float
        }
        animator.duration = 1000
        alphaAnimator.duration = 1000
        animator.start()
        alphaAnimator.start()
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                //显示弹出框
                if (isShowing){
                    // The pop dialog is created only if this dialog is still showing when the fade
                    // ends, and it replaces any earlier reference. Its clicks are forwarded to the
                    // listener as an ad click.
                    popDialog = VideoLockWithLaunchPopDialog.newInstance(launchBean.popTitle,launchBean.popTip,launchBean.url,launchBean.popBtnUrl,bean.id,launchBean.userGroup)
                    popDialog!!.clickListener = {
                        listener?.onAdClick(it)
                    }
                    // FragmentManager throws if a fragment is shown after state is saved, so
                    // showing is skipped in that case and when the activity is going away.
                    if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
                        popDialog?.show(activity.supportFragmentManager,"VideoLockWithLaunchPopDialog")
                    }
                }
            }

        })
    }

    override fun selfHideLoading() {
        hideLoading {
            binding.incLoading.root.setVisibleOrGone(false)
        }
    }

    /**
     * Renders "￥" plus `source` plus the "福利价" suffix, with the numeric spans in bold yellow
     * 18-size font. It is called once from initView and again whenever a non-null price arrives.
     */
    override fun onRefresh() {

        binding.tvPrice.setNumberSpans("￥$source" + "福利价",
            color = "#FFFFD914".toColorInt(),
            fontRes = R.font.number_bold,
            fontSize = 18,
            true)
    }


    /**
     * Runs from onCreate and again from onTheaterLoaded. Removing observers before observing keeps
     * repeated calls from stacking duplicate observers on the shared LiveData. Null prices are
     * stored but do not trigger a refresh.
     */
    private fun initData() {
        viewModel.loadData()
        //一些文案
        updatePageText()
        viewModel.recommendLive().removeObservers(activity)
        viewModel.recommendLive().observe(activity) {
            source = it?.item?.price
            if (source != null) {
                onRefresh()
            }
        }
    }

    /**
     * Child dialogs are closed only if actually showing, with state loss allowed because dismissal
     * may happen after the activity saved state. Clearing recommendLive stops the next showing
     * from reusing this theater's price.
     */
    private fun onDialogDismiss(di: DialogInterface) {
        popDialog?.run {
            if (dialog?.isShowing == true){
                dismissAllowingStateLoss()
            }
        }
        retrieveDialog?.run {
            if (dialog?.isShowing == true){
                dismissAllowingStateLoss()
            }
        }
        originalPriceRetrieveGoodsDialog?.run {
            if (dialog?.isShowing == true){
                dismissAllowingStateLoss()
            }
        }
        viewModel.recommendLive().removeObservers(activity)
        viewModel.jumpLive().removeObservers(activity)
        viewModel.recommendLive().value = null
    }

    /**
     * Reports the page-view event after the dialog is shown, tagged with the theater id and user
     * group.
     */
    override fun show() {
        super.show()
        ActionLogger.reportShow("vip_page_play_pv", "vip_page_play") {
            putAny("action", "page_view")
            putAny("page", "vip_page_play")
            putAny("element_type", "confirm_pay")
            putAny("element_id", bean.id)
            putAny("user_group", launchBean.userGroup)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView and initData, since both read views from
        // it.
        val root = DataBindingUtil.inflate<DialogVideoLockWithLaunchVipBinding>(
            LayoutInflater.from(mContext), R.layout.dialog_video_lock_with_launch_vip, null, false
        )
        binding = root
        setContentView(root.root)
        initWindow()
        initView()
        initData()
        // If either desc or jump_url is empty, the "more" text is made invisible, which keeps its
        // layout space. Otherwise its click routes to jump_url and reports a click event.
        viewModel.jumpLive().observe(activity) {
            if (it.desc.isNullOrEmpty() || it.jump_url.isNullOrEmpty()){
                binding.tvMore.isInvisible = true
            } else {
                binding.tvMore.isInvisible = false
                if (!it.desc.isNullOrEmpty()){
                    binding.tvMore.text = it.desc
                }
                binding.tvMore.click { _ ->
                    routerBy(it.jump_url,activity)
                    ActionLogger.reportClick("vip_page_play_more_click", "vip_page_play") {
                        putAny("action", "click")
                        putAny("page", "vip_page_play")
                        putAny("element_id", bean.id)
                        putAny("user_group", launchBean.userGroup)
                    }
                }
            }
        }
    }

    private fun initView() {
        binding.vipGroup.background = getDrawableRes(R.drawable.bg_vip_unlock_c_group)
        onRefresh()
        binding.bgAdUnlock.apply {
            // The ad-unlock row starts visible only when retention goods were already shown today
            // and pay_type is 1. Otherwise it is GONE until playAnimation reveals it.
            if (ConfigPresenter.isVipRetainGoodsShownToday() && bean.pay_type == 1) {
                isVisible = true
            } else {
                visibility = View.GONE
            }
            click {
                ActionLogger.reportClick("page_unlock_watching_ads_click", "page_unlock") {
                    putAny("action", "click")
                    putAny("page", "page_unlock")
                    putAny("element_type", "watch_ad")
                    putAny("page_args-theater_id", bean.id)
                    putAny("theater_id", bean.id)
                    putAny("element_id", bean.id)
                    putAny("user_group", launchBean.userGroup)
                }
                // After forwarding the ad click, the pop dialog is closed if it is up, so it does
                // not linger over the ad flow.
                listener?.onAdClick(it)
                val dialog = popDialog
                if (dialog != null && dialog.dialog?.isShowing == true) {
                    dialog.dismissAllowingStateLoss()
                }
            }
        }
        binding.vipLay.click {
            // The VIP area forwards to the listener's onAdShown with 0 and false, the same call
            // the normal retention dialog makes.
            listener?.onAdShown(it,0,false)
            ActionLogger.reportClick("vip_page_play_open_click", "vip_page_play") {
                putAny("action", "click")
                putAny("page", "vip_page_play")
                putAny("element_id", bean.id)
                putAny("user_group", launchBean.userGroup)
            }
        }
        // Every dismissal path funnels into onDialogDismiss for child-dialog and observer cleanup.
        setOnDismissListener { onDialogDismiss(it) }
    }



    /**
     * Returns early if the activity is finishing or destroyed, or if this dialog is hidden.
     * Otherwise the work runs in the activity's lifecycleScope, and super.onBackPressed is reached
     * only through retrieveDialog's fallback branch. The click event is reported immediately,
     * before the coroutine finishes.
     */
    override fun onBackPressed() {
        if (activity.isFinishing || activity.isDestroyed || !isShowing) {
            return
        }
        activity.lifecycleScope.launch {
            val origin = viewModel.fetchOriginalPrice()
            // An original-price offer is shown only when the result is that type, isPop is true
            // and goods exist. Its onSure continues to retrieveDialog in a new coroutine. Every
            // other case goes straight to retrieveDialog.
            if (origin is OriginalPriceRetrieveGoodsVM && origin.isPop == true) {
                if (origin.goods != null) {
                    showOriginalPriceRetrieveGoodsDialog(origin) {
                        activity.lifecycleScope.launch {
                            retrieveDialog()
                        }
                    }
                } else {
                    retrieveDialog()
                }
            } else {
                retrieveDialog()
            }
        }
        ActionLogger.reportClick("vip_page_play_return_click", "vip_page_play") {
            putAny("action", "click")
            putAny("page", "vip_page_play")
            putAny("element_id", bean.id)
            putAny("user_group", launchBean.userGroup)
        }
    }

    /**
     * The runtime type of the fetched result picks the branch. VipRetrieveData sets loading and
     * shows the goods offer, and a String shows the normal offer. Anything else, including null,
     * performs the real back press, dismisses this dialog and notifies onDismissed.
     */
    private suspend fun retrieveDialog() {
        val data = viewModel.fetchRetrieveData()
        if (data is VipRetrieveData) {
            viewModel.setLoading()
            showRetrieveGoodsDialog(data)
        } else if (data is String) {
            showRetrieveNormalDialog()
        } else {
            super.onBackPressed()
            dismiss()
            listener?.onDismissed()
        }
    }

    private fun updatePageText() {
        // Unlocking starts at the episode after the larger of unlock_num and ABCheckPoint.
        val start =
            (if (bean.unlock_num < bean.ABCheckPoint) bean.ABCheckPoint else bean.unlock_num) + 1
        val end =
            if (bean.unlock_num < bean.ABCheckPoint) bean.ABCheckPoint + bean.ABUnlockNum else bean.unlock_num + bean.ABUnlockNum
        // For example, with unlock_num 3, ABCheckPoint 5, ABUnlockNum 3 and current_num 20 of
        // total 30, start is 6 and end is 8, giving "6－8". With unlock_num 10, current_num 12 and
        // the rest unchanged, start is 11 and end is 13. That exceeds totalMax 12, and 12−11 is
        // not above 1, so only "11" is shown.
        var text =
            if (bean.ABUnlockNum > 1) {
                val totalMax =
                    if (bean.current_num < bean.total) bean.current_num else bean.total
                if (end > totalMax) {
                    if (totalMax - start > 1) {
                        "$start－$totalMax"
                    } else {
                        start.toString()
                    }
                } else {
                    "$start－$end"
                }
            } else {
                start.toString()
            }
        binding.tvUnlockRange.text = text

        // The toolbar's navigation icon goes through onBackPressed, so it triggers the same
        // retention chain as the system back key.
        binding.toolbar.setNavigationOnClickListener {
            onNavigationClick(it)
        }
    }

    /**
     * Swapping the bean and rerunning initData reloads the price and the unlock range for the
     * newly loaded theater.
     */
    override fun onTheaterLoaded(theater: TheaterDetailBean) {
        bean = theater
        initData()
    }


    /**
     * 显示挽留商品弹窗
     */
    private fun showRetrieveGoodsDialog(data: VipRetrieveData) {
        // Nothing is shown when the data carries no goods. isCheck mirrors the agreement checkbox
        // through onAgreementChanged.
        val goods = data.goods() ?: return
        var isCheck = false
        val dialog = VipRetrieveGoodsDialog.newInstance(data, false, 8)
        retrieveDialog = dialog
        dialog.setRetrieveListener(
            object : VipRetrieveGoodsDialog.Listener() {
                override fun onBuy() {
                    // With the agreement checked, payment starts directly. Otherwise a
                    // CommonDialog asks for consent and mentions the auto-renewal agreement only
                    // when goods.autoRene is set.
                    if (isCheck) {
                        pay(goods, data.userGroup()) {
                            retrieveDialog?.dismissAllowingStateLoss()
                        }
                    } else {

                        val content = if (goods.autoRene) {
                            fromHtml(
                                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                                "#1C77FF"
                            )
                        } else {
                            fromHtml(
                                "如需开通，请先同意《会员服务协议》",
                                "#1C77FF"
                            )
                        }
                        // 弹出提示弹框
                        val fragment = CommonDialog.create {
                            setTitle("支付提醒")
                            setMessage(content)
                            isCancelable = true
                            setPositiveButton("同意" to {
                                it?.dismiss()
                                // Callbacks on the retention dialog are cleared before paying on
                                // the consent path.
                                dialog.clearCallbacks()
                                // 调起支付
                                pay(goods, data.userGroup()) {
                                    retrieveDialog?.dismissAllowingStateLoss()
                                }
                            })

                        }
                        fragment.show(activity.supportFragmentManager, "pay_check_dialog")
                    }
                }

                // Closing the goods offer starts the ad-unlock animation, which in turn ends by
                // showing the pop dialog.
                override fun onDismiss() {
                    //展示弹窗消失事件
                    playAnimation()
                }

                override fun onAgreementChanged(checkStatus: Boolean) {
                    isCheck = checkStatus
                }
            }
        )
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "retrieve_launch_goods")
        }
    }

    /**
     * 显示挽留推广弹窗
     */
    private fun showRetrieveNormalDialog() {
        // Replaces any earlier retrieveDialog reference. Its action goes to onAdShown with 0 and
        // false, like the VIP area click.
        val dialog = VipRetrieveNormalDialog.newInstance(8)
        dialog.setListener {
            listener?.onAdShown(it, 0, false)
        }
        retrieveDialog = dialog
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "retrieve_launch_normal")
        }
    }

    /**
     * Follows the same consent-then-pay flow as showRetrieveGoodsDialog, and also does nothing
     * when goods are null. On close, it reports onAdLoaded if retention goods were shown today;
     * otherwise it invokes onSure, which from onBackPressed continues to retrieveDialog.
     */
    override fun showOriginalPriceRetrieveGoodsDialog(data: OriginalPriceRetrieveGoodsVM, onSure: (() -> Unit)?) {
        val goods = data.goods ?: return
        var isCheck = false
        val dialog = VipOriginalPriceRetrieveGoodsDialog.newInstance(data, false, 8)
        originalPriceRetrieveGoodsDialog = dialog
        dialog.setRetrieveListener(
            object : VipOriginalPriceRetrieveGoodsDialog.Listener() {
                override fun onBuy() {
                    if (isCheck) {
                        pay(goods, data.userGroup) {
                            originalPriceRetrieveGoodsDialog?.dismissAllowingStateLoss()
                        }
                    } else {
                        val content = if (goods.autoRene) {
                            fromHtml(
                                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》",
                                "#1C77FF"
                            )
                        } else {
                            fromHtml(
                                "如需开通，请先同意《会员服务协议》",
                                "#1C77FF"
                            )
                        }
                        // 弹出提示弹框
                        val fragment = CommonDialog.create {
                            setTitle("支付提醒")
                            setMessage(content)
                            isCancelable = true
                            setPositiveButton("同意" to {
                                it?.dismiss()
                                dialog.clearCallbacks()
                                // 调起支付
                                pay(goods, data.userGroup) {
                                    originalPriceRetrieveGoodsDialog?.dismissAllowingStateLoss()
                                }
                            })

                        }
                        fragment.show(activity.supportFragmentManager, "pay_check_dialog")
                    }
                }

                override fun onDismiss() {
                    if (ConfigPresenter.isVipRetainGoodsShownToday()) {
                        listener?.onAdLoaded()
                    } else {
                        onSure?.invoke()
                    }
                }

                override fun onAgreementChanged(checkStatus: Boolean) {
                    isCheck = checkStatus
                }
            },
        )
        if (!activity.isFinishing && !activity.isDestroyed && !activity.supportFragmentManager.isStateSaved) {
            dialog.show(activity.supportFragmentManager, "vipOrginalPriceRetrieveDialog")
        }
    }

    override fun dismissAndReturn() {

    }

    /**
     * The pay method comes from goods.buildPayMethod(). onError is passed as payToB's failure
     * callback, which callers use to close the offer dialog.
     */
    private fun pay(
        goods: VipGoodsBean,
        userGroup: Int? = null,
        onError: () -> Unit
    ) {
        payToB?.invoke(goods, goods.buildPayMethod(),userGroup,onError)
    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }


}

/*
 * Shows a bottom-sheet dialog where the user picks a VIP goods card and a pay way, then passes the
 * choice to an OnPayListener. show2 loads a VipGoodsListBean into a horizontal BRV list through
 * update. update checks the default card and starts a once-per-second countdown while any card
 * still has time left. The onChecked callback maps the checked card to selectedGoods, which is the
 * card itself or its originProduct depending on isPriceActive. It then refreshes the bottom price,
 * saved amount, agreement text and pay-way UI. The pay button goes through LoginChecker into
 * doOnPay, which asks for agreement consent first when the agreement button is not selected.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ScreenUtils

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.AliPayDescConfig
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipPayWay
import com.jz.jzdj.data.response.member.buildAutoTipAtDialog
import com.jz.jzdj.data.response.member.buildPayMethod
import com.jz.jzdj.databinding.DialogNewVipBinding
import com.jz.jzdj.databinding.LayoutDialogVipGoodsItemBinding
import com.jz.jzdj.http.mainScope
import com.jz.jzdj.ui.binding.loadImage
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.jz.jzdj.ui.view.MineViewFipper
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.common.ext.dpToPx
import com.lib.common.ext.dpToPxInt
import com.lib.common.ext.getAppContext
import com.lib.common.ext.orDefault
import com.lib.common.ext.setDebounceClick
import com.lib.common.ext.setGone
import app.common.setNumberSpans
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.setVisibleOrInvisible
import com.lib.common.ext.showToast
import com.lib.common.ext.smoothScrollToPositionWithOffset
import com.lib.common.util.TimeDateUtils
import app.login2.LoginChecker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class NewVipRechargeDialog(context: AppCompatActivity) :
    BottomSheetDialog(context, R.style.BottomSheetStyle) {

    /**
     * Inflated in init, before onCreate attaches it as content view, so show2 can fill the list
     * and price views before show() creates the dialog.
     */
    private val binding: DialogNewVipBinding

    /**
     * Receives onPay from doOnPay and onCancel from cancel. The overridden cancel does nothing
     * else, so closing the sheet is left to this listener.
     */
    var listener: OnPayListener? = null
    /**
     * Written only by setAgreed. isAgreed and doOnPay read the selected state of checkBtn instead.
     */
    private var agreed = false

    /**
     * Set by show2. Selects the login source 39 or 40 when the pay button is tapped.
     */
    private var cutPricePop: Boolean = false

    /**
     * Last list passed to update. selectAllPayWayGoods searches its items for a goods that allows
     * VipPayWay.ALL.
     */
    private var goodsList: VipGoodsListBean? = null

    //    定义一个变量记录选中的商品
    private var selectedGoods: VipGoodsBean? = null


    /**
     * Both agreement texts are built once. onChecked swaps them into agreementTxt depending on
     * whether the checked card has autoRene.
     */
    private val agreementText = com.jz.jzdj.app.util.ScreenUtils.highlightText("同意《会员服务协议》", "#864F2D")

    private val autoRenewAgreementText =
        com.jz.jzdj.app.util.ScreenUtils.highlightText("同意《会员服务协议》《自动续费服务协议》", "#864F2D")

    /**
     * Index of the first model with defaultSelect. findDefaultPosition writes it only when it
     * finds a match, so it stays -1 until some list has a default item.
     */
    private var defaultPosition = -1
    private val activity: AppCompatActivity

    /**
     * When the pay button triggers onPay, payWay is 1 or 2 as held by the dialog. When pay()
     * triggers it, payWay is whatever buildPayMethod returns.
     */
    interface OnPayListener {
        fun onPay(level: VipGoodsBean, payWay: Int)
        fun onCancel()
    }

    //1微信 2支付宝
    private var payWay = 2

    /**
     * The RecyclerView is configured here, not in onCreate, because show2 calls update before
     * show() triggers onCreate.
     */
    init {
        activity = context
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_new_vip, null, false)
        initRecyclerView()
    }

    /**
     * Replaces the adapter models, then checks either the default card or index 0. setChecked runs
     * the onChecked callback, which sets selectedGoods and the bottom price area. animationPlayed
     * is reset first so the first card bound after this update plays its flip once. The index-0
     * fallback expects the list to hold at least one item.
     */
    private fun update(vipGoodsList: VipGoodsListBean) {
        goodsList = vipGoodsList
        animationPlayed = false // 重置动画播放状态
        val rvAdapter = binding.rvGoods.bindingAdapter
        rvAdapter.models = vipGoodsList.items

        findDefaultPosition()

        if (defaultPosition >= 0) {
            binding.rvGoods.scrollToPosition(defaultPosition)
            rvAdapter.setChecked(defaultPosition, true)
        } else {
            binding.rvGoods.scrollToPosition(0)
            rvAdapter.setChecked(0, true)

        }
        // The tick loop is only started when some card has a running limited price or a discount
        // with a timeout.
        if (hasLimitedTimeGoods()) {
            countDownTimerStart()
        }
    }

    /** 拉取行前说明文案 */
    fun getAliPayPayWayDec() {
        // Runs on mainScope, not on the dialog lifecycle. After the await it redraws the pay-way
        // UI so payHint can show operationDesc. Until then payDescConfig is null and the hint is
        // gone whenever pay way 2 is active.
        mainScope.launch {
            payDescConfig = VipRepository.fetchMarketConsultConfig().await()
            updatePayWayUi()
        }
    }

    /** 行前说明 */
    private var payDescConfig: AliPayDescConfig? = null

    /**
     * Reads the selected state of checkBtn, which both the agreement toggle and the consent prompt
     * write.
     */
    fun isAgreed(): Boolean {
        return binding.checkBtn.isSelected
    }

    /** 标记是否已播放过动画 */
    private var animationPlayed = false

    /**
     * Job of the tick loop. countDownTimerStart launches it in the dialog's lifecycleScope, and
     * cancelCountDown cancels it.
     */
    private var countDownJob: Job? = null

    //是否有限时
    fun hasLimitedTimeGoods(): Boolean {
        // Returns true on the first model that has either an originProduct with timeoutSeconds > 0
        // or a positive limitedTimePriceSeconds. A null models list counts as none. For example, a
        // discount card with timeoutSeconds 600 counts even if its discountGoodsCountdown is
        // already 0.
        val layoutAdapter = binding.rvGoods.bindingAdapter
        val layoutDataList = layoutAdapter.models ?: return false
        for (item in layoutDataList) {
            if (item is VipGoodsBean) {
                if ((item.originProduct != null && item.timeoutSeconds > 0) || item.limitedTimePriceSeconds > 0) {
                    return true
                }
            }
        }
        return false
    }


    private fun initRecyclerView() {
        // Horizontal list with a single item type. onBind lays out and prices each card, onChecked
        // updates the dialog-wide price and pay area, and onClick on vip_layout turns a tap into a
        // check.
        binding.rvGoods.linear(RecyclerView.HORIZONTAL).setup {
            addType<VipGoodsBean>(R.layout.layout_dialog_vip_goods_item)
            onBind {
                val bind = getBinding<LayoutDialogVipGoodsItemBinding>()
                val goodsBean = getModel<VipGoodsBean>()
//                动态计算宽高

                val width = when (this@setup.models?.size) {
                    // Card width comes from the screen width. With one or two models each card
                    // gets half of (screen − 68dp). With three or more it gets a third of (screen
                    // − 80dp). On a 1080px screen at 3x density, two models give (1080 − 204) / 2
                    // = 438px and three give (1080 − 240) / 3 = 280px. A null model list falls
                    // into else and gives 0.
                    2 -> {
//                        一行两个
                        (ScreenUtils.getScreenWidth() - dpToPx(68f)) / 2f
                    }

                    1 -> {
//                        一行一个
                        (ScreenUtils.getScreenWidth() - dpToPx(68f)) / 2f
                    }

                    else -> {
//                        一行三个
                        if ((this@setup.models?.size ?: 0) >= 3) (ScreenUtils.getScreenWidth() - dpToPx(80f)) / 3f else 0f
                    }
                }
                val layoutParams = bind.contentLayout.layoutParams
                layoutParams.width = width.toInt()
                // Card height is a third of (ScreenUtils.getScreenWidth() minus 72dp), scaled by 124/102. For example,
                // 1080px minus 216px gives 864 / 3 = 288, and 288 / 102 * 124 ≈ 350px.
                layoutParams.height = ((ScreenUtils.getScreenWidth() - dpToPx(72f)) / 3f / 102 * 124).toInt()
                bind.contentLayout.layoutParams = layoutParams
                bind.badgeText.text = goodsBean.productName

                //            是否有倒计时
                if (goodsBean.originProduct != null) {
//                  为了兼容
                    goodsBean.timeVisibility.value =
                        (goodsBean.discountGoodsCountdown > 0)

                    // With a timeout set and the discount still running, priceText gets the card's
                    // price and updatePrice gets the origin price. The flipper starts on child 0,
                    // flips once and then stays on child 1, whereas startFlipAnimation returns to
                    // child 0.
                    if (goodsBean.timeoutSeconds > 0) {
//            原价剩余时间
                        if (goodsBean.discountGoodsCountdown > 0) {
                            val countdown = goodsBean.discountGoodsCountdown
                            val formattedTime = TimeDateUtils.formatDuration(countdown)
                            goodsBean.time.value = "限时 $formattedTime"
                            goodsBean.updatePrice.value = goodsBean.originProduct?.price
//                取原价
                            bind.priceText.text = goodsBean.price
                            // Animations are cleared before displayedChild is set, so a rebind
                            // jumps straight to child 0 without animating.
                            bind.viewFlipper.inAnimation = null
                            bind.viewFlipper.outAnimation = null
                            bind.viewFlipper.displayedChild = 0
                            // animationPlayed is shared by all cards, so only the first card bound
                            // after update animates. Later binds, including the full rebind after
                            // every check, show child 1 directly.
                            if (!animationPlayed) {
                                bind.viewFlipper.inAnimation = createInAnimation()
                                bind.viewFlipper.outAnimation = createOutAnimation()
                                bind.viewFlipper.flipInterval = 500
                                bind.viewFlipper.startFlipping()

                                // Stopping when child 1 appears limits the flipper to a single
                                // flip.
                                bind.viewFlipper.itemChangeListener =
                                    object : MineViewFipper.OnItemChangeListener {
                                        override fun onItemChanged(index: Int) {
                                            if (index == 1) {
                                                bind.viewFlipper.stopFlipping()
                                            }
                                        }
                                    }
                                animationPlayed = true
                            } else {
                                bind.viewFlipper.inAnimation = null
                                bind.viewFlipper.outAnimation = null
                                bind.viewFlipper.displayedChild = 1
                            }

                        } else {
//                            取商品
                            goodsBean.updatePrice.value = goodsBean.originProduct?.price
                            // The discount countdown has ended, so updatePrice carries the origin
                            // price. showAnimation decides whether the card still gets the
                            // one-time flip.
                            if (goodsBean.showAnimation == true) {
                                bind.priceText.text = goodsBean.updatePrice.value
                                startFlipAnimation(bind)
                            } else {
                                bind.viewFlipper.inAnimation = null
                                bind.viewFlipper.outAnimation = null
                                bind.viewFlipper.displayedChild = 0
                            }
                        }

                    } else {
                        // A discount card without a timeout uses its own price.
                        goodsBean.updatePrice.value = goodsBean.price
                        if (goodsBean.showAnimation == true) {
                            bind.priceText.text = goodsBean.updatePrice.value
                            startFlipAnimation(bind)
                        } else {
                            bind.viewFlipper.inAnimation = null
                            bind.viewFlipper.outAnimation = null
                            bind.viewFlipper.displayedChild = 0
                        }
                    }
                } else {
                    // A plain card shows limitedTimePrice and the countdown label while
                    // limitedTimePriceSeconds is positive, otherwise its regular price.
                    goodsBean.timeVisibility.value = (goodsBean.limitedTimePriceSeconds > 0)
                    goodsBean.updatePrice.value =
                        if (goodsBean.limitedTimePriceSeconds > 0) goodsBean.limitedTimePrice else goodsBean.price
                    if (goodsBean.showAnimation == true) {
                        bind.priceText.text = goodsBean.updatePrice.value
                        startFlipAnimation(bind)
                    } else {
                        bind.viewFlipper.inAnimation = null
                        bind.viewFlipper.outAnimation = null
                        bind.viewFlipper.displayedChild = 0
                    }

                    // The label is filled at bind time, and startCountDownTimer rewrites it on
                    // each tick.
                    if (goodsBean.limitedTimePriceSeconds > 0) {
                        val formattedTime =
                            TimeDateUtils.formatDuration(goodsBean.limitedTimePriceSeconds)
                        goodsBean.time.value = "限时 $formattedTime"
                    }

                }


                // The lifecycleOwner lets data binding in the item layout follow the .value fields
                // written above for as long as this dialog's lifecycle runs.
                bind.setGoods(goodsBean)
                bind.lifecycleOwner = this@NewVipRechargeDialog
                // The market price comes from the card while isPriceActive, otherwise from
                // originProduct. It is hidden when empty or "0". A missing originProduct or market
                // price becomes "0" and so hides it.
                if (!TextUtils.isEmpty(if (isPriceActive(goodsBean))
                        goodsBean.marketPrice
                    else goodsBean.originProduct?.marketPrice ?: "0") && (if (isPriceActive(goodsBean))
                        goodsBean.marketPrice
                    else goodsBean.originProduct?.marketPrice ?: "0") != "0"
                ) {
                    bind.originalPriceText.setVisibleOrGone(true)

                    bind.originalPriceText.text =
                        "￥" + if (isPriceActive(goodsBean))
                            goodsBean.marketPrice
                        else goodsBean.originProduct?.marketPrice ?: "0"

                } else {
                    bind.originalPriceText.setVisibleOrGone(false)
                }


                // The per-day tag follows the same source and hide rule, using dailyPrice, and is
                // shown as 低至<price>/天.
                if (!TextUtils.isEmpty(if (isPriceActive(goodsBean))
                        goodsBean.dailyPrice
                    else goodsBean.originProduct?.dailyPrice ?: "0") && (if (isPriceActive(goodsBean))
                        goodsBean.dailyPrice
                    else goodsBean.originProduct?.dailyPrice ?: "0") != "0"
                ) {
                    bind.tagText.setVisibleOrGone(true)
                    bind.tagText.text =
                        "低至" + (if (isPriceActive(goodsBean)) goodsBean.dailyPrice else goodsBean.originProduct?.dailyPrice ?: "0") + "/天"

                } else {
                    bind.tagText.setVisibleOrGone(false)
                }

                // The checked flag drives the selected styling of the card and its texts. A border
                // colour of 0 is fully transparent, so unchecked cards show no border.
                bind.contentLayout.isSelected = goodsBean.checked
                bind.contentLayout.setBorderColor(if (goodsBean.checked) Color.parseColor("#864F2D") else 0)
                bind.buyButton.isSelected = goodsBean.checked
                bind.descriptionText.isSelected = goodsBean.checked
                bind.originalPriceText.isSelected = goodsBean.checked
                bind.titleText.isSelected = goodsBean.checked
                bind.tagText.isSelected = goodsBean.checked

                // A checked card shows the selected tag icon in secondImage and hides firstImage.
                // An unchecked card does the reverse with tagIconSmallUrl. An empty URL leaves the
                // slot invisible instead of loading an image.
                if (goodsBean.checked) {
                    bind.firstImage.visibility = View.GONE
                    val tag =
                        if (isPriceActive(goodsBean)) goodsBean.tagSelectedIconSmallUrl ?: "" else goodsBean.originProduct?.tagSelectedIconSmallUrl
                            ?: "0"
                    if (tag.isEmpty()) {
                        bind.secondImage.setVisibleOrInvisible(false)
                    } else {
                        bind.secondImage.setVisibleOrInvisible(true)
                        bind.secondImage.loadImage(
                            tag,
                            R.mipmap.ic_vip_tag_selected_default,
                        )
                    }
                    // Offset = half the screen width − 28dp − half the card width. This is applied
                    // on every bind of the checked card. For example, on a 1080px screen at 3x
                    // density with 280px cards: 540 − 84 − 140 = 316px.
                    val translationX =
                        ScreenUtils.getScreenWidth() / 2.0 - dpToPxInt(28) - width * 1f / 2f
                    binding.rvGoods.smoothScrollToPositionWithOffset(modelPosition, translationX.toInt())
                } else {
                    bind.secondImage.visibility = View.GONE
                    val tag =
                        if (isPriceActive(goodsBean)) goodsBean.tagIconSmallUrl ?: "" else goodsBean.originProduct?.tagIconSmallUrl
                            ?: "0"
                    if (tag.isEmpty()) {
                        bind.firstImage.setVisibleOrInvisible(false)
                    } else {
                        bind.firstImage.setVisibleOrInvisible(true)
                        bind.firstImage.loadImage(
                            tag,
                            R.mipmap.icon_vip_tag_default
                        )
                    }

                }

            }
            // Single mode keeps at most one card checked at a time.
            singleMode = true
            onChecked { position, checked, allChecked ->
                val goodsBean = getModel<VipGoodsBean>(position)
                goodsBean.checked = checked   // 赋值 checked 字段
                // doOnPay receives selectedGoods. It is the card while its own price applies, and
                // the originProduct once a discount with a timeout has run out.
                selectedGoods = if (isPriceActive(goodsBean))
                    goodsBean
                else
                    goodsBean.originProduct


                // The bottom price and saved amount use the limited-time values while
                // limitedTimePriceSeconds is positive. A null selectedGoods counts as 0 and takes
                // the regular branch.
                if ((selectedGoods?.limitedTimePriceSeconds ?: 0L) > 0) {
                    binding.price.text = selectedGoods?.limitedTimePrice
                    binding.tvSavePrice.setNumberSpans(
                        selectedGoods?.limitedTimeAmountSaved,
                        Color.parseColor("#FFD914"),
                        R.font.number_bold,
                        spanSize = 18
                    )
                } else {
                    binding.price.text = selectedGoods?.price
                    binding.tvSavePrice.setNumberSpans(
                        selectedGoods?.amountSaved,
                        Color.parseColor("#FFD914"),
                        R.font.number_bold,
                        spanSize = 18
                    )
                }

                // Non-auto-renew goods show the single agreement and switch to way 2 unless
                // selectedGoods allows VipPayWay.ALL. Auto-renew goods show the renewal hint on
                // their richDesc background, transparent when that is absent, show both agreements
                // and always switch to way 2.
                if (!goodsBean.autoRene) {
                    binding.tvAutoHint.setVisibleOrInvisible(false)
                    binding.tvAutoHintBg.setVisibleOrInvisible(false)
                    binding.agreementTxt.text = agreementText
                    if (selectedGoods?.payWay != VipPayWay.ALL) {
                        setPayWay(2)
                    }
                } else {
                    binding.tvAutoHint.setVisibleOrInvisible(true)
                    binding.tvAutoHintBg.setVisibleOrInvisible(true)
                    binding.tvAutoHint.text = goodsBean.buildAutoTipAtDialog(binding.tvAutoHint)

                    binding.tvAutoHintBg.setBackgroundColor(
                        Color.parseColor(
                            goodsBean.richDesc?.bgColor ?: "#00000000"
                        )
                    )
                    binding.agreementTxt.text = autoRenewAgreementText
                    setPayWay(2);
                }
                // This runs even when setPayWay returned early, so payHint and the greying of way
                // 1 follow the new selectedGoods. notifyDataSetChanged rebinds every card for the
                // new checked styling.
                updatePayWayUi()
                notifyDataSetChanged()
            }

            // A tap on an already checked card does nothing, so the user cannot uncheck the only
            // selection.
            onClick(R.id.vip_layout) {
                // 点击整项：如未勾选则勾选（再次点击不反选）
                val bean = getModel<VipGoodsBean>(modelPosition)
                if (!bean.checked) {
                    setChecked(modelPosition, true)
                }
            }
        }
    }

    /**
     * True when the card's own price applies: there is no originProduct, no timeout, or the
     * discount countdown is still running. For example, timeoutSeconds 3600 with
     * discountGoodsCountdown 0 gives false, and the dialog then uses originProduct.
     */
    private fun isPriceActive(goodsBean: VipGoodsBean): Boolean {
        return goodsBean.originProduct == null ||
                goodsBean.timeoutSeconds <= 0 ||
                goodsBean.discountGoodsCountdown > 0
    }


    /**
     * Takes the pay way from buildPayMethod instead of the dialog's payWay, and still goes through
     * the agreement check in doOnPay.
     */
    fun pay(level: VipGoodsBean) {
        val payWay = buildPayMethod(level);
        doOnPay(level, payWay)
    }

    /**
     * 选择现支持全部支付渠道的会员组
     */
    private fun selectAllPayWayGoods() {
        val list = goodsList
        // Finds the first goods that allows every pay way. If there is none, the user gets the
        // vip_payment_forbid toast.
        val index = list?.items?.indexOfFirst { it.payWay == VipPayWay.ALL }.orDefault()
        if (index > -1) {
            binding.rvGoods.smoothScrollToPosition(index)
            binding.rvGoods.bindingAdapter.setChecked(index, true)
            // setPayWay(1) comes after setChecked, so it overrides any switch to way 2 that
            // onChecked made for an auto-renew goods.
            setPayWay(1)
        } else {
            getAppContext().getString(R.string.vip_payment_forbid).showToast(gravity = Gravity.CENTER)
        }
    }

    /**
     * Only the first card bound since update flips once to child 1 and is then reset to child 0.
     * Every other bind shows child 0 without animation.
     */
    private fun startFlipAnimation(bind: LayoutDialogVipGoodsItemBinding) {
        bind.viewFlipper.inAnimation = null
        bind.viewFlipper.outAnimation = null
        bind.viewFlipper.displayedChild = 0
        if (!animationPlayed) {
            bind.viewFlipper.inAnimation = createInAnimation()
            bind.viewFlipper.outAnimation = createOutAnimation()
            bind.viewFlipper.flipInterval = 500
            bind.viewFlipper.startFlipping()

            bind.viewFlipper.itemChangeListener = object : MineViewFipper.OnItemChangeListener {
                override fun onItemChanged(index: Int) {
                    if (index == 1) { // 第二个子项显示的时候停止
                        bind.viewFlipper.stopFlipping()
                        bind.viewFlipper.displayedChild = 0
                    }
                }
            }
            animationPlayed = true
        } else {
            bind.viewFlipper.inAnimation = null
            bind.viewFlipper.outAnimation = null
            bind.viewFlipper.displayedChild = 0
        }
    }

    /**
     * vip_status 2 or 3 shows the renew text. Any other value, including no logged-in user, shows
     * the open text. show2 calls this on every show, so the text stays current when the instance
     * is reused.
     */
    private fun updateVipButtonText() {
        val user = User.get()
        val vipStatus = user?.vip_status

        when (vipStatus) {
            3,
            2 -> {
                binding.tvPay.text = "立即续费"
            }

            else -> {
                binding.tvPay.text = "立即开通"
            }
        }
    }

    // 遍历查找默认选中位置
    private fun findDefaultPosition() {
        // Stops at the first defaultSelect item and skips models that are not VipGoodsBean.
        val rvAdapter = binding.rvGoods.bindingAdapter
        val layoutDataList = rvAdapter.models ?: return

        for (i in layoutDataList.indices) {
            val item = layoutDataList[i]
            if (item is VipGoodsBean && item.defaultSelect) {
                defaultPosition = i
                break
            }
        }
    }

    /**
     * Returns early when the way is unchanged. Callers that need a redraw anyway call
     * updatePayWayUi themselves.
     */
    private fun setPayWay(payWay: Int) {
        if (this.payWay == payWay) return
        this.payWay = payWay
        updatePayWayUi()
    }

    /**
     * Keeps the field and the checkbox in step. Only the checkbox state is read when paying.
     */
    fun setAgreed(value: Boolean) {
        agreed = value
        binding.checkBtn.isSelected = value
    }

    // 更新选择
    private fun updatePayWayUi() {
        // Way 1 and way 2 each select their own row and mark and clear the other's. Any other
        // value leaves the UI unchanged. Only way 2 touches payHint and the alpha of the way-1
        // texts, so those keep their last state while way 1 is chosen.
        if (payWay == 1) {
            binding.clWechatSelect.isSelected = true
            binding.tvWx.isSelected = true
            binding.tvWxDes.isSelected = true
            binding.ivWechatMark.setVisible()

            binding.clZfbSelect.isSelected = false
            binding.tvZfb.isSelected = false
            binding.tvZfvDes.isSelected = false
            binding.ivAlipayMark.setInvisible()

        } else if (payWay == 2) {
            binding.clZfbSelect.isSelected = true
            binding.tvZfb.isSelected = true
            binding.tvZfvDes.isSelected = true
            binding.ivAlipayMark.setVisible()

            binding.clWechatSelect.isSelected = false
            binding.tvWx.isSelected = false
            binding.tvWxDes.isSelected = false
            binding.ivWechatMark.setInvisible()
            // 行前说明：有数据时才显示，否则隐藏
            val desc = payDescConfig?.operationDesc ?: ""
            val tip = payDescConfig?.operationTip ?: ""
            if (TextUtils.isEmpty(desc)) {
                binding.payHint.setGone()
                binding.payHint.text = null
            } else {
                // The tip is coloured only if it is non-empty and found inside desc. For example,
                // desc "abcdef" with tip "cd" gives a span from 2 to 4. Tip "xy" gives start −1
                // and no span.
                val start = if (TextUtils.isEmpty(tip)) -1 else desc.indexOf(tip)
                val end = start + tip.length
                binding.payHint.text = SpannedString(SpannableStringBuilder().apply {
                    append(desc)
                    if (start >= 0) {
                        setSpan(
                            ForegroundColorSpan(-1223373),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                })
                binding.payHint.setVisible()
            }
            // The way-1 texts stay tappable but are drawn at 20% opacity. Their click handler then
            // redirects to an ALL goods.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                // 当前商品不支持全部支付方式时，置灰微信选项
                binding.tvWxDes.alpha = 0.2f
                binding.tvWx.alpha = 0.2f
            } else {
                binding.tvWxDes.alpha = 1f
                binding.tvWx.alpha = 1f
            }
        }

    }

    /**
     * @param vipGoodsList VipGoodsListBean
     * @param isCutPricePop Boolean
     */
    fun show2(vipGoodsList: VipGoodsListBean, isCutPricePop: Boolean = false) {
        // Must be used instead of show() alone, because it loads the goods and sets the button
        // text before the dialog appears.
        cutPricePop = isCutPricePop
        update(vipGoodsList)
        updateVipButtonText()
        show()
    }

    /**
     * Dialog.onCreate runs once per instance, so the title, click handlers and the pay description
     * fetch are set up on the first show only.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val fullText = "开通会员 看全网最新好剧"
        val spannableString = SpannableString(fullText)

        // 需要高亮的文本
        val highlightText = "看全网最新好剧"
        val highlightColor = Color.parseColor("#864F2D")

        // The highlight covers the substring's index to its end, which is the trailing part of the
        // title.
        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length

        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvTitle.text = spannableString
        binding.tvVipRightTip1.text = if (User.isVipChannel()) "新剧抢先看" else "看剧无广告"
        binding.ivClose.setDebounceClick {
            // The close button only reaches the overridden cancel, which notifies the listener.
            cancel()
        }

        // Lets clickable spans in the agreement text respond to taps.
        binding.agreementTxt.movementMethod = LinkMovementMethod.getInstance()

        //默认是支付宝
        updatePayWayUi()

//        支付方式切换
        binding.clWechatSelect.setDebounceClick {
            // Way 1 is allowed only for goods with VipPayWay.ALL. Otherwise the dialog moves to
            // the first such goods or shows a toast.
            if (selectedGoods?.payWay != VipPayWay.ALL) {
                selectAllPayWayGoods()
            } else {
                setPayWay(1)
            }
        }
        binding.clZfbSelect.setDebounceClick {
            setPayWay(2)
        }
        binding.checkBtn.setDebounceClick {
            // This toggle is the agreement state that doOnPay reads. The agreed field is not
            // updated here.
            it.isSelected = !it.isSelected
        }

        binding.tvPayBtn.setDebounceClick {
            // The login source passed to LoginChecker differs between the cut-price entry and the
            // normal one. Payment runs only from the LoginChecker callback.
            val source = if (cutPricePop) 39 else 40
            // Payment starts only inside the login callback and uses the dialog's current
            // selectedGoods and payWay. A null selection does nothing.
            LoginChecker.requireLogin(source) {
                selectedGoods?.let { doOnPay(it, payWay) }
            }
        }

        updateVipButtonText() // 初始化按钮文字
        // Clearing the material sheet container's background leaves only the dialog layout's own
        // background visible.
        window?.findViewById<View>(R.id.design_bottom_sheet)
            ?.setBackgroundResource(android.R.color.transparent)

        window?.navigationBarColor = ContextCompat.getColor(
            activity,
            R.color.main_bg_dark
        )

        // Fetched after the click handlers are set. updatePayWayUi runs again when the fetch
        // returns.
        getAliPayPayWayDec()
    }

    // 取消倒计时
    private fun cancelCountDown() {
        countDownJob?.cancel()
    }

    /**
     * Cancels an active tick job before launching a new one, so one loop drives the countdown at a
     * time.
     */
    private fun countDownTimerStart() {
//        取消倒计时
        if (countDownJob?.isActive == true) {
            countDownJob?.cancel()
            countDownJob = null
        }
        countDownJob = lifecycleScope.launch { startCountDownTimer() }

    }

    /**
     * Each tick decrements at most one counter per card. limitedTimePriceSeconds takes precedence,
     * and a discount card's discountGoodsCountdown ticks only when that counter is 0. The first
     * tick comes one second after launch, matching the values already drawn by onBind.
     */
    private suspend fun startCountDownTimer() {
        delay(1000L)
        while (true) {
            val bindingAdapter = binding.rvGoods.bindingAdapter
            val dataList = bindingAdapter.models
            dataList?.forEachIndexed { index, item ->
                val bean = item as? VipGoodsBean ?: return@forEachIndexed
                if (bean.limitedTimePriceSeconds > 0) {
                    bean.limitedTimePriceSeconds--
                    val formattedTime =
                        TimeDateUtils.formatDuration(bean.limitedTimePriceSeconds)
                    bean.time.value = "限时 $formattedTime"
                    // At zero the label is hidden and the card shows its regular price. The bottom
                    // price area is rewritten only when this exact instance is selectedGoods.
                    if (bean.limitedTimePriceSeconds <= 0) {
                        bean.timeVisibility.value = false
                        bean.updatePrice.value = bean.price
                        // 兼容老代码 UI 刷新逻辑
                        if (selectedGoods === bean) {
                            binding.tvSavePrice.setNumberSpans(
                                bean.amountSaved,
                                Color.parseColor("#FFD914"),
                                R.font.number_bold,
                                spanSize = 18
                            )

                            binding.price.text = bean.price
                        }
                        // 取消倒计时（如协程等）
                        cancelCountDown()
                    }
                } else if (bean.originProduct != null && bean.discountGoodsCountdown > 0) {
                    bean.discountGoodsCountdown--
                    val formattedTime =
                        TimeDateUtils.formatDuration(bean.discountGoodsCountdown)
                    bean.time.value = "限时 $formattedTime"
                    // When a discount ends, only the checked card moves selectedGoods to its
                    // originProduct. notifyItemChanged rebinds the card so onBind picks the origin
                    // values.
                    if (bean.discountGoodsCountdown <= 0) {
                        // 切换到原价
                        if (bean.checked) {
                            selectedGoods = bean.originProduct
                        }
                        bean.updatePrice.value = bean.originProduct?.price
                        binding.rvGoods.bindingAdapter.notifyItemChanged(index)
                        //兼容老代码
                        if (bean.checked) {
                            binding.tvSavePrice.setNumberSpans(
                                bean.originProduct?.amountSaved,
                                Color.parseColor("#FFD914"),
                                R.font.number_bold,
                                spanSize = 18
                            )

                            binding.price.text = bean.originProduct?.price
                        }
                        // 取消倒计时
                        cancelCountDown()
                    }
                }

            }
            if (hasLimitedTimeGoods()) {
                countDownTimerStart()
            }
            delay(1000L)
        }
    }

    private fun doOnPay(level: VipGoodsBean, payWay: Int) {
        // With the agreement button selected, the listener is called at once. Otherwise a prompt
        // names the agreements the goods needs, and confirming it selects the button and pays with
        // the same goods and way. Closing the prompt any other way starts no payment.
        if (binding.checkBtn.isSelected) {
            listener?.onPay(level, payWay)
        } else {
            val text = if (level.autoRene) {
                "如需开通，请先同意《会员服务协议》和《自动续费服务协议》"
            } else {
                "如需开通，请先同意《会员服务协议》"
            }
            val message = com.jz.jzdj.app.util.ScreenUtils.highlightText(text, "#1C77FF")
            CommonDialog.create {
                title = "支付提醒"
                this.message = message
                highlightLinks = true
                confirmButton = ("同意" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    binding.checkBtn.isSelected = true
                    listener?.onPay(level, payWay)
                })
            }
                .show(activity.supportFragmentManager, "pay_check_dialog")
        }
    }

    override fun cancel() {
        // Only notifies the listener and does not call the superclass cancel.
        listener?.onCancel()
    }

    /**
     * The incoming child slides up from one own height below into place over 500ms.
     * createOutAnimation moves the outgoing child up by its own height, so together they scroll
     * the price upward.
     */
    private fun createInAnimation(): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 1f,
        Animation.RELATIVE_TO_SELF, 0f
    ).apply {
        duration = 500
    }

    private fun createOutAnimation(): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, -1f
    ).apply {
        duration = 500
    }

    companion object


}

/*
 * Binds one VipGoodsBean into a goods item of the VIP recharge list and styles it by position,
 * price state and selection. The adapter calls invoke with a BindingViewHolder, and invoke writes
 * the item width into activity.density, which it reads back when it sizes the item and works out
 * the scroll offset. A limited-time "origin product" runs a one-off price flip animation, and the
 * shared activity.isRetrieving flag makes later binds show the flipped price with no animation.
 * Holders are reused, so every visual property that one branch sets is also reset or overwritten
 * in the opposite branch.
 */
package com.jz.jzdj.ui.activity

import com.blankj.utilcode.util.ScreenUtils

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.databinding.LayoutVipGoodsItemBinding
import com.jz.xydj.R
import com.lib.common.ext.smoothScrollToPosition
import com.lib.common.util.TimeDateUtils
import app.helper.CommonUtils
import app.listeners.VipGoodsFlipListener
import app.security.AppUtils

internal class NewVipRechargeActivityInitGoodsAdapter(
    private val activity: NewVipRechargeActivity,
    private val adapter: BindingAdapter,
    private val itemHeight: Float
) : (Any?) -> Unit {
    override fun invoke(holder: Any?) {
        holder as BindingAdapter.BindingViewHolder
        val binding = holder.getBinding<LayoutVipGoodsItemBinding>()
        val bean = holder.getModel<VipGoodsBean>()
        val index = holder.modelPosition
        // Item width depends on how many goods are shown
        if (adapter.models?.size == 2) {
            // Example for two goods: on a 1080px screen at 3x density, 48dp is 144px, so the width
            // is (1080 - 144) / 2.1 ≈ 445px.
            activity.density = (ScreenUtils.getScreenWidth() - AppUtils.dpToPxFloat(48f)) / 2.1F
        } else if (adapter.models?.size == 1) {
            activity.density = (ScreenUtils.getScreenWidth() - AppUtils.dpToPxFloat(48f)) / 2.1F
        } else if (adapter.models?.size == 3) {
            // With three goods at 3x density, 60dp is 180px, so the width is (1080 - 180) / 3.1 ≈
            // 290px. An empty or null model list leaves density unchanged.
            activity.density = (ScreenUtils.getScreenWidth() - AppUtils.dpToPxFloat(60f)) / 3.1F
        } else {
            if (adapter.models?.size ?: 0 > 3) {
                activity.density = AppUtils.dpToPxFloat(112f)
            }
        }

        // The last-item check comes first, so a single item at index 0 gets only the 16dp right
        // padding. A null model list also makes index 0 count as the last item.
        if (index == (adapter.models?.size ?: 1) - 1) {
            binding.itemContainer.setPadding(
                0,
                0,
                AppUtils.dpToPxFloat(16f).toInt(),
                0
            )
        } else if (index == 0) {
            binding.itemContainer.setPadding(
                AppUtils.dpToPxFloat(16f).toInt(),
                0,
                AppUtils.dpToPxFloat(12f).toInt(),
                0
            )
        } else {
            binding.itemContainer.setPadding(
                0,
                0,
                AppUtils.dpToPxFloat(12f).toInt(),
                0
            )
        }
        // Hidden on every bind so a recycled holder drops the selected tag; the selected branch
        // below may show it again.
        binding.ivTagSelected.visibility = View.GONE

        binding.tvProductName.text = bean.productName

        // An origin product marks a time-limited offer: while timeoutSeconds is positive it shows
        // the countdown and the flip from origin price to offer price, and once it expires it
        // falls back to the origin product's values.
        if (bean.originProduct != null) {
            bean.timeVisibility.value = bean.timeoutSeconds > 0
            if (bean.timeoutSeconds > 0) {
                bean.time.value =
                    "限时 ${TimeDateUtils.formatDuration(bean.timeoutSeconds)}"
                bean.updatePrice.value = bean.originProduct?.price
                binding.tvPrice.text = bean.price
                if (!activity.isRetrieving) {
                    // The new price slides in from one item height below to its place, and the old
                    // one slides out upward, each over 500ms.
                    val imgIn = TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0F,
                        TranslateAnimation.RELATIVE_TO_SELF, 0F,
                        TranslateAnimation.RELATIVE_TO_SELF, 1F, TranslateAnimation.RELATIVE_TO_SELF, 0F
                    )
                    imgIn.setDuration(500)
                    binding.priceFlipper.setInAnimation(imgIn)
                    val imgOut = TranslateAnimation(
                        TranslateAnimation.RELATIVE_TO_SELF, 0F,
                        TranslateAnimation.RELATIVE_TO_SELF, 0F,
                        TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, -1F
                    )
                    imgOut.setDuration(500)
                    binding.priceFlipper.setOutAnimation(imgOut)
                    binding.priceFlipper.flipInterval = 500
                    binding.priceFlipper.startFlipping()
                    binding.priceFlipper.setItemChangeListener(VipGoodsFlipListener(binding))
                    // Set after the first animated bind, so later binds of this or any other item
                    // skip the animation.
                    activity.isRetrieving = true
                } else {
                    binding.priceFlipper.inAnimation = null
                    binding.priceFlipper.outAnimation = null
                    // Jumps straight to the flipped child, the state the animation would have
                    // reached.
                    binding.priceFlipper.displayedChild = 1
                }

            } else {
                binding.priceFlipper.inAnimation = null
                binding.priceFlipper.outAnimation = null
                binding.priceFlipper.displayedChild = 0
                bean.updatePrice.value = bean.originProduct?.price
            }
        } else {
            // Without an origin product, the limited-time price replaces the regular price only
            // while limitedTimePriceSeconds is positive.
            bean.timeVisibility.value = bean.limitedTimePriceSeconds > 0
            bean.updatePrice.value =
                if (bean.limitedTimePriceSeconds > 0) bean.limitedTimePrice else bean.price
            binding.priceFlipper.inAnimation = null
            binding.priceFlipper.outAnimation = null
            binding.priceFlipper.displayedChild = 0
            if (bean.limitedTimePriceSeconds > 0) {
                bean.time.value =
                    "限时 ${TimeDateUtils.formatDuration(bean.limitedTimePriceSeconds)}"
            }
        }

        binding.bean = bean
        // The lifecycle owner lets the layout follow later changes to the bean's time, visibility
        // and price holders set above.
        binding.lifecycleOwner = activity
        val middlePrice: String?
        if (bean.originProduct != null && bean.timeoutSeconds <= 0) {
            // After the offer expires, the origin product's market price is used, and a null there
            // turns into "0", which hides the view below.
            middlePrice = bean.originProduct?.marketPrice ?: "0"
        } else {
            middlePrice = bean.marketPrice
        }
        if (!TextUtils.isEmpty(middlePrice) && middlePrice != "0") {
            CommonUtils.setViewVisible(binding.tvMarketPrice, true)
            // Example: a middlePrice of "30" shows "￥30".
            binding.tvMarketPrice.text = "￥$middlePrice"
        } else {
            CommonUtils.setViewVisible(binding.tvMarketPrice, false)
        }
        val minPrice: String?
        if (bean.originProduct != null && bean.timeoutSeconds <= 0) {
            minPrice = bean.originProduct?.dailyPrice ?: "0"
        } else {
            minPrice = bean.dailyPrice
        }
        if (!TextUtils.isEmpty(minPrice) && minPrice != "0") {
            CommonUtils.setViewVisible(binding.tvDailyPrice, true)
            // Example: a dailyPrice of "0.5" shows "低至0.5/天". Empty or "0" values hide the view,
            // the same rule used for the market price.
            binding.tvDailyPrice.text = "低至$minPrice/天"
        } else {
            CommonUtils.setViewVisible(binding.tvDailyPrice, false)
        }

        // Every view shares the checked state so that their selector drawables switch together.
        binding.vipLayout.isSelected = bean.checked
        binding.selectedFrame.isSelected = bean.checked
        binding.selectedBackground.isSelected = bean.checked
        binding.tvMarketPrice.isSelected = bean.checked
        binding.tvDailyPrice.isSelected = bean.checked
        binding.selectedMark.isSelected = bean.checked
        val layoutParams = binding.vipLayout.layoutParams as ConstraintLayout.LayoutParams
        if (bean.checked) {
            val set = ConstraintSet()
            set.clone(binding.itemContainer)
            // The selected item is pinned to the parent's top, and the unselected branch clears
            // this constraint again on reused holders.
            set.clear(R.id.vip_layout, ConstraintSet.TOP)
            set.connect(R.id.vip_layout, ConstraintSet.TOP, ConstraintLayout.LayoutParams.PARENT_ID, ConstraintSet.TOP)
            set.applyTo(binding.itemContainer)

            // Example: a density of 445px gives a selected width of about 490px. Heights come from
            // itemHeight only for one or two goods; otherwise the current height is scaled.
            layoutParams.width = (activity.density * 1.1f).toInt()
            if (adapter.models?.size == 2) {
                layoutParams.height = (itemHeight * 1.1f).toInt()
            } else if (adapter.models?.size == 1) {
                layoutParams.height = (itemHeight * 1.1f).toInt()
            } else {
                layoutParams.height = (layoutParams.height * 1.1f).toInt()
            }
            layoutParams.topMargin = AppUtils.dpToPxFloat(8f).toInt()
            binding.ivTag.visibility = View.GONE
            binding.tvProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            val center = ScreenUtils.getScreenWidth() / 2.0
            // The offset is the left edge of a density-wide item centred on screen; for example
            // 540 - 445/2 ≈ 317px on a 1080px screen.
            val selectedLeft = center - (activity.density / 2.0f)
            smoothScrollToPosition(
                (activity.binding).rvVipGoods,
                holder.modelPosition,
                selectedLeft.toInt()
            )
            val imgUrl: String?
            if (bean.originProduct != null && bean.timeoutSeconds <= 0) {
                // The same expiry rule as the prices picks the selected tag icon, and the default
                // mipmap is passed to loadImageDefault.
                imgUrl = bean.originProduct?.tagSelectedIconUrl ?: "0"
            } else {
                imgUrl = bean.tagSelectedIconUrl
            }
            if (imgUrl.isNullOrEmpty()) {
                CommonUtils.setViewVisible(binding.ivTagSelected, false)
            } else {
                CommonUtils.setViewVisible(binding.ivTagSelected, true)
                AppUtils.loadImageDefault(
                    binding.ivTagSelected,
                    imgUrl,
                    R.mipmap.ic_vip_tag_selected_default,
                    4
                )
            }
        } else {
            val set = ConstraintSet()
            set.clone(binding.itemContainer)
            // Removes the top-to-parent link that a recycled, formerly selected holder may still
            // carry.
            set.clear(R.id.vip_layout, ConstraintSet.TOP)
            set.applyTo(binding.itemContainer)
            layoutParams.width = activity.density.toInt()
            if (adapter.models?.size == 2) {
                layoutParams.height = itemHeight.toInt()
            } else if (adapter.models?.size == 1) {
                // For more than two goods the height is left as it is.
                layoutParams.height = itemHeight.toInt()
            }
            binding.ivTagSelected.visibility = View.GONE
            binding.tvProductName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
            val imgUrl: String?
            if (bean.originProduct != null && bean.timeoutSeconds <= 0) {
                imgUrl = bean.originProduct?.tagIconUrl ?: "0"
            } else {
                // Unselected items use the plain tag icons, picked by the same origin-product
                // expiry rule.
                imgUrl = bean.tagIconUrl
            }
            if (imgUrl.isNullOrEmpty()) {
                CommonUtils.setViewVisible(binding.ivTag, false)
            } else {
                CommonUtils.setViewVisible(binding.ivTag, true)
                AppUtils.loadImageDefault(
                    binding.ivTag,
                    imgUrl,
                    R.mipmap.icon_vip_tag_default,
                    4
                )
            }
        }
        // The edited width, height and margin take effect only once the layout params are assigned
        // back.
        binding.vipLayout.layoutParams = layoutParams
    }

}

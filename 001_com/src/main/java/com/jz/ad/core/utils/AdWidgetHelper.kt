/*
 * Inflates a custom ad layout, collects its ad widgets, fills them from one AbstractAd, and later
 * clears them. parseLayout must run first. It stores a weak context, inflates rootView, walks the
 * tree to record widgets by type, finds compliance, live and coupon views by id, and wires click,
 * close and show callbacks. bindData then stores the ad and fills titles, descriptions, icon,
 * compliance texts, the content area, logos, button text, and live and coupon info. All callbacks
 * read the ad field at the moment they fire, so they follow the last bound ad and do nothing once
 * release clears it.
 */
package com.jz.ad.core.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.jz.ad.IAdDownloadListener
import com.jz.ad.core.AGGInner
import com.jz.ad.core.R
import com.jz.ad.core.dialog.AdH5Dialog
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.widget.AdActionButton
import com.jz.ad.core.widget.AdAttachTitleView
import com.jz.ad.core.widget.AdCardActionButton
import com.jz.ad.core.widget.AdClickableView
import com.jz.ad.core.widget.AdCloseView
import com.jz.ad.core.widget.AdContainerLayout
import com.jz.ad.core.widget.AdDescriptionView
import com.jz.ad.core.widget.AdDrawCenterView
import com.jz.ad.core.widget.AdIconView
import com.jz.ad.core.widget.AdImageView
import com.jz.ad.core.widget.AdLogoView
import com.jz.ad.core.widget.AdTitleView
import java.lang.ref.WeakReference

/**
 * One instance serves one inflated layout and can be rebound by calling bindData again; each bind
 * replaces the ad that every installed callback and the download listener read.
 */
class AdWidgetHelper {
    var rootView: ViewGroup? = null
    /**
     * The list fields stay null until parseView meets the first widget of that type. A layout may
     * hold several titles, descriptions, buttons, close views, logos or clickable views, and each
     * is filled the same way.
     */
    var titleViewList: MutableList<AdTitleView>? = null
    var ivIconView: AdIconView? = null
    var descViewList: MutableList<AdDescriptionView>? = null
    var btnActionViewList: MutableList<AdActionButton>? = null
    var btnCardActionView: AdCardActionButton? = null
    var closeViewList: MutableList<AdCloseView>? = null
    var attachTitleView: AdAttachTitleView? = null
    var logoViewList: MutableList<AdLogoView>? = null
    var tvDeveloper: TextView? = null
    var tvAppname:TextView?=null
    var tvVersion: TextView? = null
    var tvPermission: TextView? = null
    var tvPrivacy: TextView? = null
    var adContainerLayout: AdContainerLayout? = null
    var clickableViewList: MutableList<AdClickableView>? = null
    var tvLiveFans: TextView? = null
    var ivAdAvatar: AdImageView? = null
    var tvAdCouponTitle: TextView? = null
    var tvCouponAmount: TextView? = null
    var tvCouponUseTip: TextView? = null
    var adDrawCenterView: AdDrawCenterView? = null
    var tvCouponStartTime: TextView? = null
    /**
     * Held weakly so the helper does not keep the inflating context alive. Once it is collected,
     * getContext returns null and both bindData and setContentLayout return early.
     */
    private var mContext: WeakReference<Context>? = null
    var layoutId: Int? = 0
    /**
     * When true, the single-image content branches fill the container in both directions instead
     * of using a wrap-content or 16:9 height.
     */
    var heightForceMatchParent = false
    var layoutOtherLayout: FrameLayout? = null

    /**
     * The ad last passed to bindData. Click, close, show and permission handlers read it when they
     * fire, so they act on later binds and become no-ops after release sets it to null.
     */
    private var ad: AbstractAd<*>? = null
    fun getContext(): Context? {
        return mContext?.get()
    }

    /**
     * Reports the style of the first collected logo view only, because the loop returns on its
     * first pass; with no list or an empty list the result is 0.
     */
    val logoCurrentStyle: Int
        get() {
            if (logoViewList != null) {
                for (mLogoViewList in logoViewList!!) {
                    return mLogoViewList.useAdLogoStyle
                }
            }
            return 0
        }

    /**
     * Builds a round-cornered image view for the content area, with a 4 dp radius converted
     * through UIUtils.dp2px. Loading is posted to the view, so it runs once the view is attached
     * and its message queue gets to it. The url is passed on unchanged, including null.
     */
    private fun generateImageView(
        url: String?, context: Context
    ): AdImageView {
        val r = UIUtils.dp2px(context, 4f)
        val imageView = AdImageView(context)
        imageView.setType(AdImageView.TYPE_ROUND)
        imageView.setRoundCorner(r.toFloat())
        imageView.setExtraScaleType(AdImageView.SCALE_CROP_MIN)
        imageView.post { (AGGInner.getInstance().loadImage(url, imageView)) }
        if (AdLog.debug) {
            val ad = ad
            if (ad != null) {
                AdLog.print(ad.adScene, "image url=$url")
            }
        }
        return imageView
    }

    /**
     * Shows the URL in an AdH5Dialog under the given title, but only when the URL is non-empty,
     * rootView exists and its context is an Activity; otherwise the click does nothing.
     */
    private fun openDialog(title: String, url: String?) {
        if (!TextUtils.isEmpty(url) && rootView != null) {
            if (rootView!!.context is Activity) {
                val h5Dialog = AdH5Dialog(rootView!!.context)
                h5Dialog.showWithTitleAndUrl(title, url!!)
            }
        }
    }

    /**
     * Uses the same guards as openDialog, but hands raw HTML content to the dialog instead of a
     * URL.
     */
    private fun openDialog2(title: String, html: String?) {
        if (!TextUtils.isEmpty(html) && rootView != null) {
            if (rootView!!.context is Activity) {
                val h5Dialog = AdH5Dialog(rootView!!.context)
                h5Dialog.showWithTitleAndHtmlData(title, html!!)
            }
        }
    }


    /**
     * Depth-first walk: the parent itself is classified first, then each child. An
     * AdContainerLayout child is recorded but not descended into, because its children are the
     * content that setContentLayout replaces. Other ViewGroups are recursed, so they are
     * classified by the recursive call's first step.
     */
    private fun parseLayoutRecursion(parentView: View) {
        parseView(parentView)
        if (parentView is ViewGroup) {
            val childCount = parentView.getChildCount()
            for (i in 0 until childCount) {
                val child = parentView.getChildAt(i)
                when (child) {
                    is AdContainerLayout -> parseView(child)
                    is ViewGroup -> parseLayoutRecursion(child)
                    else -> parseView(child)
                }
            }
        }
    }

    /**
     * Classifies one view by widget type. The when stops at the first matching branch, so a view
     * that matches two types is recorded only under the earlier one. Single-slot fields (card
     * button, icon, container, attach title) keep the last match seen, while list fields collect
     * every match. Action, card and clickable views report clicks to the ad, and close views
     * report a close.
     */
    private fun parseView(view: View?) {
        when (view) {
            is AdCardActionButton -> {
                btnCardActionView = view
                view.onClickCallback = {
                    ad?.callAdClick()
                }
            }

            is AdIconView -> {
                ivIconView = view
            }

            is AdTitleView -> {
                if (titleViewList == null) {
                    titleViewList = ArrayList()
                }
                titleViewList?.add(view)
            }

            is AdDescriptionView -> {
                if (descViewList == null) {
                    descViewList = ArrayList()
                }
                descViewList?.add(view)
            }

            is AdContainerLayout -> {
                adContainerLayout = view
            }

            is AdActionButton -> {
                if (btnActionViewList == null) {
                    btnActionViewList = ArrayList()
                }
                btnActionViewList?.add(view)
                view.onClickCallback = {
                    ad?.callAdClick()
                }
            }

            is AdCloseView -> {
                if (closeViewList == null) {
                    closeViewList = ArrayList()
                }
                closeViewList?.add(view)
                view.setOnClickListener { ad?.callAdClose() }
            }

            is AdAttachTitleView -> {
                attachTitleView = view
            }

            is AdLogoView -> {
                if (logoViewList == null) {
                    logoViewList = ArrayList()
                }
                logoViewList!!.add(view)
            }

            is AdClickableView -> {
                if (clickableViewList == null) {
                    clickableViewList = ArrayList()
                }
                view.onClickCallback = {
                    ad?.callAdClick()
                }
                clickableViewList!!.add(view)
            }
        }
    }

    private fun releaseBitmap(
        drawable: Drawable?
    ) {
        try {
            if (drawable == null) {
                return
            }
            val bitmap = drawable.toBitmap()
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        } catch (ignored: Throwable) {
        }
    }

    /**
     * 优惠券生命周期关闭
     */
    private fun releaseCouponViews() {
        // Clears drawables on the coupon and avatar views and drops their references; releaseInner
        // calls this as its last step.
        releaseView(tvCouponAmount)
        tvCouponAmount = null
        releaseView(tvCouponUseTip)
        tvCouponUseTip = null
        releaseView(tvAdCouponTitle)
        tvAdCouponTitle = null
        releaseView(ivAdAvatar)
        ivAdAvatar = null
        releaseView(tvCouponStartTime)
        tvCouponStartTime = null
    }

    /**
     * Releases the views collected by parseLayout by clearing their background and image drawable,
     * then drops the references. List fields are emptied and set to null, so a later parseLayout
     * starts fresh lists.
     */
    private fun releaseInner() {
        if (titleViewList != null) {
            for (mTitleViewList in titleViewList!!) {
                releaseView(mTitleViewList)
            }
            titleViewList!!.clear()
        }
        titleViewList = null
        if (descViewList != null) {
            for (mDescViewList in descViewList!!) {
                releaseView(mDescViewList)
            }
            descViewList!!.clear()
        }
        descViewList = null
        if (btnActionViewList != null) {
            for (mBtnActionViewList in btnActionViewList!!) {
                releaseView(mBtnActionViewList)
            }
            btnActionViewList!!.clear()
        }
        btnActionViewList = null
        releaseView(btnCardActionView)
        btnCardActionView = null

        if (closeViewList != null) {
            for (mCloseViewList in closeViewList!!) {
                releaseView(mCloseViewList)
            }
            closeViewList!!.clear()
        }
        closeViewList = null

        releaseView(attachTitleView)
        attachTitleView = null
        if (logoViewList != null) {
            for (mLogoViewList in logoViewList!!) {
                releaseView(mLogoViewList)
            }
            logoViewList!!.clear()
        }
        logoViewList = null

        releaseView(ivIconView)
        ivIconView = null
        releaseView(tvDeveloper)
        tvDeveloper = null
        releaseView(tvAppname)
        tvAppname=null
        releaseView(tvVersion)
        tvVersion = null
        releaseView(tvPermission)
        tvPermission = null
        releaseView(tvPrivacy)
        tvPrivacy = null
        releaseView(tvLiveFans)
        tvLiveFans = null
        if (clickableViewList != null) {
            for (mClickableViewList in clickableViewList!!) {
                releaseView(mClickableViewList)
            }
            clickableViewList!!.clear()
        }
        clickableViewList = null
        // Only the container's direct children are cleared. The image views built by
        // setContentLayout sit at this level, except in the multi-image branch, where they sit
        // inside a LinearLayout.
        if (adContainerLayout != null) {
            val childCount = adContainerLayout!!.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val child = adContainerLayout!!.getChildAt(i)
                    releaseView(child)
                }
            }
        }
        adContainerLayout = null
        releaseCouponViews()
    }

    /**
     * Removes the background and, for image views, the image drawable, while leaving the view in
     * its parent; null is ignored.
     */
    private fun releaseView(view: View?) {
        if (view != null) {
            view.background = null
            if (view is ImageView) {
                view.setImageDrawable(null)
            }
        }
    }

    /**
     * Fills adContainerLayout according to the ad's pattern type, then hides widgets that apply
     * only to downloads. It returns unchanged when the container was not found or the context is
     * gone.
     */
    private fun setContentLayout(ad: AbstractAd<*>) {
        val context = getContext()
        if (adContainerLayout == null || context == null) {
            return
        }
        var adPatternType = ad.getAdPatternType()
        val loadParams = ad.loadParams
        // With feedForceSmallPic set, types 111, 112 and 113 are all rendered by the 110 branch.
        // For example, a 112 ad with three images then shows only its first image, center-cropped.
        if (loadParams != null && loadParams.feedForceSmallPic) {
            when (adPatternType) {
                111, 112, 113 -> adPatternType = 110
            }
        }

        if (AdLog.debug) {
            val originAdPatternType = ad.getAdPatternType()
            AdLog.print(
                ad.adScene,
                "setContentLayout originAdPatternType=$originAdPatternType adPatternType=$adPatternType"
            )
        }
        // Cleared first so that repeated bindData calls replace the previous content instead of
        // stacking it.
        adContainerLayout?.removeAllViews()

        when (adPatternType) {
            122 -> {
                // Uses the first image, or null when the list is null or empty. The view fills the
                // container in both directions and is centered.
                val adImageView = generateImageView(
                    if (ad.getImageList().isNullOrEmpty()) null else ad.getImageList()?.get(0),
                    context
                )
                adImageView.setExtraScaleType(AdImageView.SCALE_FIT_X)
                // 直接铺满x轴
                val lp = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                lp.gravity = Gravity.CENTER
                adContainerLayout?.addView(adImageView, lp)

            }

            113 -> {
                // Shows the first image with the crop-min scaling set by generateImageView. The
                // height is wrap-content unless heightForceMatchParent is set.
                val imageView = generateImageView(
                    if (ad.getImageList().isNullOrEmpty()) null else ad.getImageList()?.get(0),
                    context
                )
                UIUtils.getScreenWidthInPx(context)
                val lp: ViewGroup.LayoutParams
                if (heightForceMatchParent) {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    (lp as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                } else {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.gravity = Gravity.CENTER
                }

                adContainerLayout?.addView(imageView, lp)
            }

            112 -> {
                // 多张图片横向排列
                val llContainer = LinearLayout(context)
                val containerLp =
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                adContainerLayout?.addView(llContainer, containerLp)
                val imageList = ad.getImageList()
                if (imageList != null) {
                    for (adImageUrl in imageList) {
                        val imageView = generateImageView(adImageUrl, context)
                        val lp = LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT, 1f
                        )
                        llContainer.addView(imageView, lp)
                    }
                }
            }

            110 -> {

                // Shows the first image center-cropped, with the extra scale type from
                // generateImageView reset. Height follows heightForceMatchParent as in the 113
                // branch.
                val imageView = generateImageView(
                    if (ad.getImageList().isNullOrEmpty()) null else ad.getImageList()?.get(0),
                    context
                )
                imageView.setExtraScaleType(0)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP

                val lp: ViewGroup.LayoutParams
                if (heightForceMatchParent) {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    (lp as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                } else {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    lp.gravity = Gravity.CENTER
                }

                adContainerLayout?.addView(imageView, lp)
            }
            // Embeds the view the ad supplies. It is detached from any previous parent first,
            // because addView throws IllegalStateException for a child that already has one. Types
            // 114 and 115 use full width, wrap-content height and centering; 116 and 117 use the
            // container's default params. A null view leaves the container empty.
            114, 115 -> {
                val view = ad.getAdView(context)
                if (view != null) {
                    if (view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    val fp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    fp.gravity = Gravity.CENTER
                    adContainerLayout?.addView(view, fp)
                }
            }
            116 -> {
                val view = ad.getAdView(context)
                if (view != null) {
                    if (view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    adContainerLayout?.addView(view)
                }
            }
            117 -> {
                val view = ad.getAdView(context)
                if (view != null) {
                    if (view.parent is ViewGroup) {
                        (view.parent as ViewGroup).removeView(view)
                    }
                    adContainerLayout?.addView(view)
                }
            }

            else -> {
                // Any other type shows the first image at full width and a 16:9 height taken from
                // the screen width. For a 1080 px screen, 1080 * 9 / 16f = 607.5, truncated to 607
                // px, unless heightForceMatchParent makes it fill the container.
                val imageView = generateImageView(
                    if (ad.getImageList().isNullOrEmpty()) null else ad.getImageList()?.get(0),
                    context
                )
                val width = UIUtils.getScreenWidthInPx(context)
                val height = (width * 9 / 16f).toInt()

                val lp: ViewGroup.LayoutParams
                if (heightForceMatchParent) {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    (lp as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                } else {
                    lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                    lp.gravity = Gravity.CENTER
                }

                adContainerLayout?.addView(imageView, lp)
            }
        }
        // Runs after setDownloadInfo, which may have made tvAppname visible; for a non-download ad
        // with the built-in render this hides it again along with every action button. A download
        // ad, or a custom render, keeps what setDownloadInfo set.
        if (!ad.isDownloadAd) {
            //如果非下载广告，并且需要使用内置渲染  则需要隐藏样式内下载文本按钮
            if (ad.isUseBuiltinNativeRender) {
                if (btnActionViewList != null) {
                    for (actionViewList in btnActionViewList!!) {
                        actionViewList.visibility = View.GONE
                    }
                }
                if (tvAppname != null) {
                    tvAppname!!.visibility = View.GONE
                }
            }
        }
    }

    private fun setCouponInfo(ad: AbstractAd<*>) {
        // Fills the coupon views only when the amount, use-tip and start-time views all exist,
        // liveCouponInfo is present and isHasCoupon is true. Otherwise every coupon view keeps its
        // earlier state. The avatar and title hide themselves when their value is null or empty.
        if (tvCouponAmount == null || tvCouponUseTip == null || tvCouponStartTime == null) return
        if (ad.liveCouponInfo == null) return
        if (!ad.isHasCoupon) return

        if (ivAdAvatar != null) {
            if (ad.liveCouponInfo?.avatar_url == null || ad.liveCouponInfo?.avatar_url!!.isEmpty()) {
                ivAdAvatar!!.visibility = View.GONE
            } else {
                ivAdAvatar!!.visibility = View.VISIBLE
                ivAdAvatar!!.paintColor = Color.WHITE
                ivAdAvatar!!.setType(AdImageView.TYPE_ROUND)
                ivAdAvatar!!.setRoundCorner(UIUtils.dp2px(ivAdAvatar!!.context, 16f).toFloat())
                (AGGInner.getInstance().loadImage(ad.liveCouponInfo?.avatar_url, ivAdAvatar!!))
            }
        }
        if (tvAdCouponTitle != null) {
            if (ad.liveCouponInfo?.author_nickname == null || ad.liveCouponInfo?.author_nickname!!.isEmpty()) {
                tvAdCouponTitle!!.visibility = View.GONE
            } else {
                tvAdCouponTitle!!.visibility = View.VISIBLE
                tvAdCouponTitle!!.text = ad.liveCouponInfo?.author_nickname
            }
        }
        if (tvCouponAmount != null) {
            tvCouponAmount!!.text = ad.liveCouponInfo?.amount.toString()
        }
        if (tvCouponUseTip != null) {
            // A missing type counts as 26 and a missing threshold as 0. With type null and
            // threshold 50 the tip reads 满50可用; with threshold 0, or any other type, it reads 无门槛.
            if ((if (ad.liveCouponInfo?.type !== null) {
                    ad.liveCouponInfo?.type
                } else {
                    26
                }) == 26 && (if ((ad.liveCouponInfo?.threshold !== null)) {
                    ad.liveCouponInfo?.threshold
                } else {
                    0
                })!! > 0
            ) {
                tvCouponUseTip!!.text = "满" + ad.liveCouponInfo?.threshold + "可用"
            } else {
                tvCouponUseTip!!.text = "无门槛"
            }
        }
        if (tvCouponStartTime != null) {
            if (ad.liveCouponInfo?.expire_time == null || ad.liveCouponInfo?.expire_time!!.isEmpty()) {
                tvCouponStartTime!!.visibility = View.GONE
            } else {
                tvCouponStartTime!!.visibility = View.VISIBLE
                tvCouponStartTime!!.text = "有效期" + (if ((ad.liveCouponInfo?.expire_time !== null)) {
                    ad.liveCouponInfo?.expire_time
                } else {
                    ""
                })
            }
        }
    }

    /**
     * Starts by hiding every compliance view, then shows each one only when its field is present.
     * A view shown for an earlier ad therefore stays hidden when the new ad lacks that field. With
     * no compliance info, all views stay hidden and bindToComplianceView is not called. Finally it
     * installs a download listener.
     */
    private fun setDownloadInfo(context: Context, ad: AbstractAd<*>) {
        if (tvDeveloper != null) {
            tvDeveloper!!.visibility = View.GONE
        }
        if (tvVersion != null) {
            tvVersion!!.visibility = View.GONE
        }
        if (tvPermission != null) {
            tvPermission!!.visibility = View.GONE
        }
        if (tvPrivacy != null) {
            tvPrivacy!!.visibility = View.GONE
        }
        if (tvAppname != null) {
            tvAppname!!.visibility = View.GONE
        }
        val adComplianceInfo = ad.getAdComplianceInfo()
        if (adComplianceInfo != null) {
            val developer = adComplianceInfo.developerName
            if (developer != null) {
                if (tvDeveloper != null) {
                    tvDeveloper!!.visibility = View.VISIBLE
                }
                if (tvDeveloper != null) {
                    tvDeveloper!!.text = "开发者：$developer"
                }
            }
            val version = adComplianceInfo.appVersion
            if (version != null) {
                if (tvVersion != null) {
                    tvVersion!!.visibility = View.VISIBLE
                }
                if (tvVersion != null) {
                    tvVersion!!.text = "版本号：$version"
                }
            }

            // The permission view appears only when hasPermission() is true. The privacy view
            // needs only a non-null URL; an empty one still shows it, but its click then opens
            // nothing because openDialog rejects empty URLs.
            if (adComplianceInfo.hasPermission() && tvPermission != null) {
                tvPermission!!.visibility = View.VISIBLE
            }

            if (adComplianceInfo.privacyUrl != null) {
                if (tvPrivacy != null) {
                    tvPrivacy!!.visibility = View.VISIBLE
                }
            }

            val appName = adComplianceInfo.appName
            if (appName != null) {
                if (tvAppname != null) {
                    tvAppname!!.visibility = View.VISIBLE
                }
                if (tvAppname != null) {
                    tvAppname!!.text = appName
                }
            }
            // The privacy and permission views go to the ad as lists, each holding zero or one
            // entry depending on whether the layout contains that view.
            val privacyList = ArrayList<View>()
            val permissionList = ArrayList<View>()
            if (tvPrivacy != null) {
                privacyList.add(tvPrivacy!!)
            }
            if (tvPermission != null) {
                permissionList.add(tvPermission!!)
            }
            ad.bindToComplianceView(context, privacyList, permissionList = permissionList)
        }
        // Replaces any listener from a previous bind. Progress ticks are ignored; every other
        // state change calls updateButtonText, which re-reads ad.buttonText.
        ad.adDownloadListenerInner = (object : IAdDownloadListener {
            override fun onDownloadUpdate(downloadedBytes: Long, totalBytes: Long, percent: Int) {
                //NOOP
            }

            override fun onDownloadPaused(downloadedBytes: Long, totalBytes: Long) {
                updateButtonText()
            }

            override fun onDownloadFinished(totalBytes: Long) {
                updateButtonText()
            }

            override fun onInstalled() {
                updateButtonText()
            }

            override fun onDownloadFailed(downloadedBytes: Long, totalBytes: Long) {
                updateButtonText()
            }

            override fun onDownloadActive(downloadedBytes: Long, totalBytes: Long) {
                updateButtonText()
            }

            override fun onIdle() {
                updateButtonText()
            }
        })
    }

    private fun setLiveInfo(ad: AbstractAd<*>) {
        // Returns early when the view or liveAdInfo is missing, leaving the old text.
        if (tvLiveFans == null || ad.liveAdInfo == null) return
        if (tvLiveFans == null) return

        // Counts treat null as 0. Both non-zero gives 粉丝X | 观看Y, followers only gives 粉丝X, watches
        // only gives 观看Y, and neither clears the text. Each count is formatted with toW.
        if ((if ((ad.liveAdInfo?.liveAuthorFollowerCount !== null)) {
                ad.liveAdInfo?.liveAuthorFollowerCount
            } else {
                0
            })!! != 0 && (if ((ad.liveAdInfo?.liveWatchCount !== null)) {
                ad.liveAdInfo?.liveWatchCount
            } else {
                0
            }) != 0
        ) {

            tvLiveFans!!.text =
                "粉丝" + ad.liveAdInfo?.liveAuthorFollowerCount?.let { it.toW() } + " | " + "观看" + ad.liveAdInfo?.liveWatchCount?.let { it.toW() }
        } else if ((if ((ad.liveAdInfo?.liveAuthorFollowerCount !== null)) {
                ad.liveAdInfo?.liveAuthorFollowerCount
            } else {
                0
            })!! != 0
        ) {
            tvLiveFans!!.text = "粉丝" + ad.liveAdInfo?.liveAuthorFollowerCount?.let { it.toW() }
        } else if ((if ((ad.liveAdInfo?.liveWatchCount !== null)) {
                ad.liveAdInfo?.liveWatchCount
            } else {
                0
            })!! != 0
        ) {
            tvLiveFans!!.text = "观看" + ad.liveAdInfo?.liveWatchCount?.let { it.toW() }
        } else {
            tvLiveFans!!.text = ""
        }
    }

    /**
     * Copies ad.buttonText into every action button whose buttonTextFix is false, and into the
     * card button unconditionally. It is called on bind and by the download listener, so it reads
     * the ad field at call time.
     */
    private fun updateButtonText() {
        if (btnActionViewList != null) {
            for (actionButton in btnActionViewList!!) {
                if (!actionButton.buttonTextFix) {
                    actionButton.setText(ad?.buttonText)
                }
            }
        }
        if (btnCardActionView != null) {
            btnCardActionView!!.setText(ad?.buttonText)
        }
    }

    /**
     * 绑定数据
     *
     * @param ad 广告对象
     */
    fun bindData(ad: AbstractAd<*>) {
        // The ad is stored before the context check, so callbacks already use this ad even when
        // the context is gone and nothing else gets filled.
        this.ad = ad
        val context = getContext()
        if (context == null) {
            return
        }
        // The steps run in order, and any exception stops the rest. The exception is only logged,
        // so the remaining widgets keep their previous content.
        try {
            if (titleViewList != null) {
                for (titleView in titleViewList!!) {
                    titleView.text = ad.getTitle()
                }
            }
            if (descViewList != null) {
                for (descView in descViewList!!) {
                    // Falls back to the title when the description is null or empty.
                    descView.text = if (TextUtils.isEmpty(ad.getDescription())) ad.getTitle() else ad.getDescription()
                }
            }
            if (ivIconView != null) {
                ivIconView!!.paintColor = Color.WHITE
                // The 6 dp rounded corners apply only with the built-in native render; otherwise
                // the icon's type and corner settings are left as they were.
                if (ad.isUseBuiltinNativeRender) {
                    ivIconView!!.setType(AdImageView.TYPE_ROUND)
                    ivIconView!!.setRoundCorner(UIUtils.dp2px(ivIconView!!.context, 6f).toFloat())
                }

                (AGGInner.getInstance().loadImage(ad.getIconUrl(), ivIconView!!))
            }

            setDownloadInfo(context, ad)
            setContentLayout(ad)
            if (logoViewList != null) {
                for (adLogoView in logoViewList!!) {
                    adLogoView.setData(ad)
                }
            }
            updateButtonText()
            setLiveInfo(ad)
            setCouponInfo(ad)
        } catch (e: Exception) {
            AdLog.print(ad.adScene, e)
        }
    }

    /**
     * Replaces each logo view's data with a drawable instead of the ad. It does nothing until
     * parseLayout has found logo views.
     */
    fun updateLogoView(adLogo: Drawable) {
        if (logoViewList != null) {
            for (adLogoView in logoViewList!!) {
                adLogoView.setData(adLogo)
            }
        }
    }

    /**
     * 解析自定义布局
     *
     * @param resId 自定义布局 id
     */
    fun parseLayout(context: Context, resId: Int) {
        // Must run before bindData, since it sets the context bindData needs. The layout is
        // inflated without a parent, so the root's XML layout params are not applied and the
        // caller attaches rootView itself. Lists are appended to when already set, so call release
        // before parsing a second layout or the old widgets remain alongside the new ones. Any id
        // missing from the layout leaves its field null.
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mContext = WeakReference(context)
        layoutId = resId
        rootView = inflater.inflate(resId, null, false) as ViewGroup?
        if (rootView != null) {
            parseLayoutRecursion(rootView!!)
            tvDeveloper = rootView!!.findViewById(R.id.tv_ad_developer)
            tvVersion = rootView!!.findViewById(R.id.tv_ad_version)
            tvPermission = rootView!!.findViewById(R.id.tv_ad_permission)
            if (tvPermission != null) {
                // Prefers permissionUrl in a web dialog and falls back to permissionContent as
                // HTML; when both are empty, nothing opens.
                tvPermission!!.setOnClickListener {
                    val privacyUrl = if (ad != null) {
                        ad!!.getAdComplianceInfo()?.permissionUrl
                    } else {
                        ""
                    }
                    if (!TextUtils.isEmpty(privacyUrl)) {
                        openDialog("权限", ad?.getAdComplianceInfo()?.permissionUrl)
                    } else {
                        val content = ad?.getAdComplianceInfo()?.permissionContent()
                        if (!TextUtils.isEmpty(content)) {
                            openDialog2("权限", ad?.getAdComplianceInfo()?.permissionContent())
                        }
                    }
                }
            }

            tvPrivacy = rootView!!.findViewById(R.id.tv_ad_privacy)
            if (tvPrivacy != null) {
                tvPrivacy!!.setOnClickListener {
                    openDialog("隐私", ad?.getAdComplianceInfo()?.privacyUrl)
                }
            }

            tvAppname = rootView!!.findViewById(R.id.tv_ad_appname)

            if (adContainerLayout != null) {
                // Reports a show to the ad only when the callback's flag is true.
                adContainerLayout!!.onShowCallback = {
                    if (it) {
                        ad?.callAdShow()
                    }
                }
            }
            if (adContainerLayout != null) {
                adContainerLayout!!.onDetachedCallback = {
                }
            }

            if (adContainerLayout != null) {
                // A click anywhere the container handles counts as an ad click, just as the action
                // and clickable views do.
                adContainerLayout!!.onClickCallback = {
                    ad?.callAdClick()
                }
            }

            // Live and coupon views are optional; setLiveInfo and setCouponInfo return early when
            // the views they need are missing.
            tvLiveFans = rootView!!.findViewById(R.id.tv_ad_live_fans)
            ivAdAvatar = rootView!!.findViewById(R.id.iv_ad_coupon_avatar)
            tvAdCouponTitle = rootView!!.findViewById(R.id.tv_ad_coupon_title)
            tvCouponAmount = rootView!!.findViewById(R.id.tv_ad_coupon_amount)
            tvCouponUseTip = rootView!!.findViewById(R.id.tv_ad_coupon_use_tip)
            adDrawCenterView = rootView!!.findViewById(R.id.ad_draw_center_view)
            tvCouponStartTime = rootView!!.findViewById(R.id.tv_ad_coupon_start_time)
            layoutOtherLayout = rootView!!.findViewById(R.id.layout_other_layout)
        }
    }

    /**
     * 释放
     */
    fun release() {
        // Errors are logged and swallowed. The ad is cleared last, so it stays set if releaseInner
        // throws.
        try {
            releaseInner()
            ad = null
        } catch (e: Throwable) {
            AdLog.print(e)
        }
    }
}

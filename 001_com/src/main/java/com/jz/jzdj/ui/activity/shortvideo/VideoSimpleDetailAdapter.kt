/*
 * A RecyclerView adapter on BRV's BindingAdapter that shows each VideoPlayItem as either a detail
 * holder (itemType 0) or an empty holder. Click handlers for like, collect, barrage and
 * description are wired once in onCreate. onBind rebinds the shared theaterDetail, the item's like
 * state and the per-item views. Most taps go to rowClickListener with the row's model position,
 * barrage clicks go to itemClickListener and down-touches go to touchListener. theaterDetail must
 * be set before binding, or the show-level bindings are skipped.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.shortvideo.VideoPlayItem
import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.ui.binding.bindViewGroupWithViewModel
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import com.lib.common.ext.loadInto
import com.lib.common.ext.loadUrl
import com.lib.common.ext.setInvisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.throttleClick
import episode.EpisodeLeading

class VideoSimpleDetailAdapter(
    private val lifecycleOwner: LifecycleOwner,
    val viewModel: SimpleVideoViewModel
) : BindingAdapter() {
    var itemClickListener: ((data: TheaterDetailItemBean, pos: Int) -> Unit)? = null
    var rowClickListener: ((pos: Int) -> Unit)? = null
    var expandListener: ((isExpand: Boolean) -> Unit)? = null
    /**
     * Consulted only for ACTION_DOWN on the barrage container; its result decides whether that
     * touch is consumed, and a null listener counts as not consumed.
     */
    var touchListener: ((event: MotionEvent) -> Boolean)? = null

    /**
     * Shared by every row, so one assignment applies show-level title, cover, tags and follow
     * state to all detail holders on their next bind.
     */
    var theaterDetail: TheaterDetailBean? = null

    init {
        addType<VideoPlayItem> {
            // Any itemType other than 0 gets the empty layout, which onBind leaves untouched.
            if (itemType == 0) R.layout.holder_play_simple_video_detail else R.layout.holder_play_video_empty
        }

        onCreate {
            // These listeners are set once per created holder and read modelPosition at click
            // time, so a recycled holder reports its current row.
            if (it == R.layout.holder_play_simple_video_detail) {
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                binding.ivLike.throttleClick {
                    rowClickListener?.invoke(modelPosition)
                }
                binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                binding.ivCollect.throttleClick {
                    rowClickListener?.invoke(modelPosition)
                }
                binding.simpleBarrageLayout.root.throttleClick {
                    rowClickListener?.invoke(modelPosition)
                }
                binding.tvDesc.throttleClick {
                    // toggleExpanded returns the new state, which is what expandListener receives.
                    val isExpand = binding.tvDesc.toggleExpanded()
                    expandListener?.invoke(isExpand)
                }
                binding.bottomBarrageLayout.switchIcon.throttleClick {
                    rowClickListener?.invoke(modelPosition)
                }
                binding.bottomBarrageLayout.titleText.throttleClick {
                    rowClickListener?.invoke(modelPosition)
                }
            }
        }

        onBind {
            val model = getModel<VideoPlayItem>()
            val theaterDetailItemBean =
                model.theaterItem ?: return@onBind
            if (model.itemType == 0) {
                val binding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                // Holders are recycled, so barrage views from a previous item are cleared first.
                binding.barrageContainer.removeAllViews()
                binding.lifecycleOwner = lifecycleOwner
                // Skipped when theaterDetail is null, leaving the follow, share and detail
                // bindings unset.
                theaterDetail?.apply {
                    syncBindingFollowInfo()
                    followVO?.enable(true)
                    syncShare()
                    binding.setTheaterDetail(this)
                    binding.setFollow(followVO)
                    binding.setViewModel(viewModel)
                }
                theaterDetailItemBean.syncBindingLikeInfo()
                theaterDetailItemBean.likeVO?.enable(true)
                binding.setPraise(theaterDetailItemBean.likeVO)
                bindNormalViewHolder(this, binding, theaterDetailItemBean)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindNormalViewHolder(
        holderPlayVideoDetailBinding: BindingViewHolder,
        viewBinding: HolderPlaySimpleVideoDetailBinding,
        itemBean: TheaterDetailItemBean
    ) {
        theaterDetail?.cover_url.loadInto(viewBinding.uvIcon, R.color.white)
        // The cover icon is hidden for the Dc and Dl apps
        if (ConstantChange.isDcApp() || ConstantChange.isDlApp()) {
            viewBinding.uvIcon.setInvisible()
        }
        val frameUrl = itemBean.vframe0_image_url
        // An empty frame URL hides the cover (gone), though loadUrl is still called.
        viewBinding.ivCover.setVisibleOrGone(frameUrl.isNotEmpty())
        viewBinding.ivCover.loadUrl(frameUrl, R.color.black)
        viewBinding.tvTitle.text = theaterDetail?.title

        viewBinding.secondaryTags.bindViewGroupWithViewModel(
            R.layout.video_desc_secondary_tag_item,
            16,
            theaterDetail?.descTags.filterTagsByDiffApp()
        )

        viewBinding.tvDesc.setLeading(EpisodeLeading.format(itemBean.num))
        val intro = theaterDetail?.introduction
            .orEmpty()
            .ifEmpty { "暂无简介" }
        viewBinding.tvDesc.setText(intro)

        // These listeners are replaced on every bind and capture the holder, so the position is
        // read when the tap happens.
        viewBinding.ivShare.throttleClick {
            rowClickListener?.invoke(holderPlayVideoDetailBinding.modelPosition)
        }
        viewBinding.tvShareNum.throttleClick {
            rowClickListener?.invoke(holderPlayVideoDetailBinding.modelPosition)
        }
        viewBinding.groupView.throttleClick {
            rowClickListener?.invoke(holderPlayVideoDetailBinding.modelPosition)
        }
        viewBinding.barrageContainer.setOnClickListener {
            itemClickListener?.invoke(itemBean, holderPlayVideoDetailBinding.modelPosition)
        }
        // Only ACTION_DOWN is forwarded. Returning false lets the view's own handling, including
        // the click listener above, continue.
        viewBinding.barrageContainer.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    return@setOnTouchListener touchListener?.invoke(event) ?: false
                }
            }
            return@setOnTouchListener false
        }

        // The icon gets a click handler only in apps where it stays visible, the inverse of the
        // check that hides it above.
        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp()) {
            viewBinding.uvIcon.throttleClick {
                rowClickListener?.invoke(holderPlayVideoDetailBinding.modelPosition)
            }
        }
        viewBinding.tvTitle.throttleClick {
            rowClickListener?.invoke(holderPlayVideoDetailBinding.modelPosition)
        }
        // Applies pending data-binding changes now, so the row shows the new values before it is
        // drawn.
        viewBinding.executePendingBindings()
    }
}

/*
 * Shows a theater's description and a three-column grid of recommended theaters inside a scroll
 * view, and reports whether the view is at its top and which way it moves to the host activity
 * through HoverDirectionListener. initView reads the id and text from the arguments, then initData
 * asks the view model for recommendations. The observer passes successful results to the grid
 * adapter. The host pushes the hover container state in through setViewState, and the touch
 * listener reads that state to decide whether a finger release is reported as a Down or an Up
 * drag.
 */
package com.jz.jzdj.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.fashare.hover_view.HoverViewContainer
import com.fashare.hover_view.ViewState
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.databinding.FragmentHoverIntroductionBinding
import com.jz.jzdj.databinding.LayoutEllatiaContentLikeItemBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.jz.xydj.R
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import app.loading.LoadStatusEntity
import app.statusview.setRetryAction
import com.lib.common.ext.dpToPx
import com.lib.common.ext.loadImage
import com.jz.jzdj.ui.view.TagImageView
import hover.callback.HoverDirectionListener

class HoverIntroductionFragment : BaseFragment<TheaterDetailViewModel, FragmentHoverIntroductionBinding>(R.layout.fragment_hover_introduction) {

    private var listener: HoverDirectionListener? = null
    private var adapter: BindingAdapter? = null
    /**
     * Stays -1 until initView reads the arguments, and becomes 0 if no argument bundle is present.
     */
    private var theaterId = -1

    private var description = ""

    /**
     * Holds the last direction reported. Both scroll changes and touch releases overwrite it.
     */
    private var scrollDirection = HoverViewContainer.DirectionState.Default

    private var atTop = true

    /**
     * Only setViewState changes this value. It gates which touch releases get reported.
     */
    private var viewState = ViewState.CLOSE


    companion object {
        /**
         * The keys written here must match the keys read in initView.
         */
        fun newInstance(theaterId: Int, desc: String): HoverIntroductionFragment {
            return HoverIntroductionFragment().apply {
                arguments = Bundle().apply {
                    putInt("PARAM_ID", theaterId)
                    putString("PARAM_DESC", desc)
                }
            }
        }
    }

    /**
     * Depends on initView having already set theaterId, otherwise the request is sent with -1.
     */
    override fun initData() {
        viewModel.loadRecommend(theaterId)
    }

    override fun initObserver() {
        super.initObserver()
        // Uses the fragment as lifecycle owner, so updates stop once the fragment is destroyed.
        viewModel.recommendations.observe(this) {
            handleResource(it)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        theaterId = arguments?.getInt("PARAM_ID") ?: 0
        description = arguments?.getString("PARAM_DESC") ?: ""
        binding.textView.text = description

        binding.statusView.mStatusConfig.run {
            setTextColor(Color.parseColor("#ffffff"))
            setRetryText(R.string.mine_likeit_go_theater)
            setEmptyIcon(R.mipmap.ic_mine_likeit_empty)
        }
        setUpLikeAdapter()
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v, scrollX, scrollY, oldScrollX, oldScrollY
            )
        }

        // The touch listener captures this local, so it keeps the press position from ACTION_DOWN
        // until the release.
        var startY = 0f
        // On release, a pull down at the top while filled or a push up while hovering reports the drag direction
        binding.scrollView.setOnTouchListener { v, event ->
            Log.e(TAG, "scroll6 event ${event.action}")
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startY = event.y
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A positive delta means the finger moved down. For example, a press at 100
                    // and a release at 160 gives 60.
                    val deltaY = event.y - startY
                    Log.e("deltaY", "$deltaY")
                    Log.e("deltaY hvState", "$viewState")
                    Log.e("deltaY top", "${!binding.scrollView.canScrollVertically(-1)}")
                    // A delta of exactly 0 falls into the else branch, so a tap without movement
                    // while hovering reports Up.
                    if (deltaY >0.0F){
                        if (!binding.scrollView.canScrollVertically(-1) && viewState == ViewState.FILL){
                            scrollDirection = HoverViewContainer.DirectionState.Down
                            listener?.onDirectionChanged(!binding.scrollView.canScrollVertically(-1), scrollDirection)
                        }
                    }else{
                        if (viewState ==ViewState.HOVER){
                            scrollDirection = HoverViewContainer.DirectionState.Up
                            listener?.onDirectionChanged(!binding.scrollView.canScrollVertically(-1), scrollDirection)
                        }
                    }
                }
            }
            // Returning false leaves the event to the scroll view, so normal scrolling still
            // happens.
            false
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener means the activity is no longer referenced after destroy.
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // The listener is fetched again on each resume. It is null when the activity does not
        // implement the interface, and then every report does nothing.
        listener = requireActivity() as? HoverDirectionListener
        // Sends Default with the current top state so the host starts each resume from a neutral
        // direction.
        listener?.onDirectionChanged(!binding.scrollView.canScrollVertically(-1), HoverViewContainer.DirectionState.Default)
    }

    override fun showEmptyUi() {
        binding.statusView.run {
            showEmpty("")
            setRetryAction {

            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.run {
            showError(errMessage)
            setRetryAction {
            }
        }
    }

    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun describe(): String = "page_hover_introduction"

    private fun setUpLikeAdapter() {
        // The decoration adds 12dp spacing between cells, and false leaves the outer edges without
        // spacing.
        val spanCount = 3
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                spanCount,
                12f.dpToPx().toInt(),
                false
            )
        )
        adapter = binding.recyclerView.grid(spanCount).setup {
            addType<TheaterBean>(R.layout.layout_ellatia_content_like_item)
            onBind {
                val binding = getBinding<LayoutEllatiaContentLikeItemBinding>()
                val item = getModel<TheaterBean>()

                binding.titleView.text = item.title ?: ""
                // For example, theme "Drama" and total 80 give "Drama·80集".
                binding.numberView.text = "${item.theme_name ?: ""}·${item.total}集"
                // Both branches set visibility because bound views are reused for other items.
                if (item.pv_hour_all_desc.isNullOrEmpty()) {
                    binding.chapterSizeLayout.visibility = View.GONE
                } else {
                    binding.chapterSizeLayout.visibility = View.VISIBLE
                    binding.chapterSizeView.text = item.pv_hour_all_desc
                }
                binding.ivCover.loadImage( item.cover_url)
                (binding.ivCover as? TagImageView)?.bind(item.tags?.firstOrNull()?.picture, 18)
            }

            onClick(R.id.cl_content) {
                val item = getModel<TheaterBean>()
                ShortVideoActivity2.start(
                    item.theater_parent_id,
                    20,
                    item.title ?: ""
                )
                // Closes the host activity after starting the video screen.
                activity?.finish()
            }
        }

    }


    private fun onScrollChanged(
        view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val isAtTop = !binding.scrollView.canScrollVertically(-1)
        // A decreasing scrollY reports Down. For example, old 300 and new 250 gives Down, while
        // equal values give Default.
        scrollDirection = if (scrollY < oldScrollY) {
            HoverViewContainer.DirectionState.Down
        } else if (scrollY > oldScrollY) {
            HoverViewContainer.DirectionState.Up
        } else {
            HoverViewContainer.DirectionState.Default
        }
        listener?.onDirectionChanged(isAtTop, scrollDirection)
    }

    private fun handleResource(resource: Resource<ArrayList<TheaterBean>>) {
        // Drops results that arrive while the host activity is finishing or already destroyed.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        // Failed results are ignored, so the grid keeps whatever models it already had.
        if (resource.isSuccessful) {
            adapter?.models = resource.data
        }
    }


    /**
     * The host calls this so the touch logic knows whether the container is filled or hovering.
     */
    fun setViewState(state: ViewState) {
        viewState = state
    }
}

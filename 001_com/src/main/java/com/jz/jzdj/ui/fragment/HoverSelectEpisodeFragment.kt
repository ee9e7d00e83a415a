/*
 * Shows an episode picker inside a hover panel: a horizontal strip of tab labels above a
 * six-column grid of episode cells, followed by full-width recommended-theater rows. initView
 * creates both adapters. initData then fills the shared lists `tabs` and `theaterItems`, selects
 * the tab that holds the current play position and requests the recommendation list. The observer
 * for that list rebuilds both lists, adding a RemindTab and the recommended items when any arrive.
 * Grid scrolling keeps `tabIndex` and the strip in step, and a tap on a tab pauses that sync until
 * its scroll goes idle. A touch listener turns vertical drags into direction callbacks for a host
 * activity that implements HoverDirectionListener.
 */
package com.jz.jzdj.ui.fragment

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.fashare.hover_view.HoverViewContainer
import com.fashare.hover_view.ViewState
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.FragmentHoverSelectNumBinding
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.xydj.R
import com.lib.common.ext.dpToPx
import com.lib.common.ext.loadImage
import android.widget.TextView
import app.section.TabLabel
import app.section.SectionTabBuilder
import hover.callback.HoverDirectionListener
import com.lib.common.ext.scrollToPositionWithOffset
import kotlin.math.ceil
import app.loading.LoadStatusEntity

/**
 * Receives the theater detail directly through its constructor; `create` only wraps that
 * constructor.
 */
class HoverSelectEpisodeFragment(private var detail: TheaterDetailBean) :
    BaseFragment<ShortVideoViewModel, FragmentHoverSelectNumBinding>(R.layout.fragment_hover_select_num) {
    companion object {
        @JvmStatic
        fun create(theater: TheaterDetailBean) = HoverSelectEpisodeFragment(theater)
    }

    /**
     * Smooth scroller that lands the target item at the top edge of the list.
     */
    class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        /**
         * Returns milliseconds per pixel, twice the library default of 25f per dpi, so scrolls run
         * slower. At 480 dpi this is about 0.104 ms per pixel, so 1000 px takes roughly 104 ms.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 50f / displayMetrics.densityDpi
        }
    }

    /**
     * Assigned in onResume from the hosting activity and cleared in onDestroy, so callbacks only
     * reach a live host.
     */
    private var listener: HoverDirectionListener? = null

    private lateinit var chapterAdapter: BindingAdapter
    private val sections = arrayListOf<TabLabel>()
    private val tabs = arrayListOf<TabLabel>()
    private val theaterItems = arrayListOf<Any>()
    /**
     * Position in `tabs` of the highlighted tab, or -1 before anything is selected; the tab
     * adapter's onBind compares against it.
     */
    private var tabIndex = -1
    /**
     * True while grid item 0 is fully visible; recomputed on every scroll and used to decide
     * whether a downward drag may collapse the panel.
     */
    var isTop = true
    private var currentIndex = -1

    private lateinit var tabAdapter: BindingAdapter

    /**
     * Filled from the PARAM_DATA argument in initView, falling back to an empty string.
     */
    private var param: String = ""

    /**
     * Last known drag direction, written by the scroll listener and the touch handler and passed
     * on to `listener`.
     */
    private var direction = HoverViewContainer.DirectionState.Default

    fun setDirection(direction: HoverViewContainer.DirectionState) {
        this.direction = direction
    }

    /**
     * Panel state pushed in from outside; the touch handler reacts only when it is FILL or HOVER.
     */
    private var viewState = ViewState.CLOSE

    fun setViewState(state: ViewState) {
        this.viewState = state
    }

    /**
     * Maps a grid position to a tab position. An episode item resolves to the first SectionTab
     * whose `in` accepts the position, and a recommended item to the first RemindTab. Out-of-range
     * positions, including -1 from a layout manager that finds nothing, and any other model type
     * give -1.
     */
    private fun findTabIndex(index: Int): Int {
        if (index >= theaterItems.size || index < 0)
            return -1
        val item = theaterItems[index]
        when (item) {
            is TheaterDetailItemBean -> {
                //章节tab
                tabs.forEachIndexed { i: Int, tabItem: TabLabel ->
                    if (tabItem is SectionTab) {
                        if (tabItem.`in`(index)) {
                            return i
                        }
                    }
                }
                return -1
            }

            is JumpTheaterItemBean -> {
                //推荐tab
                tabs.forEachIndexed { i: Int, tabItem: TabLabel ->
                    if (tabItem is RemindTab) {
                        return i
                    }
                }
                return -1

            }

            else -> {
                //异常
                return -1
            }
        }

    }

    private fun getTabAt(index: Int): TabLabel? {
        if (index < 0 || tabs.size - 1 < index) {
            return null
        }
        return tabs[index]
    }


    /**
     * A -1 result is ignored, so the previous highlight stays. The strip is scrolled and fully
     * rebound only when the resolved tab actually changes, which avoids a redraw on every scroll
     * pixel.
     */
    private fun updateSelectedTab(firstItem: Int) {
        val tabIndex = findTabIndex(firstItem)
        if (tabIndex >= 0) {
            if (this.tabIndex != tabIndex) {
                this.tabIndex = tabIndex
                binding.firstRecyclerView.scrollToPositionWithOffset(this.tabIndex,0)
                binding.firstRecyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    private fun attachScrollListener() {
        binding.secondRecyclerView.addOnScrollListener(scrollListener)
    }

    /**
     * Keeps the tab strip in sync with the grid while the user scrolls it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The grid's layout manager is a GridLayoutManager subclass, so the cast to
            // LinearLayoutManager holds.
            val layoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            // When the last item is on screen, the last visible position is used. This lets the
            // final tab become selected even though its first row can never reach the top.
            // Otherwise the first fully visible item decides the tab.
            if (layoutManager.findLastVisibleItemPosition() == recyclerView.bindingAdapter.modelCount - 1) {
                //滑到了最后一项，计算出当前目录
                updateSelectedTab(layoutManager.findLastVisibleItemPosition())
            } else {
                updateSelectedTab(layoutManager.findFirstCompletelyVisibleItemPosition())
            }
            // Positive dy means the content moves up, reported as Up; dy of 0 leaves the direction
            // unchanged.
            if (dy > 0) {
                setDirection(HoverViewContainer.DirectionState.Up)
            } else if (dy < 0) {
                setDirection(HoverViewContainer.DirectionState.Down)
            }
            val top = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            isTop = top
            Log.e(TAG, "deltaY scroll62 isTop $isTop")
        }
    }

    /**
     * Passes the grid position plus one as the episode number, so tapping position 0 sends 1; this
     * holds because episodes come before any recommended rows. The activity is then finished with
     * no transition animation.
     */
    private fun openChapter(index: Int, itemData: TheaterDetailItemBean) {
        ShortVideoActivity2.start(
            itemData.parent_id,
            21,
            itemData.son_title ?: "",
            "",
            index + 1,
            0,
            true
        )
        activity?.overridePendingTransition(0, 0)
        activity?.finish()
    }

    private fun setUpChapterAdapter() {
        val gridRecyclerView = binding.secondRecyclerView.grid(6)
        (gridRecyclerView.layoutManager as HoverGridLayoutManager).spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // Episodes take one of six spans and every other item takes the full row. For
                // example, 14 episodes fill rows of 6, 6 and 2, and each recommended theater then
                // gets its own row.
                override fun getSpanSize(position: Int): Int {
                    if (theaterItems[position] is TheaterDetailItemBean) {
                        return 1
                    }
                    return 6
                }
            }
        chapterAdapter = gridRecyclerView.setup {
            addType<TheaterDetailItemBean>(R.layout.item_theater_num_chose_num_dialog)
            addType<JumpTheaterItemBean>(R.layout.item_theater_recommend_chose_num_dialog)
            onBind {
                when (getModel<Any>()) {
                    is TheaterDetailItemBean -> {
                        val theaterNumChoseNumDialogBinding =
                            getBinding<ItemTheaterNumChoseNumDialogBinding>()
                        bindChapterItem(
                            getModel(),
                            theaterNumChoseNumDialogBinding
                        )
                    }

                    is JumpTheaterItemBean -> {
                        val theaterRecommendChoseNumDialogBinding =
                            getBinding<ItemTheaterRecommendChoseNumDialogBinding>()
                        bindTheater(
                            getModel(),
                            theaterRecommendChoseNumDialogBinding
                        )
                    }
                }
            }
            // Reads the model as an episode and opens it from its grid position.
            onClick(R.id.rl_item) {
                val itemData = this.getModel<TheaterDetailItemBean>()
                openChapter(modelPosition, itemData)
            }
        }
    }

    private fun setUpTabAdapter() {
        tabAdapter = binding.firstRecyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<SectionTab>(R.layout.layout_video_section_item)
            addType<RemindTab>(R.layout.layout_video_section_item)
            onBind {
                val item = getModel<TabLabel>()
                // A tab is highlighted when it equals the model stored at `tabIndex`; a -1 index
                // yields null and highlights nothing.
                itemView.isSelected = this@setup.models?.getOrNull(tabIndex) == item
                findView<TextView>(R.id.tv_label).text = item.label()
                val layoutParams = itemView.layoutParams
                // Sizes each tab so four fit the screen width minus 40 dp, rounding up. On a 1080
                // px, 3x screen that is (1080 − 120) / 4 = 240 px.
                layoutParams.width =
                    ceil((ScreenUtils.getScreenWidth() - dpToPx(40F)) / 4.0).toInt()
                itemView.layoutParams = layoutParams
            }
            // Removes every scroll listener on the grid and installs a one-shot listener that
            // restores `scrollListener` once scrolling goes idle. Without this, the animated
            // scroll would pass through other sections and re-select intermediate tabs. The tapped
            // tab then becomes the selection and the strip is rebound.
            R.id.cl_root.onClick {
                val item = getModel<TabLabel>()
                val indexOf = this@setup.models?.indexOf(item)
                if (indexOf != null) {
                    binding.secondRecyclerView.clearOnScrollListeners()
                    binding.secondRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                binding.secondRecyclerView.clearOnScrollListeners()
                                binding.secondRecyclerView.addOnScrollListener(scrollListener)
                            }
                        }
                    })
                    scrollToTab(item)
                    tabIndex = indexOf
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun bindChapterItem(
        item: TheaterDetailItemBean,
        binding: ItemTheaterNumChoseNumDialogBinding
    ) {
        binding.tvNum.text = item.num.toString()
        // Episodes numbered above aBCheckPoint show the tag icon; those at or below it hide it.
        if (item.num <= detail.aBCheckPoint) {
            binding.ivTag.visibility = View.GONE
        } else {
            binding.ivTag.visibility = View.VISIBLE
        }
        val index = item.num
        val playIndex = detail.currentPlayVideo
        // Only the episode whose number equals currentPlayVideo is highlighted with the watching
        // icon; a null value highlights none.
        if (playIndex == null || index != playIndex) {
            binding.rlItem.isSelected = false
            binding.ivLook.visibility = View.GONE
            binding.tvNum.setTextColor(ColorUtils.getColor(R.color.c_333333))
        } else {
            binding.rlItem.isSelected = true
            binding.ivLook.visibility = View.VISIBLE
            binding.ivLook.loadImage(
                R.drawable.icon_lok
            )
            binding.tvNum.setTextColor(ColorUtils.getColor(R.color.common_text_color))
        }
        val layoutParams = binding.root.layoutParams
        // Height is one sixth of the screen width minus 28 dp, making cells roughly as tall as a
        // column is wide. On a 1080 px, 3x screen that is (1080 − 84) / 6 = 166 px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28F)) / 6
        binding.root.layoutParams = layoutParams
    }

    private fun bindTheater(
        item: JumpTheaterItemBean,
        binding: ItemTheaterRecommendChoseNumDialogBinding
    ) {
        binding.ivCover.loadImage(
            item.cover_url
        )
        binding.tvName.text = item.title
        // Attaches the item's exposure handling to the row view with an empty callback.
        item.expose.bindView(binding.root, null) {}
    }

    fun scrollToPosition(position: Int, hasAnimal: Boolean) {
        val layoutManager = binding.secondRecyclerView.layoutManager as LinearLayoutManager
        // The animated path uses LinearTopSmoothScroller so the target settles at the top. The
        // instant path jumps with offset 0 for the same end position.
        if (hasAnimal) {
            layoutManager.startSmoothScroll(context?.let { LinearTopSmoothScroller(it)
                .apply { targetPosition = position } })
        } else {
            layoutManager.scrollToPositionWithOffset(position,0)
        }
    }

    /**
     * Each branch scrolls only when the target position lies inside the grid's current model list.
     * A SectionTab goes to its `start`, and a RemindTab goes to the first recommended item.
     */
    fun scrollToTab(tab: TabLabel, hasAnimal: Boolean = true) {
        if (tab is SectionTab) {
            val count = binding.secondRecyclerView.models?.size ?: 0
            if (tab.start >= 0 && tab.start < count) {
                scrollToPosition(tab.start,hasAnimal)
            }
        } else if (tab is RemindTab) {
            val index = theaterItems.indexOfFirst { it is JumpTheaterItemBean }
            if (index >= 0 && index < (binding.secondRecyclerView.models?.size ?: 0))
                scrollToPosition(index, hasAnimal)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        // Section tabs are built from the current episode number and kept in `sections`, so the
        // observer can rebuild `tabs` from them later.
        val currentPlayIndex = detail.current_num
        sections.addAll(SectionTabBuilder.createTabs(currentPlayIndex))
        theaterItems.addAll(detail.theaters)
        tabs.addAll(sections)
        // Relies on initView having created both adapters; running initData first would hit
        // uninitialised lateinit properties.
        chapterAdapter.models = theaterItems
        tabAdapter.models = tabs
        // Rebuilds both lists from scratch on every emission, so repeated results never duplicate
        // entries. An empty list leaves out the recommendation tab and its rows.
        viewModel.jumpTheaterList.observe(this) {
            if (activity?.isFinishing == true) {
                return@observe
            }
            if (activity?.isDestroyed == true) {
                return@observe
            }
            tabs.clear()
            theaterItems.clear()
            tabs.addAll(sections)
            theaterItems.addAll(detail.theaters)
            if (it.isNotEmpty()) {
                tabs.add(RemindTab())
                theaterItems.addAll(it)
            }
            tabAdapter.models = tabs
            chapterAdapter.models = theaterItems
        }
        // A null play index falls back to position 0. The matching tab is selected, and the grid
        // jumps to it without animation.
        val playIndex = detail.currentPlayIndex
        updateSelectedTab(playIndex ?: 0)
        val tab = getTabAt(tabIndex)
        if (tab != null) {
            scrollToTab(tab,false)
        }
        // The scroll listener is attached in a posted runnable, so the initial jump above runs
        // before it exists and cannot change the selection.
        binding.root.post {
            attachScrollListener()
        }

        var lastY = 0f
        binding.secondRecyclerView.setOnTouchListener { view, motionEvent ->

            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastY = motionEvent.y
                }

                // Positive deltaY means the finger moved down. A downward drag while the grid is
                // at its top and the panel is FILL reports Down. Any other drag while the panel is
                // HOVER reports Up. For example, down at y=300 and up at y=420 gives +120.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val deltaY = motionEvent.y - lastY
                    Log.e("deltaY", deltaY.toString())
                    Log.e("deltaY hvState", viewState.toString())
                    Log.e("deltaY top", isTop.toString())
                    if (deltaY > 0) {
                        if (isTop) {
                            if (viewState == ViewState.FILL) {
                                direction = HoverViewContainer.DirectionState.Down
                                listener?.onDirectionChanged(isTop, direction)
                            }
                        }
                    } else {
                        if (viewState == ViewState.HOVER) {
                            direction = HoverViewContainer.DirectionState.Up
                            listener?.onDirectionChanged(isTop, direction)
                        }
                    }
                }
            }
            // Returning false leaves the event to the RecyclerView, so normal scrolling still
            // works.
            return@setOnTouchListener false
        }
        // Triggers the request whose result reaches the jumpTheaterList observer above.
        viewModel.loadJumpList()
    }

    override fun initObserver() {
        super.initObserver()
    }

    /**
     * Reads the argument and builds both adapters, which initData depends on.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        arguments?.let {
            param = it.getString("PARAM_DATA", "")
        }
        setUpTabAdapter()
        setUpChapterAdapter()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun showEmptyUi() {
    }

    override fun showErrorUi(errMessage: String) {
    }

    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Re-resolves the host on each resume and immediately sends Default with isTop false, so
        // the host starts from a neutral direction.
        listener = if (requireActivity() is HoverDirectionListener) {
            requireActivity() as HoverDirectionListener
        } else {
            null
        }
        listener?.onDirectionChanged(false, HoverViewContainer.DirectionState.Default)
    }

    /**
     * Page name string reported by this fragment.
     */
    override fun describe(): String {
        return "page_hover_episode"
    }
}

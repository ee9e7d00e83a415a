/*
 * Dialog pinned to the bottom of the window for choosing an episode of a theater. It shows a
 * header with title, score, episode count and update reminder, a horizontal tag list, a horizontal
 * strip of section tabs, and a six-column grid of episodes followed by recommended items. The
 * grid's models live in items and the strip's in tabs: episodes map to SectionTabs and
 * recommendations to one trailing RemindTab, with selectedIndex marking the highlighted tab. The
 * adapters are built during construction and filled in onCreate. Grid scrolling moves the tab
 * selection, tab taps scroll the grid, and user choices leave through DetailListener.
 */
package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ColorUtils

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NotificationUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TagBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.DialogNewTheaterDetailBinding
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ellatia.ScoreUseCase
import com.jz.jzdj.ui.utils.YoungModeHelper
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.dpToPx
import app.ui.loadImage
import com.lib.common.ext.onSingleClick
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.util.KeywordHighlighter
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.launch
import app.section.SectionTabBuilder
import app.section.TabLabel

/**
 * activity serves as lifecycle owner for bindings and LiveData, as ViewModel store, and as the
 * host for the notification permission request.
 */
class NewVideoDialog(
    val activity: BaseActivity<*, *>,
    private val detail: TheaterDetailBean
) : AlertDialog(activity, R.style.MyDialog) {

    /**
     * Inflated with no parent at construction, so init can configure views before onCreate makes
     * this the content view.
     */
    private val binding: DialogNewTheaterDetailBinding =
        DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_new_theater_detail, null, false)

    /**
     * Scoped to the activity, so the jump list observed here is the same ShortVideoViewModel
     * instance other users of that activity see.
     */
    private val viewModel by lazy { ViewModelProvider(activity).get(ShortVideoViewModel::class.java) }

    /**
     * Kept apart from tabs so the jump-list observer can rebuild tabs without recomputing
     * sections.
     */
    private val sectionTabs = ArrayList<TabLabel>()
    private val tabs = ArrayList<TabLabel>()
    /**
     * Same list object handed to chapterAdapter, so positions here equal adapter positions; the
     * span lookup and findTabIndexForItem rely on that.
     */
    private val items = ArrayList<Any>()
    /**
     * -1 means no tab highlighted; tab onBind compares each layoutPosition against it.
     */
    internal var selectedIndex = -1
    /**
     * Assigned in setupChapterList and setupTabList from init, so both exist before onCreate
     * assigns models.
     */
    private lateinit var chapterAdapter: BindingAdapter
    private lateinit var tabAdapter: BindingAdapter
    private var listener: DetailListener? = null

    // 列表滚动时同步选中对应的选集分页
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Returns quietly if the layout manager is not a LinearLayoutManager.
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val position = manager.findFirstVisibleItemPosition()
            // findFirstVisibleItemPosition gives -1 when nothing is laid out, so an empty grid
            // never reaches selectChapter.
            if (position >= 0) {
                selectChapter(position)
            }
        }
    }

    init {
        binding.setFollowVO(detail.followVO)
        // Without a lifecycle owner the bound followVO would not push live updates into the views.
        binding.lifecycleOwner = activity

        setupTagList()
        setupTabList()
        setupChapterList()
    }

    interface DetailListener {
        fun onCollectChanged(isCollect: Boolean)
        fun onRecommendSelected(item: JumpTheaterItemBean)
        fun onChapterSelected(sel: Int, itemBean: TheaterDetailItemBean)
    }

    fun setDetailListener(listener: DetailListener) {
        this.listener = listener
    }

    /**
     * Order matters: content must be set before window and click setup touch views, and
     * loadInitialData needs both adapters from init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupWindow()
        registerClickListeners()
        loadInitialData()
    }

    private fun setupWindow() {
        window?.setGravity(Gravity.BOTTOM)
        // Throws if the dialog has no window; width is forced to full screen width.
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = attributes
        window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    private fun registerClickListeners() {
        // In young mode no listeners are attached at all; loadInitialData also hides the info and
        // collect views, though score and star stay visible without a click action.
        if (YoungModeHelper.isYoungMode()) {
            return
        }

        binding.clCollect.onSingleClick {
            // Passes the current follow state; the listener decides what to do with it.
            listener?.onCollectChanged(detail.isFollow())
        }

        binding.tvInfo.onSingleClick {
            // Title and info taps are routed through ivArrowInfo so the detail jump has one entry
            // point.
            binding.ivArrowInfo.performClick()
        }

        binding.tvTitle.onSingleClick {
            binding.ivArrowInfo.performClick()
        }

        binding.ivArrowInfo.onSingleClick {
            openDetailPage(it)
        }

        binding.tvScore.onSingleClick {
            binding.ivStar.performClick()
        }

        binding.ivStar.onSingleClick {
            submitScore()
        }
    }

    /**
     * The score UI is started and then the dialog dismisses at once; onStart and onFinish only
     * toggle this dialog's score views.
     */
    private fun submitScore() {
        val theaterInfo = TheaterInfo(detail.id, detail.score, detail.mark_number)
        val scoreUseCase = ScoreUseCase(activity)
        scoreUseCase.showScore(theaterInfo, object : ScoreUseCase.ScoreListener {
            override fun onStart() {
                binding.tvScore.isEnabled = false
                binding.ivStar.isEnabled = false
            }

            override fun onFinish() {
                binding.tvScore.isEnabled = true
                binding.ivStar.isEnabled = true
            }
        })
        this.dismiss()
    }

    private fun openDetailPage(view: View) {
        val map = mapOf(
            "key_theater_id" to detail.id.toString(),
            "key_chapter_index" to (detail.currentPlayIndex ?: 0).toString(),
            "key_detail_from" to "5",
        )
        RouterJump.getRouteURL("/app/ellatia/detail", map).routerBy(view.context)
        dismiss()
    }

    private fun setupTagList() {
        binding.rvTags.linear(RecyclerView.HORIZONTAL).setup(TagAdapterSetup).models = detail.class_two
    }

    private fun setupTabList() {
        val res = R.layout.layout_video_section_item
        // Both tab kinds share one layout; a tap stores the new selection, redraws every tab and
        // scrolls the grid with animation to that tab's first item.
        tabAdapter = binding.rvNum.linear(RecyclerView.HORIZONTAL).setup {
            addType<SectionTab>(res)
            addType<RemindTab>(res)
            onBind {
                itemView.isSelected = layoutPosition == selectedIndex
                TabItemBinder(this@setup, this@NewVideoDialog).bindSectionTab(this)
            }
            onClick(R.id.cl_root) {
                selectedIndex = layoutPosition
                this@setup.notifyDataSetChanged()
                // The resulting grid scroll fires scrollListener, which may reselect a tab from
                // the first visible item once scrolling settles.
                scrollToTab(getModel())
            }
        }
    }

    private fun setupChapterList() {
        val layoutParams = binding.rvTheater.layoutParams
        // Grid height is screen width minus 43dp, so the visible area tracks the device width.
        layoutParams.height = (ScreenUtils.getScreenWidth() - dpToPx(43f)).toInt()
        binding.rvTheater.layoutParams = layoutParams
        val columns = 6
        binding.rvTheater.grid(columns).apply {
            (layoutManager as HoverGridLayoutManager)
                .setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                    // Episodes take one of six cells, anything else takes a full row; 30 episodes
                    // fill 5 rows, then each recommendation gets its own row.
                    override fun getSpanSize(position: Int) = when (items[position] is TheaterDetailItemBean) {
                        true -> 1
                        else -> columns
                    }
                })
            chapterAdapter = setup {
                addType<TheaterDetailItemBean>(R.layout.item_theater_num_chose_num_dialog)
                addType<JumpTheaterItemBean>(R.layout.item_theater_recommend_chose_num_dialog)
                onBind {
                    when (val model = getModel<Any>()) {
                        is TheaterDetailItemBean -> bindChapterItem(model, getBinding())
                        is JumpTheaterItemBean -> bindRecommendItem(model, getBinding())
                    }
                }
                onClick(R.id.cl_remind) {
                    listener?.onRecommendSelected(getModel())
                }
                onClick(R.id.rl_item) {
                    // layoutPosition is the item's index in items, i.e. the episode position since
                    // episodes come first.
                    listener?.onChapterSelected(layoutPosition, getModel())
                }
            }
        }
    }

    private fun bindHeader() {
        // Titles over 10 characters are cut: a 12-character title shows its first 10 plus "...".
        if (detail.title.length > 10) {
            binding.tvTitle.text = "${detail.title.substring(0, 10)}..."
        } else {
            binding.tvTitle.text = detail.title
        }
        // A score that fails to parse counts as 0 and shows the gray "no score" state.
        val scoreFloat = detail.score.toFloatOrNull() ?: 0f
        if (scoreFloat == 0f) {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog_gray)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_999999))
            binding.tvScore.text = "暂无评分"
        } else {
            binding.ivStar.setImageResource(R.mipmap.icon_star_in_dialog)
            binding.tvScore.setTextColor(ColorUtils.getColor(R.color.c_ffbd13))
            binding.tvScore.text = "${detail.score}分"
        }
        // Hidden here by default; fillTag may show it again when notifications are off.
        binding.tvUpdateTitle1.visibility = View.GONE
        when (detail.isOver()) {
            true -> binding.tvEpisode.text = "已完结/共${detail.total}集"
            false -> {
                binding.tvEpisode.text = "更新至${detail.current_num}/共${detail.total}集"
            }
        }
        val firstTag = detail.tags.firstOrNull()
        if (firstTag != null) {
            fillTag(firstTag)
        }
    }

    private fun loadInitialData() {
        // INVISIBLE rather than GONE keeps the header layout the same in young mode.
        binding.tvInfo.visibility = if (YoungModeHelper.isYoungMode()) View.INVISIBLE else View.VISIBLE
        binding.ivArrowInfo.visibility = if (YoungModeHelper.isYoungMode()) View.INVISIBLE else View.VISIBLE
        binding.clCollect.visibility = if (!YoungModeHelper.isYoungMode()) View.VISIBLE else View.INVISIBLE
        bindHeader()
        sectionTabs.addAll(SectionTabBuilder.createTabs(detail.current_num))
        items.addAll(detail.theaters)
        tabs.addAll(sectionTabs)
        // Uses whatever jump list is already cached; the observer below rebuilds both lists when a
        // new value arrives.
        val jumpList = viewModel.jumpTheaterList.value
        if (!jumpList.isNullOrEmpty()) {
            tabs.add(RemindTab())
            items.addAll(jumpList)
        }
        chapterAdapter.models = items
        tabAdapter.models = tabs
        // Rebuilds from scratch each time so sections and episodes are never duplicated; the
        // RemindTab exists only when the list is non-empty.
        viewModel.jumpTheaterList.observe(activity) {
            tabs.clear()
            items.clear()
            tabs.addAll(sectionTabs)
            items.addAll(detail.theaters)
            if (it.isNotEmpty()) {
                tabs.add(RemindTab())
                items.addAll(it)
            }
            tabAdapter.models = tabs
            chapterAdapter.models = items
        }
        // 默认选中当前集
        selectChapter(detail.currentPlayIndex ?: 0)
        // 滚动到对应选集分页
        getTabAt(selectedIndex)?.let { scrollToTab(it, false) }
        // 等一帧后再挂载列表滚动监听
        binding.root.post {
            attachScrollListener()
        }
        // 获取相关推荐列表
        viewModel.loadJumpList()
    }

    private fun attachScrollListener() {
        binding.rvTheater.addOnScrollListener(scrollListener)
    }

    /**
     * Moves the selection and grid to the current episode, then redraws the cells so the playing
     * highlight follows currentPlayVideo.
     */
    fun refreshCurrentChapter() {
        selectChapter(detail.currentPlayIndex ?: 0)
        getTabAt(selectedIndex)?.let { scrollToTab(it) }
        chapterAdapter.notifyDataSetChanged()
    }

    /**
     * playIndex must be a valid index into items, which is read directly. The strip only scrolls
     * and redraws when the tab actually changes, so continuous scrolling inside one section costs
     * nothing.
     */
    private fun selectChapter(playIndex: Int) {
        val index = findTabIndexForItem(playIndex)
        if (index >= 0 && selectedIndex != index) {
            selectedIndex = index
            // Puts the selected tab at the left edge of the strip.
            binding.rvNum.scrollToPositionWithOffset(selectedIndex, 0)
            binding.rvNum.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Episodes map to the first SectionTab whose `in` accepts the position, recommendations to the
     * RemindTab; either yields -1 when no tab matches.
     */
    private fun findTabIndexForItem(itemIndex: Int): Int {
        val item = items[itemIndex]
        return when (item) {
            is TheaterDetailItemBean -> {
                tabs.indexOfFirst { it is SectionTab && it.`in`(itemIndex) }
            }

            is JumpTheaterItemBean -> {
                tabs.indexOfFirst { it is RemindTab }
            }

            else -> -1
        }
    }

    private fun getTabAt(index: Int): TabLabel? {
        // Guards the -1 of no selection as well as a stale index after tabs shrink.
        return if (index < 0 || index >= tabs.size) {
            null
        } else {
            val item = tabs[index]
            item
        }
    }

    /**
     * Targets outside the current grid models are ignored, so a RemindTab with no recommendations
     * or a section past the end scrolls nothing.
     */
    fun scrollToTab(tab: TabLabel, animal: Boolean = true) {
        when (tab) {
            is SectionTab -> {
                val models = binding.rvTheater.models
                if (models != null && tab.start >= 0 && tab.start < models.size) {
                    scrollToPosition(tab.start, animal)
                }
            }
            is RemindTab -> {
                val remindIndex = items.indexOfFirst { it is JumpTheaterItemBean }
                val models = binding.rvTheater.models
                if (models != null && remindIndex >= 0 && remindIndex < models.size) {
                    scrollToPosition(remindIndex, animal)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun fillTag(bean: TagBean) {
        // Only tag id 1 changes anything; other ids leave the update views as they were.
        when (bean.id) {
            1 -> {

                val theaterMessageBean = detail.up_config.firstOrNull()
                if (theaterMessageBean != null) {
                    // Stored time is in seconds, multiplied by 1000 for milliseconds; only its
                    // HH:mm part is shown.
                    val time = TimeDateUtils.getCalendar(theaterMessageBean.theater_parent_update_time * 1000).time
                    val txtReminder = "每日${
                        TimeDateUtils.formatDate(
                            time,
                            "HH:mm"
                        )
                    }更新${theaterMessageBean.num}集，设置提醒"
                    val defaultColorSpan = ForegroundColorSpan(Color.parseColor("#00CC66"))
                    // tvUpdateTitle1 carries the reminder call-to-action with its keyword colored;
                    // tvUpdateTitle carries the plain update line.
                    binding.tvUpdateTitle1.text = KeywordHighlighter(txtReminder).highlight("设置提醒", defaultColorSpan)
                    binding.tvUpdateTitle.setText("每日${TimeDateUtils.formatDate(time, "HH:mm")}更新${theaterMessageBean.num}集")
                } else {
                    val txtReminder = "剧情更新中，设置提醒"
                    val defaultColorSpan = ForegroundColorSpan(Color.parseColor("#00CC66"))
                    binding.tvUpdateTitle1.text = KeywordHighlighter(txtReminder).highlight("设置提醒", defaultColorSpan)
                    binding.tvUpdateTitle.setText("剧情更新中")
                }

                // When NotificationUtils.areNotificationsEnabled() is false, the tip and open button replace the update
                // line; otherwise only the update line shows.
                if (!NotificationUtils.areNotificationsEnabled()) {
                    binding.tvUpdateTitle1.visibility = View.VISIBLE
                    binding.tvUpdateTitle.visibility = View.GONE
                    binding.tvNoticePOpen.visibility = View.VISIBLE
                    binding.tvNoticePOpen.onSingleClick {
                        // Asks for the permission (or opens the notification settings) and
                        // re-runs fillTag once it answers, so the visibility above is evaluated again.
                        activity.lifecycleScope.launch {
                            activity.checkNotificationPermission(true)
                            fillTag(bean)
                        }
                    }
                } else {
                    binding.tvUpdateTitle1.visibility = View.GONE
                    binding.tvNoticePOpen.visibility = View.GONE
                    binding.tvUpdateTitle.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * The first show runs onCreate through super.show; fillTag runs again on each show so a
     * notification setting changed while hidden is picked up.
     */
    override fun show() {
        super.show()
        ActionLogger.reportShow(
            "pop_episode_choose_view",
            PageSourceManager.getPageSourceOrDefault("")
        )
        val firstTag = detail.tags.firstOrNull()
        if (firstTag != null) {
            fillTag(firstTag)
        }
    }

    fun scrollToPosition(index: Int, hasAnimal: Boolean) {
        // The grid's layout manager is cast to LinearLayoutManager here, so it must be one.
        val layoutManager = binding.rvTheater.layoutManager as LinearLayoutManager
        if (hasAnimal) {
            // The custom scroller snaps the target to the top instead of the nearest edge.
            val smoothScroller = LinearTopSmoothScroller(this@NewVideoDialog.context)
            smoothScroller.targetPosition = index
            layoutManager.startSmoothScroll(smoothScroller)
        } else {
            // Offset 0 puts the target row flush with the top.
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }

    private fun bindChapterItem(model: TheaterDetailItemBean, itemBinding: ItemTheaterNumChoseNumDialogBinding) {
        itemBinding.tvNum.text = model.num.toString()

        // Episodes numbered above aBCheckPoint show ivLook; with aBCheckPoint 10, episode 11
        // onward shows it.
        if (model.num <= detail.aBCheckPoint) {
            itemBinding.ivLook.visibility = View.GONE
        } else {
            itemBinding.ivLook.visibility = View.VISIBLE
        }

        // The current episode is matched by its num, not by its position.
        when (model.num == detail.currentPlayVideo) {
            true -> {
                itemBinding.rlItem.isSelected = true
                itemBinding.ivTag.visibility = View.VISIBLE
                loadImage(itemBinding.ivTag, R.drawable.icon_lok)
                itemBinding.tvNum.setTextColor(ColorUtils.getColor(R.color.common_text_color))
            }

            false -> {
                itemBinding.rlItem.isSelected = false
                itemBinding.ivTag.visibility = View.GONE
                itemBinding.tvNum.setTextColor(ColorUtils.getColor(R.color.c_333333))
            }
        }

        val layoutParams = itemBinding.root.layoutParams
        // Cell height is (screen width − 28dp) / 6; at 1080px width and density 3 that is (1080 −
        // 84) / 6 = 166px.
        layoutParams.height = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(28f)) / 6
        itemBinding.root.layoutParams = layoutParams
    }

    private fun bindRecommendItem(model: JumpTheaterItemBean, itemBinding: ItemTheaterRecommendChoseNumDialogBinding) {
        loadImage(itemBinding.ivCover, model.cover_url)
        itemBinding.tvName.text = model.title
        // Hands the item root to model.expose with no extra argument and an empty callback.
        model.expose.bindView(itemBinding.root, null) {
        }
    }

    class LinearTopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // Aligns the target's top with the list's top.
            return SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel; at 480dpi this is about 0.104ms, so 1000px takes roughly
            // 104ms.
            return 50f / displayMetrics.densityDpi
        }
    }
}

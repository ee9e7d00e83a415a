/*
 * Shows one theater's detail page: cover, title, score, tags, update status, booking, a section
 * strip with a chapter strip, and a grid of recommendations. It validates the theater id, asks the
 * view model to load it, and redraws everything from the LiveData the view model posts.
 * bindTheater rebuilds the page on each detail result, and the chapter strip's scroll listener
 * keeps the highlighted section in step with the first fully visible chapter. Follow state changes
 * arrive through EventBus and are applied to the cached theater. A new intent resets the scroll
 * and the section index, then reloads.
 */
package com.jz.jzdj.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.SectionTab
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.UpConfig
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ellatia.ScoreUseCase
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.TheaterInfo
import ellatia.EllatiaContainer
import com.jz.jzdj.ui.viewmodel.TheaterDetailViewModel
import com.jz.xydj.R
import com.lib.common.ext.clickThrottled
import com.lib.common.ext.dp2px
import com.lib.common.ext.dpToPx
import com.lib.common.ext.loadImage
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.showDefaultToast
import com.lib.common.ext.statusBarHeight
import com.lib.common.util.TimeDateUtils
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import app.statusview.RetryListener
import app.section.TabLabel
import com.jz.jzdj.data.response.TheaterClazz
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.data.ValueHolder
import app.event.FollowChangeEvent
import java.util.Calendar

/**
 * The recommendation click below navigates to this same route with a different theater id, so
 * another detail page for that theater is opened through it.
 */
@Route(path = "/app/ellatia/detail")
class TheaterDetailActivity :
    BaseActivity<TheaterDetailViewModel, ActivityTheaterDetailBinding>(R.layout.activity_theater_detail) {

    /**
     * ARouter autowiring fills these fields from the intent extras named here; the source value is
     * only forwarded to the page-view log in onResume.
     */
    @Autowired(name = "key_detail_from")
    @JvmField
    var detailFrom: Int = 0

    /**
     * Zero-based index of the chapter to highlight and to resume from; bindTheater sets it to -1
     * when it is past the last chapter, which turns off both the highlight and the initial scroll.
     */
    @Autowired(name = "key_chapter_index")
    @JvmField
    var chapterIndex: Int = 0

    /**
     * Stays at -1 when the extra is absent, and initData then rejects it; it is also compared with
     * each recommendation to mark the current theater.
     */
    @Autowired(name = "key_theater_id")
    @JvmField
    var theaterId: Int = -1

    /**
     * Index into the section strip's models, not a chapter number; onNewIntent resets it to 0.
     */
    private var sectionIndex: Int = 0

    /**
     * All four adapters are created in initView and used by the observers, so initView must run
     * before any LiveData delivers a value.
     */
    lateinit var adapter: BindingAdapter
    lateinit var sectionAdapter: BindingAdapter
    lateinit var chapterAdapter: BindingAdapter
    lateinit var tagAdapter: BindingAdapter

    override fun initData() {
        // Any negative id, including the -1 default, shows an error toast and closes the page
        // without a request.
        if (theaterId < 0) {
            showDefaultToast("参数异常")
            finish()
            return
        }
        viewModel.loadData(theaterId)
    }

    override fun initObserver() {
        super.initObserver()
        // These four streams drive all data-dependent UI; none of the handlers reads views outside
        // what initView has prepared.
        viewModel.theaterDetail.observe(this, ::bindTheater)
        viewModel.recommendations.observe(this, ::onLikeListLoaded)
        viewModel.appointment.observe(this, ::updateBookButton)
        viewModel.bookResult.observe(this, ::onBookResult)
    }

    override fun initView() {
        // The transparent bar lets content draw under the status bar, which is why the title bar
        // height below adds the status bar height.
        immersionBar.transparentBar().init()

        val statusBarHeight = statusBarHeight(this)
        // Nested scrolling is turned off on the inner lists so the NestedScrollView scrolls the
        // page as one piece.
        binding.mRecyclerView.isNestedScrollingEnabled = false

        binding.clTitle.layoutParams.let {
            // For example, 66dp at density 3 is 198px, and with a 72px status bar the title bar
            // becomes 270px tall.
            it.height = dpToPx(66) + statusBarHeight
            binding.clTitle.layoutParams = it
        }
        binding.statusview.mStatusConfig
            .setTextColor(Color.parseColor("#262831"))
            .setLoadingLayout(R.layout.status_layout_loading_theater_detail)

        // Lets data-binding expressions observe LiveData, such as the follow view model bound in
        // bindTheater.
        binding.lifecycleOwner = this
        binding.rvChapter.isNestedScrollingEnabled = false
        binding.rvSection.isNestedScrollingEnabled = false

        // The score label, star icon, go-score text and divider line all open the same rating
        // dialog.
        binding.toolbarBack.clickThrottled {
            goBack()
        }
        binding.tvScore.clickThrottled {
            openScoreDialog()
        }
        binding.ivGoScore.clickThrottled {
            openScoreDialog()
        }
        binding.tvGoScore.clickThrottled {
            openScoreDialog()
        }
        binding.line.clickThrottled {
            openScoreDialog()
        }
        binding.tvRefresh.clickThrottled {
            refreshLike()
        }

        setUpLikeAdapter()
        setUpSectionAdapter()
        setUpChapterAdapter()
        setUpTagAdapter()
        bindScrollHeader()
        // The recommendation header and grid are shown or hidden together from a config value read
        // once here; later changes to it are not reflected.
        if (ConfigPresenter.isPersonalizeContentEnabled) {
            binding.layoutRecommendTheaterTip.visibility = View.VISIBLE
            binding.mRecyclerView.visibility = View.VISIBLE
        } else {
            binding.layoutRecommendTheaterTip.visibility = View.GONE
            binding.mRecyclerView.visibility = View.GONE
        }

    }

    private fun setUpSectionAdapter() {
        sectionAdapter = binding.rvSection.linear()
            .setup {
                addType<TabLabel>(R.layout.layout_ellatia_section_item)

                onBind {
                    // A row is selected only when its position equals sectionIndex; clicking moves
                    // sectionIndex and rebinds every row so exactly one stays selected.
                    findView<View>(R.id.cl_root).isSelected = modelPosition == sectionIndex
                    findView<TextView>(R.id.tv_label).text = getModel<TabLabel>().label()
                }

                // Only SectionTab entries trigger a chapter jump; other TabLabel types just take
                // the selection.
                R.id.cl_root.onClick {
                    sectionIndex = modelPosition
                    notifyDataSetChanged()
                    (getModel<TabLabel>() as? SectionTab)?.let { onSectionSelected(it) }
                }
            }
    }

    private fun setUpChapterAdapter() {
        chapterAdapter = binding.rvChapter.linear()
            .setup {
                addType<String>(R.layout.layout_ellatia_chapter_item)

                onBind {
                    // The highlight follows chapterIndex, which a click does not change: a click
                    // starts playback instead.
                    findView<TextView>(R.id.tv_chapter).isSelected = modelPosition == chapterIndex
                    findView<TextView>(R.id.tv_chapter).text = getModel<String>()
                }

                R.id.tv_chapter.onClick {
                    playChapter(modelPosition)
                }
            }
    }

    private fun setUpTagAdapter() {
        tagAdapter = binding.rvTags.linear().setup {
            addType<TheaterClazz>(R.layout.layout_ellatia_tag_item)
            onBind {
                findView<TextView>(R.id.tv_tag).text = getModel<TheaterClazz>().class_name ?: ""
            }
        }
    }

    private fun setUpLikeAdapter() {
        // Three columns with 12dp gaps and no outer edge spacing.
        binding.mRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, dp2px(12f).toInt(), false)
        )
        adapter = binding.mRecyclerView.grid(3)
            .setup {
                addType<TheaterBean>(R.layout.layout_ellatia_like_item)

                onBind {
                    // The recommendation that matches the current theater id is drawn as selected.
                    findView<View>(R.id.cl_content).isSelected =
                        getModel<TheaterBean>().theater_parent_id == theaterId
                    val theater = getModel<TheaterBean>()
                    findView<TextView>(R.id.title_view).text = theater.title ?: ""
                    findView<TextView>(R.id.chapter_size_view).text = "${theater.total}集全"
                    findView<ImageView>(R.id.iv_cover).loadImage(theater.cover_url)
                }

                R.id.cl_content.onClick {
                    ARouter.getInstance().build("/app/ellatia/detail")
                        .withInt("key_theater_id", getModel<TheaterBean>().theater_parent_id)
                        .navigation(this@TheaterDetailActivity)
                }
            }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTheater(theater: EllatiaContainer) {
        // Clears visibility flags and click listeners left from the previous result before they
        // are rebound below, so registerListeners must come after this call.
        resetUi()

        val info = theater.data
        // Brings the follow view model in line with the theater's collect flag before binding it,
        // so the follow control shows the loaded state.
        info.syncBindingFollowInfo()
        binding.viewModel = info.followVM
        binding.topCover.loadImage(info.cover_url)
        binding.tvTitle.setText(info.title ?: "")
        binding.tvEllatiaTitle.setText(info.title ?: "")

        binding.tvIntro.setTextSize(14f)
        binding.tvIntro.setTextColor(Color.parseColor("#CCFFFFFF"))
        binding.tvIntro.setLinkTextColor(Color.parseColor("#FFFFD600"))
        // Both a null and an empty introduction fall back to the placeholder text.
        binding.tvIntro.text = (info.introduction ?: "").ifEmpty { "暂无简介" }
        binding.tvIntro.setOnClickListener {
            binding.tvIntro.toggleExpanded()
        }

        // The book-operation entry appears only with a non-empty c_title, and its show event is
        // logged on every bind that shows it.
        if (info.c_title.isNullOrEmpty()) {
            binding.enterBookLay.visibility = View.GONE
        } else {
            binding.enterBookLay.visibility = View.VISIBLE
            binding.enterBookText.text = info.c_title
            ActionLogger.reportShow("page_ellatia_detail-book_operation-show", describe()) {
                putAny("action", "show")
                putAny("page", describe())
                putAny("page_args-theater_id", theaterId)
                putAny("element_type", "book_operation")
                putAny("element_id", info.c_bid.toString())
                putAny("element_args-banner_name", info.c_title.toString())
            }
        }
        // The click listener is attached even when the entry is hidden.
        binding.enterBookLay.clickThrottled {
            ActionLogger.reportClick("page_ellatia_detail-book_operation-click", describe()) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("page_args-theater_id", theaterId)
                putAny("element_type", "book_operation")
                putAny("element_id", info.c_bid.toString())
                putAny("element_args-banner_name", info.c_title.toString())
            }
        }

        // Theme and watch text are filled for four cases; the " / " separator is added only when
        // both exist, e.g. themes ["A","B"] and desc "1万" give "A B" and "1万 / ".
        if (info.theme.isNullOrEmpty() && info.pv_hour_all_desc.isNullOrEmpty()) {
            binding.tvLabel.text = ""
            binding.tvWatch.text = ""
        } else if (info.theme.isNullOrEmpty() && !info.pv_hour_all_desc.isNullOrEmpty()) {
            binding.tvLabel.text = ""
            binding.tvWatch.text = info.pv_hour_all_desc
        } else if (!info.theme.isNullOrEmpty() && info.pv_hour_all_desc.isNullOrEmpty()) {
            binding.tvLabel.text = info.theme?.joinToString(" ").orEmpty()
            binding.tvWatch.text = ""
        } else {
            binding.tvLabel.text = info.theme?.joinToString(" ").orEmpty()
            binding.tvWatch.text = "${info.pv_hour_all_desc} / "
        }


        tagAdapter.models = info.class_two

        bindScore(info)

        bindCover(info)

        bindUpdateStatus(info)

        registerListeners()

        // Picks the first SectionTab containing chapterIndex; with no match the previous
        // sectionIndex stays.
        val sIndex = theater.tabs.indexOfFirst { it is SectionTab && it.`in`(chapterIndex) }
        if (sIndex >= 0) {
            this.sectionIndex = sIndex
        }
        // For example, with 10 chapters a chapterIndex of 12 becomes -1.
        if (chapterIndex >= theater.chapters.size) {
            chapterIndex = -1
        }

        sectionAdapter.models = theater.tabs
        chapterAdapter.models = theater.chapters

        scrollSectionRecycler(this.sectionIndex)

        // Scroll listeners are removed before the programmatic jump and re-added in a posted task,
        // so the jump itself is not fed back into section selection.
        clearChapterScrollListeners()
        scrollChapterTo(chapterIndex)
        binding.rvChapter.post {
            addChapterScrollListener()
        }
    }

    private fun bindCover(info: TheaterBean) {
        // A null color uses "#000000", and an unparseable one also falls back to black; the same
        // color tints the top image and fills the root.
        val color = try {
            Color.parseColor(info.bg_color ?: "#000000")
        } catch (e: Exception) {
            Color.BLACK // 解析失败时使用默认黑色
        }
        binding.ciTopBg.setFilterColor(color)
        binding.ciTopBg.loadImage(info.cover_url, 0)
        binding.rootLay.setBackgroundColor(color)
    }

    private fun bindScore(info: TheaterBean) {
        // A null score reads as "0.0" and an unparseable one as 0, so both show the no-rating text
        // with the gray star.
        val score = try {
            (info.score ?: "0.0").toFloat()
        } catch (e: Exception) {
            0.0f
        }

        val textView = binding.tvScore

        if (0.0f == score) {
            textView.text = "暂无评分"
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(this, R.mipmap.icon_star_gray), null, null, null
            )
            textView.setTextColor(Color.parseColor("#999999"))
        } else {
            // Shows the raw score string, so "8.5" becomes "8.5分" without reformatting.
            textView.text = "${info.score}分"
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                AppCompatResources.getDrawable(this,
                    R.mipmap.icon_star), null, null, null
            )
            textView.setTextColor(Color.parseColor("#FFBD13"))
        }
    }

    private fun bindUpdateStatus(info: TheaterBean) {
        binding.topCover.bind(info.tags?.firstOrNull()?.picture, 20)

        // Status 0 is finished, 1 is updating and 2 is awaiting updates; any other value leaves
        // the chapter count text as it was.
        when (info.theater_parent_update_daily_status) {
            0 -> binding.tvChapterCount.text = "已完结 ·${info.total}集全"

            1 -> {
                binding.tvChapterCount.text = "更新中 ·${info.total}集全"

                // Only the first update config is used; with none, neither the next-update line
                // nor the booking row is shown.
                info.up_config?.firstOrNull()?.let {
                    bindNextUpdate(it)

                    showUpdateTime(it)
                }
            }

            2 -> {
                binding.tvChapterCount.text = "待更新"
                binding.tvUpdateMsg.text = "后续剧集待更新"
                binding.flUpdateMsg.visibility = View.VISIBLE
            }
        }
    }

    private fun showUpdateTime(upConfig: UpConfig) {
        binding.clBook.visibility = View.VISIBLE
        val now = System.currentTimeMillis()
        // The update time is in seconds and is turned into milliseconds here.
        val updateTime = upConfig.theater_parent_update_time * 1000
        val elementText = StringBuilder()
        // An update time after today's start labels today's date; otherwise tomorrow's date is
        // used. For example, an update time yesterday at 20:00 gives tomorrow's month and day,
        // "明日", then "20:00继续更新".
        if (TimeDateUtils.getTodayStartMillis() < updateTime) {
            elementText.append("${TimeDateUtils.formatTimeMillis(now, "MM月dd日")} 今日")
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val tomorrow = calendar.timeInMillis
            elementText.append("${TimeDateUtils.formatTimeMillis(tomorrow, "MM月dd日")} 明日")
        }

        val formatTime =
            TimeDateUtils.formatDate(TimeDateUtils.getCalendar(updateTime).time, "HH:mm")
        elementText.append(" $formatTime" + "继续更新")

        binding.tvBookTime.text =
            elementText.toString()

    }

    private fun bindNextUpdate(config: UpConfig) {
        // Reads the theater from the view model rather than the bound info and skips the label
        // when it is null.
        val theater = viewModel.getTheater() ?: return
        val formatTime = TimeDateUtils.formatDate(
            TimeDateUtils.getCalendar(config.theater_parent_update_time * 1000).time, "HH:mm"
        )
        // For example, current_num 5, total 20, time 18:00 and num 2 give "6-20待更新·每日18:00更新2集".
        val label = "${theater.current_num + 1}-${theater.total}待更新·每日${formatTime}更新${config.num}集"
        binding.tvUpdateMsg.text = label
        binding.flUpdateMsg.visibility = View.VISIBLE
    }

    private fun scrollChapterTo(position: Int) {
        // A negative position, such as the -1 set for an out-of-range chapter, skips scrolling.
        if (position < 0) return

        // Places the target item's start this far from the list start; at 1080px width, density 3
        // and no padding that is 540 - 69 = 471px.
        val firstItemLeftMargin = ScreenUtils.getScreenWidth().div(2.0) - dpToPx(23) - binding.rvChapter.paddingStart

        binding.rvChapter.scrollToPositionWithOffset(position, firstItemLeftMargin.toInt())
    }

    private fun scrollSectionRecycler(position: Int) {
        if (position < 0) return

        binding.rvSection.scrollToPositionWithOffset(position, 0)
    }

    private fun addChapterScrollListener() {
        binding.rvChapter.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast relies on linear() having installed a LinearLayoutManager; the
                    // first fully visible position may be NO_POSITION and is passed on unchanged.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Skips work while the visible chapter still falls in the selected section, so
                    // the strip is redrawn only when the section changes.
                    if (isSectionSelected(firstVisibleItem)) return
                    selectSectionAt(firstVisibleItem)
                }
            }
        )
    }

    private fun clearChapterScrollListeners() {
        binding.rvChapter.clearOnScrollListeners()
    }

    private fun selectSectionAt(chapterIndex: Int) {
        // The first SectionTab containing the chapter wins; non-section tabs are skipped, and with
        // no match the selection is kept.
        sectionAdapter.models?.forEachIndexed { index, any ->
            (any as? SectionTab)?.let {
                if (it.`in`(chapterIndex)) {
                    this.sectionIndex = index
                    sectionAdapter.notifyDataSetChanged()  // 刷新UI以反映新的选中状态
                    scrollSectionRecycler(this.sectionIndex)
                    return
                }
            }
        }
    }

    private fun isSectionSelected(chapterIndex: Int): Boolean {
        (sectionAdapter.models?.get(this.sectionIndex) as? SectionTab)?.let {
            return it.`in`(chapterIndex)
        }
        return false
    }

    private fun goBack() {
        ActionLogger.reportClick("page_ellatia_detail_click_return", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", theaterId)
            putAny("page_theater_id", theaterId)
            putAny("element_type", "back")
        }
        finish()
    }

    override fun showSuccessUi() {
        binding.statusview.showSuccess()
    }

    override fun showEmptyUi() {
        binding.statusview.showEmpty("")
    }

    override fun showLoadingUi() {
        binding.statusview.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusview.showError(errMessage)
        // A retry reloads the same theater id.
        binding.statusview.mRetryListener = object : RetryListener {
            override fun onRetry() {
                viewModel.loadData(theaterId)
            }
        }
    }

    private fun onLikeListLoaded(resource: Resource<ArrayList<TheaterBean>>) {
        // A failed load keeps the previous recommendations.
        if (resource.isSuccessful) {
            adapter.models = resource.data
        }
    }

    private fun onBookResult(resource: Resource<Any>) {
        // Re-enabled on any result, undoing the disable in requestBook.
        binding.tvBook.isEnabled = true
        if (resource.isSuccessful) {
            val appointmentBean = viewModel.appointment.value ?: return
            // On success the local bean is flipped rather than reloaded, and the toast reflects
            // the state before the flip.
            if (appointmentBean.isBooked()) {
                appointmentBean.unBook()
                showDefaultToast("已取消预约")
            } else {
                appointmentBean.book()
                showDefaultToast("预约成功，上线后通知您！")
            }
            updateBookButton(appointmentBean)
        }
    }


    private fun updateBookButton(bean: AppointmentBean) {
        if (bean.isBooked()) {
            binding.tvBook.text = "已预约"
            binding.tvBook.setTextColor(Color.parseColor("#80FFFFFF"))
        } else {
            binding.tvBook.text = "立即预约"
            binding.tvBook.setTextColor(Color.WHITE)
        }

        binding.tvBookedNum.text = "${bean.total_appointment}人已预约"
        // The click listener is registered again on every update with the current theaterId.
        binding.tvBook.clickThrottled {
            requestBook(theaterId)
        }
    }

    private fun requestBook(theaterId: Int) {
        // Disabling the button until onBookResult blocks repeated requests while one is in flight.
        binding.tvBook.isEnabled = false
        viewModel.doBook(theaterId)
    }

    private fun onSectionSelected(section: SectionTab) {
        ActionLogger.reportClick("page_ellatia_detail_click_selections", PageSourceManager.getPageSourceOrDefault("")) {
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("theater_id", theaterId)
            putAny("page_theater_id", theaterId)
            putAny("element_type", "change_selection")
            putAny("selections", section.label())
            putAny("element_id", section.label())
        }
        clearChapterScrollListeners()
        // Jumps to the section's first chapter, with the same listener pause as in bindTheater.
        binding.rvChapter.scrollToPositionWithOffset(section.start, 0)
        binding.rvChapter.post {
            addChapterScrollListener()
        }
    }

    private fun playChapter(chapterIndex: Int) {
        val theater = viewModel.getTheater() ?: return
        ShortVideoActivity2.start(
            theater.theater_parent_id,
            21,
            theater.title ?: "",
            "",
            chapterIndex + 1,
            0,
            true
        )
        // Turns off the activity transition animation for the player launch.
        overridePendingTransition(0, 0)
    }

    private fun registerListeners() {
        binding.collectView.clickThrottled {
            val theater = viewModel.getTheater() ?: return@clickThrottled
            ActionLogger.reportClick("page_ellatia_detail_click_collections", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("theater_id", theaterId)
                putAny("page_theater_id", theaterId)
                putAny("element_type", "collections")
            }
            // The collect flag decides whether a click unfollows or follows.
            if (theater.isCollect) {
                viewModel.unFollowTheater(theater.theater_parent_id)
            } else {
                viewModel.followTheater(theater.theater_parent_id)
            }
        }

        binding.qbtnPlay.clickThrottled {
            ActionLogger.reportClick("page_ellatia_detail_click_continue_playing", PageSourceManager.getPageSourceOrDefault("")) {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("theater_id", theaterId)
                putAny("page_theater_id", theaterId)
                putAny("element_type", "continue_playing")
            }
            // Resumes at chapterIndex and closes this page.
            playChapter(chapterIndex)
            finish()
        }
    }

    private fun resetUi() {
        binding.topCover.bind(null, 20)
        binding.clBook.visibility = View.GONE
        binding.flUpdateMsg.visibility = View.GONE
        binding.rvChapter.visibility = View.VISIBLE
        // Listeners are cleared here and reattached by registerListeners in bindTheater.
        binding.collectView.setOnClickListener(null)
        binding.qbtnPlay.setOnClickListener(null)
    }

    private fun refreshLike() {
        val list = adapter.models
        // Sends the id of the last shown recommendation, or null when the grid is empty, so the
        // view model can load the next batch.
        val lastTheaterId = (list?.lastOrNull() as? TheaterBean)?.theater_parent_id
        viewModel.loadRecommend(theaterId, lastTheaterId)
        ActionLogger.reportClick("page_ellatia_detail-change_recommand-click", describe()) {
            putAny("action", "click")
            putAny("page", describe())
            putAny("page_args-theater_id", theaterId)
            putAny("element_type", "change_recommand")
        }
    }

    private fun openScoreDialog() {
        val theater = viewModel.getTheater() ?: return
        ScoreUseCase(this).showScore(
            TheaterInfo(
                theater.theater_parent_id,
                theater.score ?: "0.0",
                theater.mark_number
            ),
            object : ScoreUseCase.ScoreListener {
                override fun onStart() {
                    // The score label stays disabled from dialog start to finish so it cannot be
                    // opened twice.
                    binding.tvScore.isEnabled = false
                }

                override fun onFinish() {
                    binding.tvScore.isEnabled = true
                }
            }
        )
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> = Pair(false, null)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored and the current page stays.
        if (null == intent || null == intent.extras) return
        // The new intent is stored first so that later reads of the intent see the new extras.
        setIntent(intent)
        handleIntent()
        sectionIndex = 0
        binding.nsv.scrollTo(0, 0)
        // Reloads through the same validation path, so a bad id still closes the page.
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A page-view event is logged on every resume, not only the first.
        ActionLogger.reportShow("page_ellatia_detail_view", describe()) {
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_theater_id", theaterId)
            putAny("page_source", detailFrom)
            putAny("page_args-page_source", detailFrom)
            putAny("page_args-theater_id", theaterId)
        }
    }

    override fun describe(): String = "page_ellatia_detail"

    override fun registerEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveEvent(event: ValueHolder<Any>) {
        when (event.level) {
            1120 -> {
                val theater = viewModel.getTheater() ?: return
                // Only clears the collect flag when it is set, then resyncs the bound follow
                // state.
                if (theater.is_collect == 1) {
                    theater.is_collect = 0
                    theater.syncBindingFollowInfo()
                }
            }
        }
    }

    private fun bindScrollHeader() {
        binding.nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            // The header title appears once the page scrolls at least 20dp.
            private val switchPoint = dpToPx(20f)
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Above the switch point, any running animation is cancelled and the title is
                // hidden again.
                if (scrollY < switchPoint) {
                    binding.tvEllatiaTitle.animate().cancel()
                    binding.tvEllatiaTitle.translationY = 0f
                    binding.tvEllatiaTitle.alpha = 0f
                } else {
                    // The slide-in starts only while the title is fully hidden, from the title
                    // bar's height down to 0 with a 100ms fade-in.
                    if (binding.tvEllatiaTitle.alpha == 0f) {
                        binding.tvEllatiaTitle.translationY = binding.clTitle.height.toFloat()
                        binding.tvEllatiaTitle.animate()
                            .setDuration(100)
                            .translationY(0f)
                            .alpha(1f)
                            .start()
                    }
                }
            }
        })
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread.
     */
    @Subscribe
    fun refreshCollectStatus(event: FollowChangeEvent) {
        val theater = viewModel.getTheater() ?: return
        // Sets the collect flag from the event and resyncs the bound follow state.
        theater.is_collect = if (event.isFollow) 1 else 0
        theater.syncBindingFollowInfo()
    }

}

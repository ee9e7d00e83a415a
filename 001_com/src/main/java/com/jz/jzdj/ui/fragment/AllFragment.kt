/*
 * Runs the theater page: a horizontal hot-drama list, a tab pager whose selected item plays as a
 * preview in one TTVideoEngine, a rotating search keyword bar and a last-watched banner. initView
 * builds the engine and its player view, lays the top containers out below the status bar, and
 * binds listener objects that each receive this fragment. initData and initObserver start the
 * view-model requests and observe shared watch state. The engine, currentTabItem and
 * currentTabPosition are shared with the pager callbacks, which call playTheater when a page is
 * selected. The engine is paused in onPause, resumed or restarted in onResume and released in
 * onDestroyView, after which the safe calls on the null engine do nothing.
 */
package com.jz.jzdj.ui.fragment

import app.common.AppContextUtils
import a3.clickNoRepeat
import a3.log
import a3.setImage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b3.AllObserver
import b3.ItemClickListener
import b3.LayoutListener
import b3.LastWatchClickListener
import b3.PlayerObserver
import b3.ScrollListener
import b3.SeekBarListener
import b3.VideoEngineCallback
import b3.VideoInfoListener
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.data.response.HomeTabBigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.TheaterHotBean
import com.jz.jzdj.databinding.FragmentAllBinding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.activity.SearchActivity
import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.adapter.TheaterHotAdapter
import com.jz.jzdj.ui.viewmodel.AllViewModel
import com.jz.xydj.R
import com.lib.common.ext.start
import com.ss.ttvideoengine.TTVideoEngine
import i2.ObserverWrapper
import o2.ChargeScene
import q2.ScreenUtils
import s2.ClickHandler
import x0.OnItemClickListener
import z2.VideoEngineHelper

class AllFragment :
    BaseFragment<AllViewModel, FragmentAllBinding>(R.layout.fragment_all) {

    companion object {
        const val TAG_INDEX = 0
    }

    var homeTabBig: HomeTabBigBean? = null
    var theaterHotAdapter: TheaterHotAdapter? = null
    var videoEngine: TTVideoEngine? = null
    /**
     * Indexed by pager position: RefDataFragmentAdapter hands out these same instances, and
     * RefDataPageChangeListener reads their selectedItem.
     */
    var homeTabFragments: ArrayList<HomeTabFragment>? = arrayListOf()
    /**
     * Set by RefDataPageChangeListener and used to index homeTabBig.list when reporting and
     * opening the previewed drama.
     */
    var currentTabPosition = 0
    /**
     * Holds the item last passed to playTheater, even one without a theater, so the llVideo click
     * can still open it.
     */
    var currentTabItem: HomeTabItemBean? = null
    var playBinding: ItemVideoPlayBinding? = null
    var isPlaying = false
    var hotPosition = 0

    override fun initData() {
        // hotData() may return null, and then nothing is observed for the hot list.
        viewModel.hotData()?.observe(this, AllObserver(this, 1))
        viewModel.requestTabData()
        viewModel.requestSearchWords()
    }

    override fun initObserver() {
        super.initObserver()
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // rather than when the fragment is.
        VideoWatchPresent.showLastWatch.observe(viewLifecycleOwner, IsPlayingObserver(1, this))
        VideoWatchPresent.lastWatch().observe(viewLifecycleOwner, PlayerObserver(this, 0))
    }

    override fun initView() {
        val statusBarHeightPx = ScreenUtils.getStatusBarHeight(context).toInt()
        // The cast requires clTop's parent to be a FrameLayout; any other parent makes initView
        // throw ClassCastException.
        val layoutParamsOne = binding.clTop.layoutParams as FrameLayout.LayoutParams
        layoutParamsOne.topMargin = statusBarHeightPx
        binding.clTop.layoutParams = layoutParamsOne
        val layoutParamsTwo = binding.clMain.layoutParams as FrameLayout.LayoutParams
        // clMain's top margin is the status bar height plus 44dp converted to pixels by
        // ScreenUtils.
        layoutParamsTwo.topMargin = statusBarHeightPx + ScreenUtils.dp2px(context, 44f)
        binding.clMain.layoutParams = layoutParamsTwo
        binding.tvHotMore.clickNoRepeat {
            StatPresent.reportClick("page_theater_click_hot_drama_hot_more", "page_theater", null)
            TheaterHotActivity::class.java.start()
        }
        binding.tvHotMoreArrow.clickNoRepeat {
            // The arrow delegates to tvHotMore, so both report the same click event and open the
            // same screen.
            binding.tvHotMore.performClick()
        }
        binding.clLastWatch.visibility = View.GONE
        theaterHotAdapter = TheaterHotAdapter()
        binding.rvHot.adapter = theaterHotAdapter
        // getItem may give null, and then the id falls back to 0 and the title to null.
        theaterHotAdapter?.c = OnItemClickListener { adapter, view, position ->
            val item: TheaterHotBean? = theaterHotAdapter?.getItem(position)
            StatPresent.reportClick("page_theater_click_hot_drama_hot_item", "page_theater") {
                put(item?.id ?: 0, "theater_id")
            }
            ShortVideoActivity2.start(
                item?.id ?: 0,
                9,
                item?.title,
            )
        }
        binding.rvHot.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.llVideo.clickNoRepeat {
            // Nothing is reported or opened until an item is selected
            if (currentTabItem == null) return@clickNoRepeat
            StatPresent.reportClick("page_theater_click_drama_hot", "page_theater") {
                // The category comes from the tab list at the current pager position; a null list
                // or name reports an empty string.
                put(homeTabBig?.list?.get(currentTabPosition)?.class_name ?: "", "drama_cateory")
                put(currentTabItem?.id ?: 0, "theater_id")
            }
            ShortVideoActivity2.start(
                currentTabItem?.id ?: 0,
                5,
                currentTabItem?.title,
                homeTabBig?.list?.get(currentTabPosition)?.id.toString()
            )
        }
        hotPosition = 0
        val inflate = LayoutInflater.from(requireContext())
        // The player layout is inflated with no parent so that it can be added to flContent by
        // hand below.
        playBinding = DataBindingUtil.inflate<ItemVideoPlayBinding>(
            inflate, R.layout.item_video_play, null, false
        )?.also {
            it.ivCover.visibility = View.GONE
        }
        val engine = TTVideoEngine(AppContextUtils.getAppContext())
        videoEngine = engine
        // Sends the engine's video output to the inflated surface.
        VideoEngineHelper.bindSurface(engine, playBinding!!.surface)
        videoEngine?.setIntOption(602, 200)
        videoEngine?.setVideoEngineCallback(VideoEngineCallback(this))
        videoEngine?.setVideoInfoListener(VideoInfoListener(this))
        playBinding?.seekBar?.setOnSeekBarChangeListener(SeekBarListener(this))
        binding.flContent.let { flPlay ->
            playBinding?.let { bindingView ->
                bindingView.clBottom.visibility = View.GONE
                bindingView.executePendingBindings()
                (bindingView.root.parent as ViewGroup?)?.removeView(bindingView.root)
                flPlay.addView(bindingView.root)
            }
        }
        binding.videoControl.setOnClickListener(ClickHandler(5, this))
        binding.scrollView.setOnScrollChangeListener(ScrollListener(this))
        binding.pager.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
        // ViewPager2 holds its pages in an inner RecyclerView
        val recyclerView = binding.pager.children.find { view ->
            view is RecyclerView
        }
        // Turning off nested scrolling leaves vertical scrolling to the enclosing scrollView.
        recyclerView?.let {
            (it as RecyclerView).isNestedScrollingEnabled = false
        }
        binding.searchFlipper.setOnItemClickListener(ItemClickListener(this))
        binding.clSearch.clickNoRepeat {
            // Uses the flipper's visible child as an index into the keywords; with three keywords
            // and child 4 the search opens with an empty keyword, and with no loaded list the
            // click does nothing.
            val pos = binding.searchFlipper.displayedChild
            viewModel.searchWords.value?.let { keywordlist ->
                StatPresent.reportClick("page_theater_click_search", "page_theater", null)
                if (pos < keywordlist.size) {
                    val id = keywordlist[pos]
                    SearchActivity.start(requireContext(), id)
                } else {
                    SearchActivity.start(requireContext(), "")
                }
            }
        }
        // Opens the same search as clSearch, but it reports no click event.
        binding.tvSearch.clickNoRepeat {
            val pos = binding.searchFlipper.displayedChild
            viewModel.searchWords.value?.let { keywordlist ->
                if (pos < keywordlist.size) {
                    val id = keywordlist[pos]
                    SearchActivity.start(requireContext(), id)
                } else {
                    SearchActivity.start(requireContext(), "")
                }
            }
        }
        viewModel.searchWords.observe(viewLifecycleOwner, ObserverWrapper(1, this))
    }

    /**
     * The banner shows when a record exists and showLastWatch is not false, so a null flag still
     * shows it. Each call binds the click listeners again and reports another show event.
     */
    fun updateLastWatch() {
        val vwb = VideoWatchPresent.lastWatch().value
        val isPlay = VideoWatchPresent.showLastWatch.value
        if (isPlay == false || vwb == null) {
            binding.clLastWatch.visibility = View.GONE
            return
        }
        binding.clLastWatch.visibility = View.VISIBLE
        StatPresent.reportShow(
            "pop_last_drama_episode_view",
            "page_theater",
            null
        )
        binding.ivLastWatchClose.setOnClickListener(LastWatchClickListener(this))
        binding.ivLastWatchCover.setImage(vwb.coverUrl)
        binding.tvLastWatch.text = "${vwb.title}·观看至第${vwb.num}集"

        binding.clLastWatch.clickNoRepeat {
            StatPresent.reportClick(
                "pop_last_drama_episode_click_play",
                "page_theater",
                null
            )
            ShortVideoActivity2.start(
                vwb.theaterId,
                17,
                vwb.title,
                num = vwb.num,
                position = vwb.position
            )
            // Once the flag is false, any later updateLastWatch call hides the banner.
            VideoWatchPresent.showLastWatch.value = false
        }
    }

    fun pauseIfPlaying() {
        // A null engine makes both flags false, and the safe call then skips pause().
        val isPaused = videoEngine?.playbackState == 2
        val isStopped = videoEngine?.playbackState == 0

        if (!isPaused && !isStopped) {
            videoEngine?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false, true)
        StatPresent.reportShow(
            "page_theater_view",
            "page_theater"
        ) {
            put(ChargeScene.getFromPage(), "from_page")
        }

        // A state 2 engine, the state pauseIfPlaying names paused, carries on from where it
        // stopped. Any other state, or a null engine, restarts the current item from its source
        // through playTheater.
        if (videoEngine?.playbackState == 2) {
            videoEngine?.start()
        } else {
            playTheater(currentTabItem)
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // tabData is observed only after the base class reports a successful request.
        viewModel.tabData.observe(viewLifecycleOwner, AllObserver(this, 0))
    }


    /**
     * The engine is stopped and g is recorded before the null checks. A null item, or one without
     * a theater, therefore leaves the preview stopped while the earlier title and introduction
     * stay on screen.
     */
    fun playTheater(g: HomeTabItemBean?) {
        videoEngine?.stop()
        currentTabItem = g
        g ?: return
        val headBox = g.theater ?: return
        // The source is built from the theater's parent_id, id, num and son_video_url.
        videoEngine?.setSource(
            VideoEngineHelper.createSource(
                headBox.parent_id,
                headBox.id,
                headBox.num,
                headBox.son_video_url,
            )
        )
        videoEngine?.start()
        binding.tvTitle.text = g.title
        // A null or empty introduction shows a fixed placeholder text instead.
        binding.tvIntroduction.text = if (g.introduction.isNullOrEmpty())
            "暂无简介" else g.introduction
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is cleared before the asynchronous release so the released engine no longer
        // calls into this fragment. Nulling the field then makes later playback calls do nothing.
        videoEngine?.setVideoEngineCallback(null)
        videoEngine?.releaseAsync()
        videoEngine = null
    }

    override fun onStart() {
        super.onStart()
        // Keywords rotate only while the fragment is started; onStop halts them.
        binding.searchFlipper.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.searchFlipper.stopFlipping()
    }

    override fun onPause() {
        log("onPause", "VideoActivity")
        super.onPause()
        pauseIfPlaying()
    }

    override fun getPageName(): String {
        return "page_theater"
    }
}

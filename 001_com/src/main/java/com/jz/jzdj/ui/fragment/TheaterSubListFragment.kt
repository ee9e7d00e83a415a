/*
 * Shows one category of the theater page as a three-column grid in which single theater cells take
 * one column and theme blocks take a full row, each theme block holding its own nested list of
 * theater cells. The category id comes from the fragment arguments in initView, before the first
 * refresh is launched; later pages load when the refresh layout asks for more. The fragment
 * observes its own view model for refresh and load-more results and the parent TheaterFragment's
 * view model for loading state. Clicks, item exposures and each resume are reported as stat events
 * tagged with the category, theme or theater id.
 */
package com.jz.jzdj.ui.fragment

import android.view.MotionEvent
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import bean.TheaterItem
import bean.ThemeBlockItem
import callback.EndObserver
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.FragmentTheaterSubListBinding
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBinding
import com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel
import com.jz.jzdj.ui.viewmodel.TheaterViewModel
import com.jz.xydj.R
import listener.GroupObserver
import listener.ListObserver
import observer.LoadingObserver
import stat.PageUtil
import util.ScreenUtils

class TheaterSubListFragment :
    BaseFragment<TheaterSubListViewModel, FragmentTheaterSubListBinding>(R.layout.fragment_theater_sub_list) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Built with the parent fragment as owner, so it is the same TheaterViewModel instance the
     * parent uses. It is lazy, so the cast runs on first use in initObserver and fails there if
     * the fragment is not hosted inside a TheaterFragment.
     */
    private val parentViewModel: TheaterViewModel by lazy {
        ViewModelProvider(parentFragment as TheaterFragment)[TheaterViewModel::class.java]
    }

    override fun initObserver() {
        // Only the loading state comes from the shared parent view model; refresh, end-of-list and
        // item updates come from this fragment's own view model.
        parentViewModel.loading.observe(this, LoadingObserver(10, this))
        viewModel.refreshing.observe(this, ListObserver(6, this))
        viewModel.loadMoreEnd.observe(this, EndObserver(14, this))
        viewModel.refreshedItems.observe(this, RefreshObserver(6, this))
        viewModel.loadedMoreItems.observe(this, GroupObserver(this, 4))
    }

    override fun initData() = Unit

    override fun initView() {
        // getInt yields 0 when the key is absent, so error() is reached only when the arguments
        // bundle itself is null. The id must be set here because refreshData and every stat event
        // read it.
        viewModel.categoryId = arguments?.getInt("arg_class_id") ?: error("error classId")
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val rv = binding.rv
        // grid(3) installs a GridLayoutManager with three spans, which is what the cast below
        // relies on.
        rv.grid(3)

        // 剧场条目占一格，其余条目占满一行
        (rv.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A theater cell takes 1 of the 3 spans, so three sit in a row; a theme block, or
                // any position while models is null, takes all 3.
                return if (binding.rv.bindingAdapter.models?.get(position) is TheaterItem) 1 else 3
            }
        }

        rv.setup {

            addType<TheaterItem>(R.layout.item_theater_tablist_normal_theater)
            addType<ThemeBlockItem>(R.layout.item_theater_tablist_theme)

            onBind {
                // Models of any other type match no branch and are left unbound.
                when (val model = getModel<Any>()) {
                    is TheaterItem -> {
                        val binding = getBinding<ItemTheaterTablistNormalTheaterBinding>()

                        val theater = model
                        binding.theater = theater
                        // Position is taken from the model's own field, unlike the nested cells,
                        // which use their adapter position.
                        binding.root.setOnClickListener {
                            StatPresent.reportClick("page_theater_cover_click", PageUtil.pageName(PageUtil.theaterPage)) {
                                putString(viewModel.categoryId, "classification_id")
                                putString(theater.id, "theater_id")
                                putString(theater.position, "position")
                            }
                        }
                        // The show event is sent through the item's exposure helper, watching the
                        // cover image and tied to the view lifecycle rather than the fragment's.
                        theater.exposure.reportExposure(binding.ivCover, viewLifecycleOwner.lifecycle) {
                            StatPresent.reportShow("page_theater_cover_show", PageUtil.pageName(PageUtil.theaterPage)) {
                                putString(viewModel.categoryId, "classification_id")
                                putString(theater.id, "theater_id")
                                putString(theater.position, "position")
                            }
                        }
                        Unit
                    }

                    is ThemeBlockItem -> {
                        val binding = getBinding<ItemTheaterTablistThemeBinding>()
                        val theme = model

                        binding.theme = theme

                        binding.rvTheater.apply {
                            isNestedScrollingEnabled = false
                            // On ACTION_DOWN the parent is told not to intercept so the nested
                            // list keeps the gesture, and the down event is consumed by returning
                            // true. Moves pass through, and up or cancel hands interception back
                            // to the parent.
                            setOnTouchListener { v, e ->
                                if (e.action == MotionEvent.ACTION_DOWN) {
                                    v.parent.requestDisallowInterceptTouchEvent(true)
                                    true
                                } else if (e.action == MotionEvent.ACTION_MOVE) {
                                    false
                                } else {
                                    v.parent.requestDisallowInterceptTouchEvent(false)
                                    false
                                }
                            }
                        }

                        // 之前的adapter就不重新设置了
                        if (theme.adapter != null) {
                            // The adapter is kept on the theme model, so a recycled row showing
                            // the same theme reuses that adapter and its setup instead of building
                            // a new one.
                            binding.rvTheater.adapter = theme.adapter!!
                        } else {
                            // setup returns the adapter it creates, which is stored on the theme
                            // for later binds.
                            theme.adapter = binding.rvTheater.setup {

                                addType<TheaterItem>(R.layout.item_theater_tablist_theme_theater)

                                onBind {
                                    val binding = getBinding<ItemTheaterTablistThemeTheaterBinding>()
                                    val theaterItem = getModel<TheaterItem>()
                                    val root = binding.root
                                    val lp = root.layoutParams as ViewGroup.LayoutParams
                                    // Cell width is a third of the screen width minus 24dp, so three cells
                                    // fit across. For example, 1080 with 24dp as 72px gives (1080
                                    // - 72) / 3 = 336px.
                                    lp.width = ((com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24f)) / 3).toInt()
                                    root.layoutParams = lp

                                    binding.theater = theaterItem

                                    theaterItem.exposure.reportExposure(binding.ivCover, viewLifecycleOwner.lifecycle) {
                                        StatPresent.reportShow("page_theater_theme_theater_show", PageUtil.pageName(PageUtil.theaterPage)) {
                                            putString(theme.id, "theme_id")
                                            putString(theaterItem.id, "theater_id")
                                            // Nested positions are reported 1-based, so the first
                                            // cell in a theme reports 1.
                                            putString(modelPosition + 1, "position")
                                        }
                                    }

                                    binding.root.setOnClickListener {
                                        StatPresent.reportClick("page_theater_theme_theater_click", PageUtil.pageName(PageUtil.theaterPage)) {
                                            putString(theme.id, "theme_id")
                                            putString(theaterItem.id, "theater_id")
                                            putString(modelPosition + 1, "position")
                                        }
                                    }

                                    // Always returns false so the click listener still fires; on
                                    // up or cancel it also releases the parent's interception that
                                    // the nested list requested on touch down.
                                    binding.root.setOnTouchListener { v, e ->
                                        if (e.action == MotionEvent.ACTION_UP ||
                                            e.action == MotionEvent.ACTION_CANCEL) {
                                            v.parent.requestDisallowInterceptTouchEvent(false)
                                            false
                                        } else {
                                            false
                                        }
                                    }
                                    Unit
                                }
                            }
                        }

                        // 初始化完成同时更新数据
                        binding.rvTheater.models = theme.themeData

                        // The theme's own show event watches the whole block rather than one
                        // cover, separate from the per-cell events reported inside it.
                        theme.exposure.reportExposure(binding.root, viewLifecycleOwner.lifecycle) {
                            StatPresent.reportShow("page_theater_theme_show", PageUtil.pageName(PageUtil.theaterPage)) {
                                putString(model.id, "theme_id")
                            }
                        }
                        Unit
                    }

                }
            }
        }

        with(binding.refreshLayout) {
            setOnLoadMoreListener {
                // Results arrive through the loadedMoreItems and loadMoreEnd observers set up in
                // initObserver.
                viewModel.loadMoreData()
            }
        }
        // The first refresh starts only once the fragment reaches STARTED, after categoryId and
        // the adapter above are ready; results come back through the refreshing and refreshedItems
        // observers.
        lifecycleScope.launchWhenStarted {
            viewModel.refreshData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, so coming back to this fragment sends the category show event
        // again.
        StatPresent.reportShow("page_theater_classification_show", PageUtil.pageName(PageUtil.theaterPage)) {
            putString(viewModel.categoryId, "classification_id")
        }
    }
}

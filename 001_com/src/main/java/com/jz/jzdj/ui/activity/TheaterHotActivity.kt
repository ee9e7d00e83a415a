/*
 * Shows a two-column staggered list of hot theaters with pull-to-refresh and load-more.
 * observeHotList asks the view model for the current page and hands the result to
 * TheaterHotObserver. The refresh and load-more listeners receive this activity. On a request
 * error, both the refresh and the load-more states are ended.
 */
package com.jz.jzdj.ui.activity

import callback.TheaterHotLoadMoreListener
import callback.TheaterHotObserver
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityTheaterHotBinding
import com.jz.jzdj.ui.adapter.TheaterHotBingAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.TheaterHotViewModel
import com.jz.xydj.R
import listener.RefreshListener
import app.loading.state.LoadStatus
import app.log.PageSourceManager

class TheaterHotActivity : BaseActivity<TheaterHotViewModel, ActivityTheaterHotBinding>(R.layout.activity_theater_hot) {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Page number used by observeHotList for the next request.
     */
    var page = 1
    var adapter : TheaterHotBingAdapter? = null
    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.setCenterTitle("剧场热门")


        adapter = TheaterHotBingAdapter()
        binding.rvHot.setAdapter(adapter)
        binding.rvHot.setLayoutManager(ExpandStaggeredManager(2))

        adapter?.setOnItemClickListener(TheaterHotItemClickListener(this))

        // Reset before observeHotList so the first request asks for page 1.
        page = 1
        observeHotList()
        binding?.srl?.setOnRefreshListener(RefreshListener(this))

        // Runs after the adapter is created, because it configures that adapter's loadMoreModule.
        confirmRefreshAdapt()

    }

    override fun initData() {


    }

    private fun confirmRefreshAdapt() {

        adapter?.run {
            loadMoreModule.run {
                setOnLoadMoreListener(TheaterHotLoadMoreListener(this@TheaterHotActivity))
            }
            // Allows load-more even when the first page does not fill the screen; preLoadNumber
            // sets how close to the end it triggers.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            loadMoreModule.preLoadNumber = 10

            // 取消自动加载更多
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // 刷新失败==只停止刷新，交由loadingview处理
        binding?.srl?.finishRefresh(true)
        adapter?.run {
            // Marks the load-more footer as failed instead of leaving it loading.
            loadMoreModule.loadMoreFail()
        }
    }

    override fun describe(): String {
        return "page_drama_hot"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_drama_hot_view", "page_drama_hot") {
            putString(PageSourceManager.getPreviousPageSource(), "from_page")
        }
    }

    fun observeHotList() {

        // Each call requests the current page and attaches a new observer tied to this activity's
        // lifecycle; if the view model returns null, nothing is observed.
        viewModel.loadTheaterHot(page)?.observe(this, TheaterHotObserver(this))
    }
}

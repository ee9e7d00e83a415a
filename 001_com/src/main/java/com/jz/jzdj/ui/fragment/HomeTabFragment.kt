/*
 * Lists the videos of one home-screen category in a three-column staggered grid, loaded through
 * HomeTabViewModel. initView reads the category id and name from the fragment arguments and builds
 * the adapter and load-more listener. initData then requests page 1 for that id. On a successful
 * request, the observer replaces the adapter's list with the results and either marks the last
 * page or advances page. Item taps store the tapped item and report a click statistic with the
 * category name and theater id.
 */
package com.jz.jzdj.ui.fragment

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.HomeTabItemBean
import com.jz.jzdj.data.response.HomeTabItemBigBean
import com.jz.jzdj.databinding.FragmentHomeTabBinding
import com.jz.jzdj.ui.adapter.HomeTabAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.HomeTabViewModel
import com.jz.xydj.R
import refresh.RefreshListener
import status.LoadStatus
import com.lib.common.ext.LogUtil

class HomeTabFragment :
    BaseFragment<HomeTabViewModel, FragmentHomeTabBinding>(R.layout.fragment_home_tab) {

    companion object {
        const val DEFAULT_CLASS_ID = 0
    }

    /**
     * A value of -1 means no category id has been read. initData loads nothing while it stays -1,
     * including any call made before initView has read the arguments.
     */
    private var classId: Int? = -1
    private var className: String? = ""
    private var adapter: HomeTabAdapter? = null
    private var bigBean: HomeTabItemBigBean? = null
    private var adNative: TTAdNative? = null
    private var adConfig: AdConfigBean? = null
    private var page = 1
    private var pageSize = 20

    interface OnItemClickListener {
        fun onItemClick(bean: HomeTabItemBean)
    }

    private var selectedItem: HomeTabItemBean? = null

    private var listener: OnItemClickListener? = null

    override fun initData() {
        if (classId == -1) {
            return
        }
        page = 1
        viewModel.loadHomeTabData(page, classId?.toString() ?: "")
    }

    override fun initView() {
        arguments?.apply {
            classId = getInt("class2_id", -1)
            className = getString("class2_name", "")
        }
        adapter = HomeTabAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = ExpandStaggeredManager(3)
        // A null item is reported with id 0, and a null category name is reported as an empty
        // string.
        adapter?.setOnItemClickListener { _, _, position ->
            var item: HomeTabItemBean? = adapter?.getItem(position)
            selectedItem = item
            StatPresent.reportClick("home_tab_click_list_video") {
                put(className ?: "", "drama_cateory")
                put(item?.id ?: 0, "theater_id")
            }
        }
        binding.refreshLayout.apply {
            setOnLoadMoreListener(RefreshListener(this@HomeTabFragment))
        }
        adNative = TTAdSdk.getAdManager().createAdNative(context)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
    }

    override fun onHiddenChanged(hidden: Boolean) {
    }

    override fun onPause() {
        LogUtil.printLog("onPause", "VideoActivity")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        binding.refreshLayout.finishRefresh(false)
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        viewModel.homeTabItem.observe(this) {
            it.data?.results?.let { flag ->
                val list = ArrayList(flag)
                // Each response's results are submitted as a fresh mutable copy, so the adapter
                // shows exactly the latest response's items.
                adapter?.submitList(list.toMutableList())
                // A last_page of 1 is treated as the final page. Otherwise page is incremented
                // before the load-more finishes, and a response without results finishes the
                // refresh as failed.
                val isLast = it.data?.last_page == 1
                if (isLast) {
                    binding.refreshLayout.finishLoadMore(
                        pageSize,
                        false,
                        true
                    )
                } else {
                    ++page
                    binding.refreshLayout.finishLoadMore(pageSize, true, false)
                }
            } ?: run {
                binding.refreshLayout.finishRefresh(false)
            }
        }
    }
}

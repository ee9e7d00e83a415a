/*
 * Search home screen whose content sits inside a StatusView. The base fragment's loading, error
 * and success hooks are passed straight to that view. initView configures the view once, and
 * initData does nothing.
 */
package com.jz.jzdj.search.view

import app.statusview.resetTintColor
import app.statusview.setExtraIcon
import app.statusview.setRetryListener
import com.jz.jzdj.databinding.FragmentSimpleSearchHomeBinding
import com.jz.jzdj.search.viewmodel.SearchHomeViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R

/**
 * @説明  搜索首页
 * */
class SimpleSearchHomeFragment : BaseBasicFragment<SearchHomeViewModel, FragmentSimpleSearchHomeBinding>(R.layout.fragment_simple_search_home) {


    override fun initData() {

    }

    override fun initView() {
        initStatusView(binding.statusView)
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }

    /**
     * Sets the status view's extra icon and resets its tint before handing the scroll root to its
     * config.
     */
    private fun initStatusView(statusView: StatusView) {
        statusView.setExtraIcon(R.mipmap.bg_search_home_frame)
        statusView.resetTintColor()
        statusView.setRetryListener {
        }
        val statusConfig = statusView.mStatusConfig
        // The config is taken from the view's own mStatusConfig, so this changes the same
        // StatusView used by the show methods above.
        statusConfig.setView(binding.scrollRoot)
    }


    companion object SearchHomeCompanion {

        fun newInstance(): SimpleSearchHomeFragment {
            return SimpleSearchHomeFragment()
        }
    }

}

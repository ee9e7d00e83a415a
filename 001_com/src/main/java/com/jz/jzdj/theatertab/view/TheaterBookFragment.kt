/*
 * Hosts the reader SDK's bookstore H5 page as the theater screen's tab at position 0, not full
 * screen. The base class publishes those two values to the shared theater view model on every
 * resume, and this fragment adds a page-view report. When the shared loading flag triggers
 * onBecomeVisible, this tab only clears the flag and reloads nothing.
 */
package com.jz.jzdj.theatertab.view

import androidx.core.os.bundleOf
import com.ixlefen.opensdk.common.ServerUrls
import com.ixlefen.opensdk.ui.base.activity.H5Fragment
import com.jz.jzdj.app.reader.ReaderHost
import com.jz.jzdj.databinding.FragmentTheaterBookBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel

class TheaterBookFragment : TheaterSubBaseFragment<BaseViewModel, FragmentTheaterBookBinding>(
    R.layout.fragment_theater_book
) {

    /**
     * Identifies the child H5 fragment. If the child manager has already restored a fragment with
     * this tag after view recreation, initView finds it and does not add a second one.
     */
    val fragmentTag: String = "ixlefen_theater_book_fragment"

    public override fun onBecomeVisible() {
        clearRefreshFlag()
    }

    override fun getTabPosition(): Int {
        return 0
    }

    override fun isFullScreen(): Boolean {
        return false
    }

    /** The reader SDK's bookstore page, under this tab's tag: its books open in the reader. */
    override fun initView() {
        // The reader host is initialised before the bookstore page is created.
        ReaderHost.init(requireContext())
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            val url = ServerUrls.getBookStoreH5Url(requireContext(), "")
            val store = H5Fragment().apply { arguments = bundleOf("url" to url) }
            childFragmentManager.beginTransaction().replace(binding.rootFrame.id, store, fragmentTag).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // The same page source, or an empty string when none is set, is sent as both the event
        // source and the page field.
        ActionLogger.reportShow(
            "page_theater_book-page_view",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
        }
    }

    companion object {
        fun create(): TheaterBookFragment {
            return TheaterBookFragment()
        }
    }
}

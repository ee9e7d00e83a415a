package com.jz.jzdj.theatertab.view

import com.jz.jzdj.databinding.FragmentTheaterBookBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel

class TheaterBookFragment : TheaterSubBaseFragment<BaseViewModel, FragmentTheaterBookBinding>(
    R.layout.fragment_theater_book
) {

    /**
     * Tag string identifying this fragment.
     */
    val fragmentTag: String = "ixlefen_theater_book_fragment"

    /**
     * Only clears the shared flag; this page does no reload of its own.
     */
    public override fun onBecomeVisible() {
        clearRefreshFlag()
    }

    /**
     * Written to the parent's sceneLive on every resume.
     */
    override fun getTabPosition(): Int {
        return 0
    }

    /**
     * false means refreshing is set to false when this page resumes.
     */
    override fun isFullScreen(): Boolean {
        return false
    }

    override fun initView() {

    }

    override fun onResume() {
        super.onResume()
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

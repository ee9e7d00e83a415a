/*
 * Hosts a web bookstore page inside a tab and logs a page view each time the tab resumes.
 * `initView` prepares `ReaderHost`, then places an `H5Fragment` loaded with the bookstore URL into
 * the binding's container under a fixed tag. The `StateFlag` and `PageVisibilityCallback` answers
 * come from two private flags and the name "page_discovery_book".
 */
package com.jz.jzdj.findtab.view

import androidx.core.os.bundleOf
import com.ixlefen.opensdk.common.ServerUrls
import com.ixlefen.opensdk.ui.base.activity.H5Fragment
import com.jz.jzdj.app.StateFlag
import com.jz.jzdj.app.reader.ReaderHost
import com.jz.jzdj.databinding.FragmentFindBookBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel

class FindBookFragment : BaseFragment<BaseViewModel, FragmentFindBookBinding>(R.layout.fragment_find_book),
    StateFlag,
    PageVisibilityCallback {
    private var isStackTracked: Boolean = false
    private var isPageVisible: Boolean = false
    private val albeDorId = "ixlefen_find_book_fragment"

    companion object {
        /**
         * Each read of `Factory` builds a new instance; nothing is cached.
         */
        val Factory: FindBookFragment
            get() = FindBookFragment()
    }

    /** The reader SDK's bookstore page, under this tab's tag: its books open in the reader. */
    override fun initView() {
        ReaderHost.init(requireContext())
        // After a configuration change the child fragment manager restores the earlier page under
        // `albeDorId`, so this check stops a second page from replacing it.
        if (childFragmentManager.findFragmentByTag(albeDorId) == null) {
            val url = ServerUrls.getBookStoreH5Url(requireContext(), "")
            val store = H5Fragment().apply { arguments = bundleOf("url" to url) }
            childFragmentManager.beginTransaction().replace(binding.container.id, store, albeDorId).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        // `describe()` supplies both the event's page name and its "page" field.
        ActionLogger.reportShow(
            "page_discovery_book-page_view",
            describe()
        ) {
            putAny("action", "page_view")
            putAny("page", describe())
        }
    }

    override fun isEnabled(): Boolean = true

    override fun describe(): String {
        return "page_discovery_book"
    }

    override fun isPageVisible(): Boolean {
        return isPageVisible
    }

    override fun shouldTrackStack(): Boolean {
        return isStackTracked
    }
}

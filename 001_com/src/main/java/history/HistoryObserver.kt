package history

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.SearchHistoryBean
import com.jz.jzdj.ui.fragment.SearchFragment

/** The search page's history: each search as a tag, the section hidden while there is none. */
class HistoryObserver(private val fragment: SearchFragment) : Observer<SearchHistoryBean> {

    override fun onChanged(value: SearchHistoryBean) {
        val words = value.list.map { it.search_str }
        fragment.binding.tvHistory.isVisible = words.isNotEmpty()
        fragment.binding.tagView.isVisible = words.isNotEmpty()
        fragment.binding.tagView.setTags(words)
    }
}

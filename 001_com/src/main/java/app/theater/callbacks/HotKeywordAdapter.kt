/*
 * Builds the view for each hot keyword in the theater tab's scrolling marquee by inflating an item
 * binding and setting the keyword as its view model.
 */
package app.theater.callbacks

import android.content.Context
import android.view.View
import com.gongwen.marqueen.MarqueeFactory
import com.jz.jzdj.databinding.ItemSearchHotKeywordsTheaterTabBinding
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.theatertab.view.TheaterFragment

class HotKeywordAdapter(
    val theaterFragment: TheaterFragment,
    context: Context,
) : MarqueeFactory<View, Any>(context) {
    override fun generateMarqueeItemView(item: Any): View {
        // Items must be SearchHotWordVM; any other type throws at this cast.
        val data = item as SearchHotWordVM
        // Inflated against hotKeywordView so it gets that parent's layout params, but not
        // attached; the caller adds the returned root.
        val keyword =
            ItemSearchHotKeywordsTheaterTabBinding.inflate(
                theaterFragment.layoutInflater,
                theaterFragment.binding.hotKeywordView,
                false
            )
        keyword.setVm(data)
        return keyword.root
    }
}

package callback

import com.jz.jzdj.ui.activity.TheaterHotActivity
import module.OnLoadMoreListener

/** The footer's tap: asks for the next page of the hot list. */
class TheaterHotLoadMoreListener(private val activity: TheaterHotActivity) : OnLoadMoreListener {
    override fun onLoadMore() {
        activity.page++
        activity.observeHotList()
    }
}

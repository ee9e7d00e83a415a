package listener

import com.jz.jzdj.ui.activity.TheaterHotActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pulling the hot list down loads its first page again. */
class RefreshListener(private val activity: TheaterHotActivity) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        activity.page = 1
        activity.observeHotList()
    }
}

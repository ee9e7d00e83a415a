package callback

import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.ui.activity.TheaterHotActivity

/**
 * Puts a page of the hot list into the grid: page 1 replaces the items, later pages are appended.
 * The footer ends once the grid holds [TheaterHotBigBean.total] items or a page comes back empty.
 */
class TheaterHotObserver(private val activity: TheaterHotActivity) : Observer<TheaterHotBigBean> {
    override fun onChanged(value: TheaterHotBigBean) {
        activity.binding.srl.finishRefresh(true)
        val adapter = activity.adapter ?: return
        val list = value.list.orEmpty()
        if (activity.page == 1) adapter.setList(list) else adapter.addData(list)
        if (list.isEmpty() || adapter.data.size >= (value.total ?: 0)) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }
}

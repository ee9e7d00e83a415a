package theater

import androidx.lifecycle.Observer
import com.drake.brv.utils.models
import com.jz.jzdj.data.response.TheaterSearchHotList
import com.jz.jzdj.ui.fragment.SearchFragment

/** The search page's hot dramas: the first three in the medal grid, the rest in the list from rank 4. */
class HotTheaterObserver(private val fragment: SearchFragment) : Observer<TheaterSearchHotList> {

    override fun onChanged(value: TheaterSearchHotList) {
        fragment.binding.rvHotGrid.models = value.list.take(3)
        fragment.binding.rvHotLinear.models = value.list.drop(3)
    }
}

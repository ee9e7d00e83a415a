package app.search.item

import android.view.View
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM

/**
 * 搜索榜单
 */
data class SearchRankListVM(
    val topBgImgUrl: String?,
    val titleImgUrl: String?,
    val strokeColor: Int,
    val bgColor: Int,
    val theaters: List<SearchRankListTheaterItemVM>,
    val onItemClick: (view: View, item: SearchRankListTheaterItemVM, position: Int) -> Unit,
)

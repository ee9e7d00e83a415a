/*
 * Builds the search home screen's data: rank lists and hot words are requested only when
 * personalized content is enabled, turned into view models and published through LiveData. Each
 * rank list bean becomes a SearchRankListVM whose click handler logs the click and opens
 * ShortVideoActivity2 for that theater. Each theater in a list becomes an item VM with a 1-based
 * rank, a rank badge and colors taken from its list. reportVisibleItems walks the rows now laid
 * out and binds each theater view to its model's exposure helper.
 */
package com.jz.jzdj.search.viewmodel

import app.log.PageSourceManager
import com.blankj.utilcode.util.ScreenUtils

import android.graphics.Color
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.repository.SearchRepository
import com.jz.jzdj.search.vm.SearchHotWordVM
import com.jz.jzdj.search.vm.SearchRankListBean
import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM
import com.jz.jzdj.search.vm.SearchRankListsBean
import com.jz.jzdj.search.vm.SearchTheaterClass
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.jz.jzdj.search.vm.SearchRankListVM
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.log.ActionLogger
/**
 * 搜索首页
 */
class SearchHomeViewModel: BaseViewModel() {

    /**
     * Replaced on each successful getRankLists request; a response with no list publishes an empty
     * list rather than null.
     */
    val rankListsLiveData = MutableLiveData<List<SearchRankListVM>>()
    internal val hotWordsLiveData = MutableLiveData<List<SearchHotWordVM>>()

    /** The rank list layout group: "B", "C"/"D" or any other. */
    val rankType = ABTestPresenter.getPageSearchList()

    /**
     * Fallback text color for hot words whose fontColor cannot be parsed; it is lazy, so it is
     * parsed only the first time it is needed.
     */
    private val defTagLabelColor by lazy { Color.parseColor("#666666") }

    /**
     * When personalization is off, no request is made and rankListsLiveData keeps its previous
     * value, which is unset at first.
     */
    fun getRankLists() {
        //判断是否开启个性化
        if (ConfigPresenter.isPersonalizeContentEnabled) {
            rxHttpRequest {
                onRequest = {
                    val lists = SearchRepository.fetchRankList().await()
                    rankListsLiveData.value = lists.generateRankListVMs()
                }
                loadingType = 2
            }
        }
    }

    fun getHotSearchKeyWords () {
        if (ConfigPresenter.isPersonalizeContentEnabled) {
            rxHttpRequest {
                onRequest = {
                    val wordsBean = SearchRepository.fetchHotWords().await()
                    hotWordsLiveData.value = wordsBean.list?.map {
                        // Color.parseColor throws on a null or malformed string, and runCatching
                        // turns that into the default gray.
                        val themeColor = runCatching { Color.parseColor(it.fontColor) }.getOrNull() ?: defTagLabelColor
                        // Worked alpha: a bgColor of "0.5" gives 0.5 * 255 = 127.5, truncated to
                        // 127; a missing or non-numeric value uses 0.08, which gives 20.4,
                        // truncated to 20.
                        SearchHotWordVM(
                            title = it.title,
                            iconUrl = it.image,
                            textColor = themeColor,
                            // background is the theme color with the given alpha fraction (default 0.08)
                            bgColor =
                                Color.argb(((it.bgColor?.toFloatOrNull() ?: 0.08f) * 255).toInt(), Color.red(themeColor), Color.green(themeColor), Color.blue(themeColor))
                            )
                    } ?: listOf<SearchHotWordVM>()
                }
                loadingType = 2
            }
        }
    }

    private fun SearchRankListsBean.generateRankListVMs(): List<SearchRankListVM> {
        // Every theater item gets the same minimum width, two thirds of ScreenUtils.getScreenWidth(); for example, 1080
        // gives 720.
        val minWidth = (ScreenUtils.getScreenWidth() * 0.667).toInt()
        // A null list gives an empty result, and missing border or background colors fall back to
        // fixed light defaults.
        return list?.map { bean ->
            SearchRankListVM(
                topBgImgUrl = bean.topBackgroundImage,
                titleImgUrl = bean.titleImage,
                strokeColor = Color.parseColor(bean.borderColor ?: "#FFF9F9"),
                bgColor = Color.parseColor(bean.backgroundColor ?: "#FFFEFD"),
                theaters = bean.toTheaterItemVMs(itemMinWidth = minWidth),
                name = bean.name
            ) { _, theater, _ ->
                ActionLogger.reportClick("page_search-theater-click", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("action", "click")
                    putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                    //剧集的所属榜单里面
                    putAny("block", theater.rankListName)
                    putAny("element_type", "theater")
                    //theater.id为剧集的id
                    putAny("element_id", theater.id)
                    // rankId is the owning rank list's id, copied in toTheaterItemVMs, so the
                    // click is tied to both the theater and its list.
                    putAny("block_args-id", theater.rankId)
                }
                ShortVideoActivity2.start(
                    theater.id,
                    13,
                    params = ActionLogger.ActionParams().apply {
                        // bean is the rank list captured by the enclosing map, so the name logged
                        // here is the list's name, or empty when it is null.
                        put("clasification_name", bean.name ?: "")
                    }
                )
            }
        } ?: listOf<SearchRankListVM>()
    }

    private fun SearchRankListBean.toTheaterItemVMs(itemMinWidth: Int): List<SearchRankListTheaterItemVM> {
        // A rank list without theaters yields no items.
        val theaterParentInfo = theaterParentInfo ?: return emptyList()
        // Rank follows the server's order: the third entry gets rankNum 3 and the third-place
        // badge.
        return theaterParentInfo.mapIndexed { index, bean ->
            SearchRankListTheaterItemVM(
                itemMinWidth = itemMinWidth,
                rankListName = name ?: "",
                rankNum = index + 1,
                rankNumBg = getRankIconRes(index + 1),
                id = bean.theaterParentId,
                title = bean.title,
                coverUrl = bean.coverUrl,
                countDesc = bean.numDesc,
                classesLabel = bean.classTwo.joinClassNames(),
                countDescLabelColor = Color.parseColor(this@toTheaterItemVMs.descColor ?: "#FF6A27"),
                countDescBgColor = Color.parseColor(this@toTheaterItemVMs.descBackgroundColor ?: "#FFF5F5"),
                countDescIconUrl = descIcon,
                rankId = this@toTheaterItemVMs.id
            )
        }
    }

    /**
     * Example: classes [A, B, C] give "A/B", a single class gives its own name, and a null or
     * empty list gives "".
     */
    private fun List<SearchTheaterClass>?.joinClassNames() : String {
        if (this == null) return ""
        return when {
            size == 1 -> first().classNameStr
            // at most the first two class names, separated by "/"
            size >= 2 -> take(2).map { it.classNameStr }.joinToString(separator = "/")
            else -> null
        } ?: ""
    }

    /**
     * Binds the exposure of each rank theater now laid out in [rankList]'s rows, so that those on
     * screen report their show.
     */
    fun reportVisibleItems(rankList: RecyclerView) {
        // Only rows attached as children right now are visited; rows without an rv_rank grid, and
        // items whose holder or model has another type, are skipped.
        rankList.children.forEach { row ->
            val grid = row.findViewById<RecyclerView>(R.id.rv_rank) ?: return@forEach
            grid.children.forEach { item ->
                (grid.getChildViewHolder(item) as? BindingAdapter.BindingViewHolder)
                    ?.getModelOrNull<SearchRankListTheaterItemVM>()?.exposeHelper?.bind(item)
            }
        }
    }

    /**
     * Ranks 1 to 3 get their own badge icons, and every other rank shares icon_linear_num.
     */
    private fun getRankIconRes(rankNum: Int): Int {
        return when (rankNum) {
            1 -> R.mipmap.icon_hot_grid_first
            2 -> R.mipmap.icon_hot_grid_second
            3 -> R.mipmap.icon_hot_grid_third
            else -> R.mipmap.icon_linear_num
        }
    }

}

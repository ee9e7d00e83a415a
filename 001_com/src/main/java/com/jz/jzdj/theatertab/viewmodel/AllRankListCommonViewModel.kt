/*
 * Loads one page of a rank sub-list and publishes it through liveData as a list of item view
 * models. The parent tab's type decides whether theater entries or collection entries are fetched.
 * Both loaders read the page's left and right accent colors, falling back to one default, and
 * derive translucent background and stroke tints from them. Each item gets a rank number, a badge
 * and up to two count-description chips. pageVm must be assigned before refreshData is called,
 * since both loaders read it.
 */
package com.jz.jzdj.theatertab.viewmodel

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import app.rank.model.AllRankListCountDescVM
import app.theater.tablist.RankSubListPageVM
import app.theater.tablist.RankTagVM
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.HttpRequestDsl
import com.lib.base_module.net.rxHttpRequest

class AllRankListCommonViewModel : BaseViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the owner
     * must set it before calling refreshData.
     */
    lateinit var pageVm: RankSubListPageVM

    /**
     * Holds the last non-empty result; an empty response does not overwrite it.
     */
    val liveData = MutableLiveData<List<Any>>()

    fun refreshData() {
        rxHttpRequest {
            onRequest = {
               val datas = when(pageVm.parentTabVm.tabType){
                    AllRankListActivity.RankListType.THEATER -> loadTheaterData()
                    AllRankListActivity.RankListType.COLLECTION -> loadCollectionData()
                }
                if (datas.isEmpty()){
                    // An empty list only raises the empty flag, so observers of liveData keep
                    // whatever they were last given.
                    requestDataEmpty = true
                }else{
                    liveData.value = datas
                }
            }
            loadingType = 2
        }
    }

    /**
     * Keeps the red, green and blue of base and sets alpha to 12 of 255, about 5% opacity; for
     * example 0xFFFF6444 becomes 0x0CFF6444.
     */
    private fun tint12(base: Int): Int = Color.argb(12, Color.red(base), Color.green(base), Color.blue(base))

    /**
     * Same as tint12 but with alpha 25, about 10% opacity; 0xFFFF6444 becomes 0x19FF6444.
     */
    private fun tint25(base: Int): Int = Color.argb(25, Color.red(base), Color.green(base), Color.blue(base))

    /**
     * Ranks 1 to 3 get black numbers and every other rank gets gray #666666.
     */
    private fun rankNumColor(rankNum: Int): Int {
       return when(rankNum){
            1, 2, 3 -> Color.BLACK
            else -> Color.parseColor("#666666")
        }
    }

    /**
     * Ranks 1 to 3 each have their own badge image, and all other ranks share the common one.
     */
    private fun rankNumIcon(rankNum: Int): Int {
        return when(rankNum){
            1 -> R.mipmap.ic_rank_num_1_all_ranklist
            2 -> R.mipmap.ic_rank_num_2_all_ranklist
            3 -> R.mipmap.ic_rank_num_3_all_ranklist
            else -> R.mipmap.ic_rank_num_common_all_ranklist
        }
    }

    //加载剧场Tab数据
    private suspend fun HttpRequestDsl.loadTheaterData(): List<AllRankListTheaterItemVM> {
        val pageData = TheaterRepository.fetchRankSubListTheaters(
            pageVm.parentTabVm.id,
            pageVm.selectedTab?.id
        ).await()
        val fallbackMain = Color.parseColor("#FF6444")
        // runCatching turns any failure from parseColor, such as a null or malformed color string,
        // into the fallback color.
        val leftMain = runCatching { Color.parseColor(pageData.leftColor) }.getOrNull() ?: fallbackMain
        val leftBg = tint12(leftMain)
        val leftStroke = tint25(leftMain)
        val rightMain = runCatching { Color.parseColor(pageData.rightColor) }.getOrNull() ?: fallbackMain
        val rightBg = tint12(rightMain)
        val rightStroke = tint25(rightMain)


        // Rank numbers come only from list position, so index 0 becomes rank 1 and the server's
        // order is the ranking.
        return pageData.list.mapIndexed { index, item ->
            val rankNum = index + 1
            val leftText = item.leftDesc
            val rightText = item.rightDesc
            AllRankListTheaterItemVM(
                rankId = pageVm.parentTabVm.id, //一级tab id
                rankName = pageVm.parentTabVm.title, //一级tab name
                subTabId = pageVm.selectedTab?.id, //二级tab id ，如果没二级tab 是null
                subTabName = pageVm.selectedTab?.title, //二级tab name ，如果没二级tab 是null
                rankNum = rankNum,//排名
                rankNumBg = rankNumIcon(rankNum),
                rankNumColor = rankNumColor(rankNum),
                id = item.id,
                title = item.title,
                coverUrl = item.coverUrl,
                desc = item.descrip,
                tags = mutableListOf<RankTagVM>().apply {
                    // A null theme list yields no tags, and only the last tag is flagged true;
                    // with three themes the flags are false, false, true.
                    item.theme?.let { list ->
                        list.forEachIndexed { index, tagTitle ->
                            add(RankTagVM(tagTitle, index==list.size-1))
                        }
                    }
                },
                countDescVms = mutableListOf<AllRankListCountDescVM>().apply {
                    // A chip is added only when its text is neither null nor blank, so
                    // countDescVms holds zero, one or two entries, left before right. All items
                    // share the page-level colors and icons.
                    if (!leftText.isNullOrBlank()) {
                        add(AllRankListCountDescVM(
                            countDesc = leftText,
                            countDescLabelColor = leftMain,
                            countDescBgColor = leftBg,
                            countDescStrokeColor = leftStroke,
                            countDescIconUrl = pageData.leftIcon
                        ))
                    }
                    if (!rightText.isNullOrBlank()) {
                        add(AllRankListCountDescVM(
                            countDesc = rightText,
                            countDescLabelColor = rightMain,
                            countDescBgColor = rightBg,
                            countDescStrokeColor = rightStroke,
                            countDescIconUrl = pageData.rightIcon
                        ))
                    }
                }
            )
        }
    }

    //加载合集Tab数据
    private suspend fun HttpRequestDsl.loadCollectionData(): List<AllRankListCollectionItemVM> {
        // Uses the collection endpoint with the same tab and sub-tab ids as the theater loader.
        val pageData = TheaterRepository.fetchRankSubListCollection(
            pageVm.parentTabVm.id,
            pageVm.selectedTab?.id
        ).await()
        val fallbackMain = Color.parseColor("#FF6444")
        val leftMain = runCatching { Color.parseColor(pageData.leftColor) }.getOrNull() ?: fallbackMain
        val leftBg = tint12(leftMain)
        val leftStroke = tint25(leftMain)
        val rightMain = runCatching { Color.parseColor(pageData.rightColor) }.getOrNull() ?: fallbackMain
        val rightBg = tint12(rightMain)
        val rightStroke = tint25(rightMain)


        return pageData.list.mapIndexed { index, item ->
            val rankNum = index + 1
            val leftText = item.leftDesc
            val rightText = item.rightDesc
            // leftVM is null when the text is null or blank. Otherwise it is built once and used
            // both as leftDesc and as the first chip in countDescVms.
            val leftVM = leftText?.let {
                if(it.isNotBlank()){
                    AllRankListCountDescVM(
                        countDesc = it,
                        countDescLabelColor = leftMain,
                        countDescBgColor = leftBg,
                        countDescStrokeColor = leftStroke,
                        countDescIconUrl = pageData.leftIcon
                    )
                }else null
            }
            val rightVM = rightText?.let {
                if(it.isNotBlank()){
                    AllRankListCountDescVM(
                        countDesc = it,
                        countDescLabelColor = rightMain,
                        countDescBgColor = rightBg,
                        countDescStrokeColor = rightStroke,
                        countDescIconUrl = pageData.rightIcon
                    )
                }else null
            }

            // The collection item's id is taken from setId rather than from an id field.
            AllRankListCollectionItemVM(
                rankId = pageVm.parentTabVm.id, //一级tab id
                rankName = pageVm.parentTabVm.title, //一级tab name
                subTabId = pageVm.selectedTab?.id, //二级tab id ，如果没二级tab 是null
                subTabName = pageVm.selectedTab?.title, //二级tab name ，如果没二级tab 是null
                rankNum = rankNum,//排名
                rankNumBg = rankNumIcon(rankNum),
                rankNumColor = rankNumColor(rankNum),
                id = item.setId,
                title = item.title,
                coverUrl = item.coverUrl,
                leftDesc = leftVM,
                rightDesc = rightVM,
                countDescVms = mutableListOf<AllRankListCountDescVM>().apply {
                    // Adds the left chip before the right one, the same order the theater loader
                    // uses.
                    leftVM?.let { add(it) }
                    rightVM?.let { add(it) }
                }
            )
        }
    }
}

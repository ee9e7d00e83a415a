/*
 * Loads the real-time hot ranking from TheaterRepository and turns it into bound models. It fills
 * pageVm's LiveData, then reports clicks as shared-flow events for the screen to act on. On a row
 * click it logs the click, marks pendingRefresh and emits the row's ids. A later call to refresh
 * reloads once, without a loading indicator, and clears the flag. bindView must run so the layout
 * sees pageVm as the vm variable.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.lib.common.ext.appContext
import time.timeInMillis
import app.common.createReplaySharedFlow
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.xydj.BR
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.text.SimpleDateFormat
import java.util.Locale

class RankListViewModel : BaseViewModel() {
    
    /**
     * Each event is (parentId, theaterId, 1-based position), built in onItemClick.
     */
    private val _clickEvents: MutableSharedFlow<Triple<Int, Int, Int>> = createReplaySharedFlow()
    val clickEvents: SharedFlow<Triple<Int, Int, Int>> get() = _clickEvents
    
    private val _ruleEvents: MutableSharedFlow<String> = createReplaySharedFlow()
    val ruleEvents: SharedFlow<String> get() = _ruleEvents
    
    val pageVm = RankListPageVm(onRuleClick = this::onRuleClick)
    
    /**
     * Set by a row click and cleared by refresh, so returning to the screen reloads only after a
     * click has taken place.
     */
    var pendingRefresh = false
    
    private fun onRuleClick(v: View?) {
        _ruleEvents.tryEmit("show_rule")
    }
    
    private fun onItemClick(item: RankListItem, position: Int, v: View?) {
        ActionLogger.reportClick(
            "page_real_time_hot_theater_cover_click",
            PageSourceManager.getPageSourceOrDefault("")
        ) {
            putAny("theater_id", item.parentId)
            // The position is 1-based, so the third row reports 3. The same number goes into the
            // emitted Triple.
            putAny("position", position + 1)
            putAny("action", "click")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("element_type", "theater")
            putAny("element_id", item.parentId)
            putAny("element_args-position", position + 1)
        }
        pendingRefresh = true
        
        // tryEmit does not suspend. Whether the event is kept depends on the buffer that
        // createReplaySharedFlow sets up.
        _clickEvents.tryEmit(Triple(item.parentId, item.theaterId, position + 1))
    }
    
    /**
     * Must run on the main thread, because it sets LiveData values directly with .value.
     */
    private fun update(page: RankListPage) {
        pageVm.ruleLiveData.value = appContext.getString(
            R.string.rank_list_update_time_format,
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(page.uTime.timeInMillis)
        )
        // The list index decides each row's rank text and icon. Element 0 becomes "1" with the
        // first-place icon.
        pageVm.itemsLiveData.value = page.list.mapIndexed { index, item -> item.toVm(index) }
    }
    
    override fun bindView(binding: ViewDataBinding) {
        binding.setVariable(BR.vm, pageVm)
    }
    
    /**
     * Only indexes 0 to 2 get a medal icon. Any other index returns null.
     */
    fun getRankIcon(index: Int): Drawable? {
        return when (index) {
            0 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_first)
            1 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_second)
            2 -> AppCompatResources.getDrawable(appContext, R.mipmap.ic_rank_list_third)
            else -> null
        }
    }
    
    fun loadData(showLoading: Boolean = true) {
        rxHttpRequest {
            onRequest = {
                val page = TheaterRepository.fetchRealTimeHotRankList().await()
                update(page)
            }
            // The page's first load passes true. The reload from refresh passes false, so it runs
            // with loading type 0.
            loadingType = if (showLoading) 2 else 0
        }
    }
    
    fun refresh() {
        if (pendingRefresh) {
            pendingRefresh = false
            loadData(false)
        }
    }
    
    /**
     * Keeps at most the first two tags. With five tags, subList(0, 2) returns a view of tags 0 and
     * 1. Lists of two or fewer are returned unchanged.
     */
    private fun List<RankTag>.limitTags(): List<RankTag> {
        if (size > 2) {
            return subList(0, 2)
        }
        return this
    }
    
    fun RankListItem.toVm(index: Int): RankListItemVm {
        return RankListItemVm(
            parentId,
            (index + 1).toString(),
            getRankIcon(index),
            coverUrl,
            title,
            tags.limitTags().map { it.className },
            introduction,
            numDesc
        ) {
            // this is the RankListItem, so the click carries both the item and its 0-based index.
            onItemClick(this, index, it)
        }
    }
}

/*
 * Holds the page-level data that the layout binds to: the rule text, the row models and a
 * rule-click listener. Its exposure helper reports a page-shown action.
 */
package com.jz.jzdj.ui.activity.rank.model

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.log.expose.ExposeEventHelper

class RankListPageVm(
   val onRuleClick: View.OnClickListener
) {
    /**
     * RankListViewModel.update fills this with the formatted update-time text.
     */
    val ruleLiveData = MutableLiveData<String>()
    val itemsLiveData = MutableLiveData<List<RankListItemVm>>()
    val expose = ExposeEventHelper {
        ActionLogger.reportAction(
            "page_real_time_hot_show",
            PageSourceManager.getPageSourceOrDefault("")
        )
    }
}

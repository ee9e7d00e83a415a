/*
 * Builds the share menu and binds it to a data-bound layout, turning each tap into a string event.
 * Item taps emit the tapped item's action on one flow. The close button and the two share buttons
 * emit fixed strings on a separate flow. Taps produce events only after bind has been called.
 */
package com.jz.jzdj.share.model

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.jz.xydj.R
import app.common.AppContextUtils
import app.common.createSharedFlow
import kotlinx.coroutines.flow.Flow
import ui.share.ShareBottomItem
import ui.share.ShareMenuConfig

class ShareViewModel : ViewModel() {
    /**
     * Carries the fixed button strings "close", "wechat" and "pyq", exposed read-only through
     * getActionEvents.
     */
    private val actionEvents = createSharedFlow<String>()

    fun getActionEvents(): Flow<String> = actionEvents

    /**
     * Carries the action string of a tapped menu item, such as "report".
     */
    private val itemEvents = createSharedFlow<String>()

    fun getItemEvents(): Flow<String> = itemEvents

    fun bind(binding: ViewDataBinding, from: String?) {
        val shareBottomItems = buildShareItems(from)
        binding.setVariable(
            16,
            ShareMenuConfig(
                shareBottomItems,
                { _, data, _ ->
                    itemEvents.tryEmit(data.action)
                },
                { actionEvents.tryEmit("close") },
                { actionEvents.tryEmit("wechat") },
                { actionEvents.tryEmit("pyq") }
            )
        )
    }

    fun buildShareItems(from: String?): List<ShareBottomItem> {
        // Only the exact string "from_player" gets the report entry; null or any other source
        // yields an empty list.
        if (isFromPlayer(from)) {
            val items = ArrayList<ShareBottomItem>()
            items.add(
                ShareBottomItem(
                    AppContextUtils.getAppContext().getString(R.string.report_title),
                    AppCompatResources.getDrawable(
                        AppContextUtils.getAppContext(),
                        R.mipmap.ic_report_small
                    ),
                    "report"
                )
            )
            return items
        }
        return emptyList()
    }

    fun isFromPlayer(from: String?): Boolean = "from_player" == from
}

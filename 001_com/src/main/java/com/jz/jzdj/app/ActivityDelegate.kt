/*
 * Turns incoming out-links of the play-page type into in-app navigation for an activity.
 * handleOutLink subscribes through OutLinkReceiver, and each emitted item is processed only while
 * the activity is resumed. An item is routed only if OutLinkReceiver accepts it and its
 * OutLinkInfo carries an id.
 */
package com.jz.jzdj.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType
import com.lib.base_module.router.routerBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import outlink.OutLinkInfo

class ActivityDelegate {

    /**
     * 处理outlink
     */
    fun handleOutLink(activity: AppCompatActivity) {
        val lifecycleScope = activity.lifecycleScope
        // The subscription is keyed by the activity's simple class name, so each activity class
        // registers under its own key.
        OutLinkReceiver.receiveIfNew(
            activity.javaClass.simpleName,
            OutLinkType.PLAY_PAGE
        ) { flow ->
            flow.onEach {
                // Work waits until the activity is resumed, so routing never starts from a paused
                // or stopped screen.
                lifecycleScope.launchWhenResumed {
                    if (!OutLinkReceiver.handleData(it)) return@launchWhenResumed
                    when (it.type) {
                        OutLinkType.PLAY_PAGE -> {
                            val outLink = it.value as OutLinkInfo
                            // A link without any id is dropped without marking its type handled or
                            // navigating.
                            if (outLink.hasAnyId()) {
                                OutLinkReceiver.handleOutLinkType(it.type)
                                outLink.buildRouteUrl().routerBy(activity)
                            }
                        }
                        else -> {}
                    }
                }
            }.launchIn(lifecycleScope)
        }
    }
}

/*
 * Turns a (bean, direct) callback into a coroutine on the activity's lifecycleScope that reports
 * the danmu toggle click, so the work is cancelled with the activity's lifecycle.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import kotlinx.coroutines.launch

class ShortVideoActivity2InitAdapter6(
    private val activity: ShortVideoActivity2
): Function2<TheaterDetailItemBean, String, Unit> {
    override fun invoke(bean: TheaterDetailItemBean, direct: String) {
        activity.lifecycleScope.launch {
            reportDanmuToggleClick(activity, direct, bean)
        }
    }
}

/*
 * Builds an episode model for a drama. It holds one label per released episode, from 1 to
 * current_num, plus section tabs. An extra pending-update tab is added when more episodes are
 * still to come.
 */
package ellatia

import app.section.SectionTabBuilder
import app.section.TabLabel
import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.response.TheaterBean

data class EllatiaContainer(
    val data: TheaterBean,//剧集信息
    var chapters: ArrayList<String>,//剧集数
    val tabs: ArrayList<TabLabel>,
) {
    companion object {

        fun fromDetail(detail: TheaterBean): EllatiaContainer {
            val total = detail.current_num
            val tabs = SectionTabBuilder.createTabs(total)
            // The tab is added only for daily-update status 1 or 2 with total above current_num,
            // e.g. total 80, current_num 60.
            if ((detail.theater_parent_update_daily_status == 2 || detail.theater_parent_update_daily_status == 1) && detail.total > total) {
                tabs.add(UpdateTab("待更新"))
            }
            return EllatiaContainer(detail, buildChapters(total), tabs)
        }

        private fun buildChapters(total: Int): ArrayList<String> {
            return ArrayList<String>().apply {
                // For total of 0 or less, the range is empty and the list stays empty.
                for (i in 1..total) {
                    add(i.toString())
                }
            }
        }
    }
}

/*
 * Builds the view container for a theater detail. The chapter names and the builder tabs both come
 * from current_num, and an extra update tab is added when the daily status and the total allow it.
 */
package app.ellatia

import com.jz.jzdj.data.UpdateTab
import com.jz.jzdj.data.response.TheaterBean
import tab.Tab
import tab.TabBuilder

data class EllatiaContainer(
    val data: TheaterBean,
    var chapters: ArrayList<String>,
    val tabs: ArrayList<Tab>
) {
    companion object {
        fun create(detail: TheaterBean): EllatiaContainer {
            val currentNum: Int = detail.current_num
            val tabs = TabBuilder.buildTabs(currentNum)

            // 创建章节名称列表
            val chapters = buildChapterNames(currentNum)

            // 如果需要待更新章，将其添加到标签页列表中
            if ((detail.theater_parent_update_daily_status == 2
                        || detail.theater_parent_update_daily_status == 1)
                && detail.total > currentNum
            ) {
                // Appended after the builder tabs, so it is last, and only when the status is 1 or
                // 2 and more episodes exist than are out, e.g. total 10 with current_num 6.
                tabs.add(UpdateTab("待更新"))
            }

            // 返回一个包含剧集信息、章节名和标签的对象
            return EllatiaContainer(detail, chapters, tabs)
        }

        /**
         * 构建章节名称列表
         */
        fun buildChapterNames(currentNum: Int): ArrayList<String> {
            val chapters: ArrayList<String> = ArrayList()
            // For currentNum 3 this yields "1","2","3", while zero or a negative value gives an
            // empty list.
            for (i in 1..currentNum) {
                chapters.add(i.toString())
            }
            return chapters
        }
    }
}

/*
 * Keeps a newest-first list of page labels. Each new distinct label is pushed to the front, and
 * readers take either the newest label or the one before it.
 */
package app.log

import android.text.TextUtils
import app.common.logWarn
import app.support.Labeled

object PageSourceManager {
    @JvmField
    val pageSources = arrayListOf<String>()

    @JvmStatic
    fun getPageSourceOrDefault(default: String)
        = if (pageSources.isNotEmpty()) pageSources[0] else default

    @JvmStatic
    fun getPreviousPageSource()
        = if (pageSources.size >= 2) pageSources[1] else ""

    fun addPageSource(page: Labeled) {
        val pageLabel = page.getLabel()

        if (TextUtils.isEmpty(pageLabel))
            return
        if ("not set" == pageLabel)
            return
        // Skips only an immediate repeat of the newest label; the same label further down the list
        // can still be added again.
        if (getPageSourceOrDefault("") == pageLabel)
            return

        logWarn("add page source page:$pageLabel", "PageSourcePresent")
        pageSources.add(0, pageLabel)

        // Trimming happens after the insert, so when a tenth label arrives the oldest is dropped
        // and the list holds at most nine.
        if (pageSources.size >= 10)
            pageSources.removeLast()
    }
}

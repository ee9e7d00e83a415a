package autoreport

import androidx.fragment.app.Fragment
import app.common.logWarn
import app.log.PageSourceManager

/** Reports a page view of this fragment (a dialog's page) as the app's page-view reporter does: to the log. */
fun Fragment.reportPage() =
    logWarn("javaClassName :${javaClass.name} page:${PageSourceManager.getPageSourceOrDefault("")}", "page_view_report")

/*
 * Stateless singleton that records a page_view with the current page source and, as from_page, the
 * previous one.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager

object ResumeShowParams : (ActionLogger.ActionParams) -> Unit {
  override fun invoke(params: ActionLogger.ActionParams) {
    params.putParam("page_view", "action")
    params.putParam(PageSourceManager.getPageSourceOrDefault(""), "page")
    params.putParam(PageSourceManager.getPreviousPageSource(), "from_page")
  }
}

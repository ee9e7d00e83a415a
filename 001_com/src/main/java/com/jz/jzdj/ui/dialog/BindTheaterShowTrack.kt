/*
 * Reports one show event for a recommended theater each time it is invoked. fillShowParams is the
 * callback that fills the event's parameters. The recommended theater's parent id is written under
 * two keys, and so is the id of the dialog's current theater.
 */
package com.jz.jzdj.ui.dialog

import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.data.response.JumpTheaterItemBean

// Reports the show event of a recommended theater
internal class BindTheaterShowTrack(
    private val bean: JumpTheaterItemBean,
    private val dialog: NewVideoDialog,
) : Function0<Unit> {
    override fun invoke() {
        ActionLogger.reportShow("page_drama_detail_jump_theater_show", PageSourceManager.getPageSourceOrDefault(""), this::fillShowParams);
    }

    /**
     * Page source is read again here rather than reused from invoke. dialog.getTheater() is called
     * once per id key, so both keys read the theater at fill time.
     */
    private fun fillShowParams(outlet: ActionLogger.ActionParams) {
        outlet.set("action", "show");
        outlet.set("page", PageSourceManager.getPageSourceOrDefault(""));
        outlet.set("block", "pop_choose_tail");
        outlet.set("element_type", "theater");
        outlet.set("element_id", bean.getTheater_parent_id());
        outlet.set("jump_theater_id", bean.getTheater_parent_id());
        outlet.set("page_args-theater_id", dialog.getTheater().getId());
        outlet.set("from_theater_id", dialog.getTheater().getId());
    }
}

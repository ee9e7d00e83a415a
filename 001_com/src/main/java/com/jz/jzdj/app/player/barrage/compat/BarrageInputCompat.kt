/*
 * Declares setters through which an implementer receives a dialog listener, a task-tip listener
 * and a play controller, each of which may be null.
 */
package com.jz.jzdj.app.player.barrage.compat

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController

interface BarrageInputCompat {

    fun setOnInputCallback(callback: BarrageInputDialog.DialogListener?)

    fun setOnSendCallback(callback: BarrageInputDialog.TaskTipListener?)

    fun setPlayController(controller: BarragePlayController?)
}

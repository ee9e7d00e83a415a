/*
 * Declares the setters through which an implementer receives its barrage send, dismiss and
 * play-control collaborators. Each setter accepts null.
 */
package barrage.callback

import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarragePlayController

interface BarrageCallback {
    fun setInputListener(listener: BarrageInputDialog.BarrageSendListener?)

    fun setDialogListener(listener: BarrageInputDialog.BarrageDismissListener?)

    fun setPlayController(controller: BarragePlayController?)
}

/*
 * On click, records 1 in the shared result holder and dismisses the delivery tip dialog, so a
 * dismiss listener reading that holder sees the confirmation.
 */
package app.support

import android.view.View
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog
import kotlin.jvm.internal.Ref

internal class DeliveryTipConfirmListener(
    private val resultRef: Ref.IntRef,
    private val dialog: DeliveryUserTipDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Written before dismiss so the value is in place when dismissal callbacks run.
        this@DeliveryTipConfirmListener.resultRef.element = 1
        this@DeliveryTipConfirmListener.dialog.dismiss()
    }
}

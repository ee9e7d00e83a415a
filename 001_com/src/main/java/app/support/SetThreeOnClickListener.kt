/*
 * On click, stores 3 in the shared holder; unlike the confirm listener, it dismisses nothing.
 */
package app.support

import android.view.View
import kotlin.jvm.internal.Ref

internal class SetThreeOnClickListener(
    private val value: Ref.IntRef,
) : View.OnClickListener {
    override fun onClick(v: View) {
        value.element = 3
    }
}

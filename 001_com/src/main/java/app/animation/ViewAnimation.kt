/*
 * Contract for any effect that can be run on a single view.
 */
package app.animation

import android.view.View

interface ViewAnimation {
    fun animate(view: View)
}

/*
 * Notifications for a rendering Surface being created, resized, updated and destroyed.
 */
package app.player

import android.view.Surface

interface SurfaceCallback {

    fun onSurfaceAvailable(surface: Surface, width: Int, height: Int)

    fun onSurfaceSizeChanged(surface: Surface, width: Int, height: Int)

    fun onSurfaceUpdated(surface: Surface)

    fun onSurfaceDestroyed(surface: Surface)
}

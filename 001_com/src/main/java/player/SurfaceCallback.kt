/*
 * Receives surface lifecycle events, with dimensions on availability and resize; any surface may
 * be null.
 */
package player

import android.view.Surface

interface SurfaceCallback {
    fun onSurfaceCreated(surface: Surface?)
    fun onSurfaceAvailable(surface: Surface?, width: Int, height: Int)
    fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int)
    fun onSurfaceDestroyed(surface: Surface?)
}

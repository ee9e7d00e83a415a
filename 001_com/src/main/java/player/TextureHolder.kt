/*
 * Connects a TextureView to one SurfaceCallback. The holder makes itself the view's listener when
 * it is built, wraps the texture in a single kept Surface, and releases that Surface when the
 * texture goes. A callback set after the texture exists still hears of it, because
 * setSurfaceCallback replays availability.
 */
package player

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView

/** The TextureView a video engine draws on; tells one [SurfaceCallback] about its surface's life. */
class TextureHolder(val textureView: TextureView) : TextureView.SurfaceTextureListener {
    var isSurfaceReady = false
    private var callback: SurfaceCallback? = null
    private var surface: Surface? = null

    init {
        textureView.surfaceTextureListener = this
    }

    fun setSurfaceCallback(callback: SurfaceCallback) {
        this.callback = callback
        // A view whose texture is already there reports it at once.
        textureView.surfaceTexture?.let { onSurfaceTextureAvailable(it, textureView.width, textureView.height) }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        // Reusing the kept Surface means that replay, or a repeated availability, reports the same
        // Surface instead of a second one.
        val created = surface ?: Surface(texture)
        surface = created
        callback?.onSurfaceCreated(created)
        callback?.onSurfaceAvailable(created, width, height)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        callback?.onSurfaceSizeChanged(surface, width, height)
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        callback?.onSurfaceDestroyed(surface)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
}

/*
 * Wraps a Surface built on a SurfaceTexture. Release frees only the Surface, releaseResources
 * frees both, and either one clears the field so repeat calls do nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.Surface

// 持有 SurfaceTexture 的 Surface，可选择是否一并释放 SurfaceTexture
class TextureSurface(surfaceTexture: SurfaceTexture) : Surface(surfaceTexture) {
    var surfaceTexture: SurfaceTexture? = surfaceTexture
        private set

    fun releaseResources() {
        if (surfaceTexture != null) {
            super.release() // 主动释放Surface
            surfaceTexture!!.release()
            surfaceTexture = null
        }
    }

    override fun isValid(): Boolean {
        // Reports invalid once either release path has cleared the texture.
        return super.isValid() && surfaceTexture != null
    }

    override fun release() { // 只释放Surface，不释放SurfaceTexture
        if (surfaceTexture != null) {
            super.release()
            surfaceTexture = null
        }
    }
}

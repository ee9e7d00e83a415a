/*
 * A scalable playback clock counted in nanoseconds. start sets the position and speed factor,
 * unpauses the clock and stamps the frame time, and each later step advances the clock by the
 * scaled elapsed time.
 */
package com.kuaishou.akdanmaku.utils

class DanmakuTimer {

    private var currentNanoTime = 0L
    var lastFrameTime = 0L
        private set

    var deltaTimeSeconds = 0f
    var paused = true
    var factor: Float = 1.0f

    val currentTimeMs: Long
        get() = currentNanoTime / 1E6.toLong()

    fun start(timeMs: Long = currentTimeMs, factor: Float = this.factor) {
        paused = false
        currentNanoTime = timeMs * 1E6.toLong()
        this.factor = factor
        lastFrameTime = getSystemTime()
    }

    fun step(deltaTimeSeconds: Float? = null) {
        val now = getSystemTime()
        // A paused step adds zero but still refreshes lastFrameTime, so resuming does not jump. A
        // given 0.016 s step at factor 2 adds about 32,000,000 ns.
        val deltaTime = ((if (paused) {
            0L
        } else {
            deltaTimeSeconds?.times(1E9f)?.toLong() ?: run {
                now - lastFrameTime
            }
        }) * factor).toLong()
        currentNanoTime += deltaTime
        this.deltaTimeSeconds = deltaTime / 1E9f
        lastFrameTime = now
    }

    companion object {

        private fun getSystemTime(): Long = System.nanoTime()
    }
}

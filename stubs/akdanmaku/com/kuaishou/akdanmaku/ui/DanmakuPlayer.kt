// Replacement for AkDanmaku's DanmakuPlayer (com.kuaishou.akdanmaku, not served): keeps time, lays out lanes and draws the items on its view.
package com.kuaishou.akdanmaku.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.SystemClock
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.DanmakuRenderer

class DanmakuPlayer(private val renderer: DanmakuRenderer) {

    private var view: DanmakuView? = null
    private var config = DanmakuConfig()
    private val displayer = DanmakuDisplayer()
    private val items = ArrayList<DanmakuItem>()
    private val shown = ArrayList<DanmakuItem>()

    private var timeMs = 0L
    private var lastTick = 0L
    private var speed = 1f
    var isPlaying = false
        private set
    private var released = false

    private val frame = object : Runnable {
        override fun run() {
            if (!isPlaying || released) return
            tick()
            view?.invalidate()
            // the next frame a display refresh later, by the clock
            view?.postOnAnimationDelayed(this, FRAME_MS)
        }
    }

    fun bindView(view: DanmakuView) {
        this.view?.player = null
        this.view = view
        view.player = this
        displayer.density = view.resources.displayMetrics.density
        if (isPlaying) view.postOnAnimation(frame)
        view.invalidate()
    }

    /** Plays from the current time with [config] (the last one when null) */
    @JvmOverloads
    fun start(config: DanmakuConfig? = null) {
        if (released) return
        config?.let { updateConfig(it) }
        isPlaying = true
        lastTick = SystemClock.uptimeMillis()
        view?.postOnAnimation(frame)
    }

    fun pause() {
        tick()
        isPlaying = false
        view?.removeCallbacks(frame)
    }

    fun stop() {
        pause()
        timeMs = 0L
        clearLayout()
        view?.invalidate()
    }

    fun release() {
        stop()
        released = true
        items.clear()
        view?.player = null
        view = null
    }

    fun seekTo(positionMs: Long) {
        timeMs = positionMs
        lastTick = SystemClock.uptimeMillis()
        clearLayout()
        view?.invalidate()
    }

    fun getCurrentTimeMs(): Long = timeMs

    fun updatePlaySpeed(speed: Float) {
        tick()
        this.speed = speed
    }

    fun updateConfig(config: DanmakuConfig) {
        val relayout = config.textSizeScale != this.config.textSizeScale || config.bold != this.config.bold
        this.config = config
        if (relayout) {
            items.forEach { it.measured = false }
            clearLayout()
        }
        view?.invalidate()
    }

    /** Replaces the items */
    fun updateData(data: List<DanmakuItemData>) {
        clearLayout()
        items.clear()
        data.forEach { items.add(DanmakuItem(it)) }
        items.sortBy { it.data.position }
        view?.invalidate()
    }

    /** Adds one item, e.g. the user's own */
    fun send(data: DanmakuItemData) {
        val item = DanmakuItem(data)
        val at = items.indexOfFirst { it.data.position > data.position }.let { if (it < 0) items.size else it }
        items.add(at, item)
        view?.invalidate()
    }

    fun clearAll() {
        clearLayout()
        items.clear()
        view?.invalidate()
    }

    /** The items at [point] of the view now, whether or not a frame has drawn them yet */
    fun getDanmakusAtPoint(point: Point): List<DanmakuItem>? {
        view?.let { layout(it.width, it.height) }
        return shown.filter { it.rect.contains(point.x.toFloat(), point.y.toFloat()) }.takeIf { it.isNotEmpty() }
    }

    private fun clearLayout() {
        shown.forEach { it.lane = -1; it.rect.setEmpty() }
        shown.clear()
    }

    private fun tick() {
        val now = SystemClock.uptimeMillis()
        if (isPlaying) timeMs += ((now - lastTick) * speed).toLong()
        lastTick = now
    }

    private fun measure(item: DanmakuItem) {
        if (item.measured) return
        val size = renderer.measure(item, displayer, config)
        item.rect.set(0f, 0f, size.width.toFloat(), size.height.toFloat())
        item.cache?.recycle()
        item.cache = null
        item.measured = true
    }

    private fun bitmapOf(item: DanmakuItem): Bitmap? {
        item.cache?.let { return it }
        val w = item.rect.width().toInt()
        val h = item.rect.height().toInt()
        if (w <= 0 || h <= 0) return null
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        renderer.draw(item, Canvas(bitmap), displayer, config)
        item.cache = bitmap
        return bitmap
    }

    /** Lays out the items due at the current time and draws them */
    internal fun draw(canvas: Canvas, width: Int, height: Int) {
        if (!layout(width, height)) return
        for (item in shown) bitmapOf(item)?.let { canvas.drawBitmap(it, item.rect.left, item.rect.top, null) }
    }

    /** Lays out the items due at the current time and moves them to their places; false when none are to show */
    private fun layout(width: Int, height: Int): Boolean {
        displayer.width = width
        displayer.height = height
        if (!config.visibility || width == 0 || height == 0) return false
        val duration = config.durationMs.coerceAtLeast(1)
        // drop what has gone by
        shown.removeAll { item ->
            val gone = timeMs < item.data.position || timeMs > item.data.position + duration
            if (gone) {
                item.lane = -1
                item.rect.setEmpty()
                item.measured = false
            }
            gone
        }
        // lay out what is due
        for (item in items) {
            val p = item.data.position
            if (p > timeMs) break
            if (timeMs > p + duration || item.isShown) continue
            if (config.dataFilter.any { it.filter(item, timeMs, config) }) continue
            if (config.layoutFilter.any { it.filter(item, timeMs, config) }) continue
            measure(item)
            if (place(item, width, height)) shown.add(item)
        }
        // move
        for (item in shown) {
            val w = item.rect.width()
            val h = item.rect.height()
            val elapsed = (timeMs - item.data.position).toFloat()
            val left = if (item.data.mode == DanmakuItemData.MODE_SCROLL) {
                width - (width + w) * elapsed / duration
            } else {
                (width - w) / 2
            }
            item.rect.offsetTo(left, item.rect.top)
            item.rect.right = left + w
            item.rect.bottom = item.rect.top + h
        }
        return true
    }

    /** Finds a free lane: scrolling ones from the top within screenPart, fixed ones at the top or bottom */
    private fun place(item: DanmakuItem, width: Int, height: Int): Boolean {
        val h = item.rect.height()
        if (h <= 0) return false
        val laneCount = when (item.data.mode) {
            DanmakuItemData.MODE_SCROLL -> (height * config.screenPart / h).toInt().coerceAtLeast(1)
            else -> (height / h).toInt().coerceAtLeast(1)
        }
        val duration = config.durationMs.coerceAtLeast(1)
        for (lane in 0 until laneCount) {
            val others = shown.filter { it.lane == lane && it.data.mode == item.data.mode }
            val free = others.all { other ->
                if (item.data.mode != DanmakuItemData.MODE_SCROLL) return@all false
                // the other's tail must have entered and it must not catch up with the other
                val otherElapsed = (timeMs - other.data.position).toFloat()
                val otherRight = width - (width + other.rect.width()) * otherElapsed / duration + other.rect.width()
                val otherSpeed = (width + other.rect.width()) / duration
                val mySpeed = (width + item.rect.width()) / duration
                val otherLeaves = (otherRight / otherSpeed)
                otherRight < width && (mySpeed <= otherSpeed || width / mySpeed >= otherLeaves)
            }
            if (free) {
                item.lane = lane
                val top = if (item.data.mode == DanmakuItemData.MODE_BOTTOM) height - (lane + 1) * h else lane * h
                item.rect.offsetTo(item.rect.left, top)
                return true
            }
        }
        return false
    }

    private companion object {
        /** One refresh of a 60 Hz display */
        const val FRAME_MS = 16L
    }
}

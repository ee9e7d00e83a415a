/*
 * Splits a timed task into fixed-length segments and tracks progress inside the current segment,
 * keeping the state in one shared singleton. setTaskInfo must run first, after reset, to fix the
 * segment count, the last segment's length and the specie value credited per segment.
 * updateProgress is then fed the cumulative elapsed milliseconds. It works out the segment from
 * that time, notifies listeners when a segment boundary is crossed and reports the in-segment
 * progress and the current segment's length on every call.
 */
package app.dranenex

import app.log.Logger2
import com.jz.jzdj.app.config.ConfigPresenter

object DailyTaskProgress {
    // 下一个任务的 specie 值（user_next_task_specie）
    private var taskSpecies = 0
    // 总时长
    private var totalDuration = 0 /* 任务总时长（毫秒） */ 
    // 分段总数    
    private var segmentCount = 0 /* 总分段数 */  
    // 每个分段对应的 specie 值
    private var segmentDuration = 0
    // 最后一段总时长 
    private var lastSegmentDuration = 0 /* 最后一段的总时长（毫秒） */
    // 当前任务分段  
    private var currentSegment = 0 /* 当前进行的分段 */
    // 当前段进度 
    private var segmentProgress = 0 /* 当前分段已完成的时长（毫秒） */
    // 分段段间隔
    private var segmentLength = 1 * 60 * 1000

    private val listeners = mutableListOf<ProgressListener>()

    /**
     * Object initialisation runs the property initializers in order, so this replaces the
     * one-minute default before any method can use segmentLength.
     */
    init {
        segmentLength = ConfigPresenter.getTaskInterval()
    }

    fun getPreviousSegmentProgress() : Int{
        return getSegmentWatchedTime(currentSegment -1)
    }

    fun getSegmentProgress(): Int {
        return segmentProgress
    }


    /**
     * Segments are 1-based: with segmentLength 60000, progress 0..59999 maps to 1 and 60000 maps
     * to 2.
     */
    private fun toSegmentIndex(progress: Int): Int {
        return progress / segmentLength  + 1
    }

    /**
     * Returns the cumulative specie value earned up to the given segment. With specie 100 over 3
     * segments, segment 2 gives 2*33=66, and the last segment gives the full 100 so that
     * integer-division loss is not dropped.
     */
    fun getSegmentWatchedTime(currentSegment: Int): Int {
        if (currentSegment < 0) {
            return  0;
        }
        if (currentSegment == segmentCount) {
            return taskSpecies
        } else {
            return currentSegment*segmentDuration
        }
    }

    /**
     * Only the last segment may be shorter than segmentLength; every earlier segment uses the full
     * interval.
     */
    fun getSegmentDuration(): Int {
        return if (currentSegment == segmentCount) {
            lastSegmentDuration
        } else {
            segmentLength
        }
    }

    // 更新进度的方法
    fun updateProgress(progress: Int) {
        val newSegment = toSegmentIndex(progress)
        // Listeners get the segment being left, with its cumulative value, before currentSegment
        // moves on. The first call after setTaskInfo normally matches the restored index, so it
        // does not report.
        if (newSegment != currentSegment) {
            for (listener in listeners) {
                listener.onSegmentProgress(currentSegment, getSegmentWatchedTime(currentSegment))
            }
            currentSegment = newSegment
        }
        // Both branches give the same result, because (1-1)*segmentLength is 0; progress becomes
        // milliseconds into the current segment.
        segmentProgress = if (currentSegment == 1) {
            progress
        } else {
            progress - (currentSegment - 1) * segmentLength
        }
        // 只有一段任务时，进度达到该段时长后直接上报
        if (segmentCount == 1 && getSegmentProgress() >= getSegmentDuration()) {
            for (listener in listeners) {
                listener.onSegmentProgress(segmentCount, taskSpecies)
            }
        }

        for (listener in listeners) {
            listener.onProgressUpdated(getSegmentProgress(), getSegmentDuration())
        }
    }

    fun addListener(listener: ProgressListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun reset() {
        taskSpecies = 0
        totalDuration = 0 /* 任务总时长（毫秒） */
        segmentCount = 0 /* 总分段数 */
        segmentDuration = 0
        lastSegmentDuration = 0 /* 最后一段的总时长（毫秒） */
        currentSegment = 0
        segmentProgress = 0 /* 当前分段已完成的时长（毫秒） */
    }

    // 设置任务信息
    fun setTaskInfo(userNextTaskSpecie: Int, targetTimeInMillis: Int, previousSegmentTime: Int) {
        taskSpecies = userNextTaskSpecie
        totalDuration = targetTimeInMillis
        // Ceiling division: 150000 ms with 60000 ms segments gives 3 segments.
        segmentCount = if (targetTimeInMillis % segmentLength  == 0) {
            targetTimeInMillis / segmentLength
        } else { 
            targetTimeInMillis/ segmentLength  + 1
        }
        
        // For 150000 ms the last segment is 150000-2*60000=30000. An exact multiple keeps a
        // full-length last segment.
        lastSegmentDuration = if (segmentCount * segmentLength > targetTimeInMillis) {
            targetTimeInMillis - (segmentCount - 1) * segmentLength 
        } else {
            segmentLength
        }
        // Integer division, so any remainder is only credited through the last-segment case in
        // getSegmentWatchedTime.
        segmentDuration = userNextTaskSpecie/ segmentCount
        // Resumes at the segment that the already watched time falls in, so a restored session
        // does not re-announce earlier boundaries.
        currentSegment = toSegmentIndex(previousSegmentTime)
        Logger2.log("setTaskInfo:"+currentSegment + " / "+segmentCount)
        for (listener in listeners) {
            listener.onTaskInfoChanged()
        }
    }

    // 移除监听器
    fun removeListener(listener: ProgressListener) {
        listeners.remove(listener)
    }
}

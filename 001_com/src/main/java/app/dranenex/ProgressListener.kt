/*
 * Callbacks from DailyTaskProgress; onSegmentProgress's second argument carries a cumulative
 * specie value.
 */
package app.dranenex

interface ProgressListener {
    fun onProgressUpdated(progress: Int, segmentDuration: Int)
    fun onSegmentProgress(currentSegment:Int, segmentDuration: Int)
    fun onTaskInfoChanged()
}

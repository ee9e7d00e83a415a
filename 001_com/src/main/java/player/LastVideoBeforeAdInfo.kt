/*
 * Records which episode played before an ad and where to resume it.
 */
package player

data class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaNum: Int,
    val isComplete: Boolean,
) {
    /**
     * 插入广告前的播放位置
     */
    var position: Int = 0
}

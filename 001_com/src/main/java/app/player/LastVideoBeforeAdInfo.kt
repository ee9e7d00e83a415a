/*
 * Holds the video that was playing before an ad, compared by value. playPosition is declared in
 * the body, so it is left out of equals, hashCode and toString. Two instances at different
 * positions still compare equal.
 */
package app.player

class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaNum: Int,
    val isComplete: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastVideoBeforeAdInfo) return false

        if (vid != other.vid) return false
        if (dramaId != other.dramaId) return false
        if (duration != other.duration) return false
        if (dramaNum != other.dramaNum) return false
        if (isComplete != other.isComplete) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vid.hashCode()
        result = 31 * result + dramaId.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + dramaNum.hashCode()
        // The Boolean contributes 1 or 0 to the hash, in the same 31-multiplier chain as the
        // integer fields.
        result = 31 * result + (if (isComplete) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LastVideoBeforeAdInfo(vid=$vid, dramaId=$dramaId, duration=$duration, dramaNum=$dramaNum, isComplete=$isComplete)"
    }

    var playPosition = 0
}

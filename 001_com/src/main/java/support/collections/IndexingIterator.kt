/*
 * Wraps an iterator and pairs each element with its zero-based position in a y_2, while hasNext
 * defers to the source.
 */
package support.collections

import support.collections.p_2
import support.collections.y_2
import qe.a_2

class IndexingIterator<out T>(iterator: Iterator<T>) : Iterator<y_2<T>>,
    a_2 {
    private var index = 0
    private val iterator = iterator
    override operator fun next(): y_2<T> {
        // Post-increment, so the first element gets index 0.
        val currentIndex = index++
        // the index wrapped past Int.MAX_VALUE
        if (currentIndex < 0) {
            p_2.s()
        }
        return y_2(currentIndex, iterator.next())
    }

    override operator fun hasNext() = iterator.hasNext()
}

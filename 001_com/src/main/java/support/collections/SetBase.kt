/*
 * Mutable set base on java.util.AbstractSet; subclasses must implement add, size and an iterator.
 */
package support.collections

import java.util.AbstractSet
import qe.b_2

@SinceKotlin("1.1")
public abstract class SetBase<E> protected constructor(): AbstractSet<E>(), b_2 {
    public abstract override fun add(element: E): Boolean
    public abstract override val size: Int
}

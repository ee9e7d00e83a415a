/*
 * Mutable list base on java.util.AbstractList; subclasses must implement get, size, indexed add,
 * removeAt and set.
 */
package support.collections

import java.util.AbstractList
import qe.c_2

@SinceKotlin("1.1")
public abstract class ListBase<E> protected constructor(): AbstractList<E>(), c_2 {
    public abstract override fun add(index: Int, element: E): Unit
    public abstract override fun removeAt(index: Int): E
    public abstract override fun set(index: Int, element: E): E
    public abstract override val size: Int
}

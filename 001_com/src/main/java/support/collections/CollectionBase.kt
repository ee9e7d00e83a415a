/*
 * Collection base on java.util.AbstractCollection; subclasses must supply size and an iterator.
 */
package support.collections

import java.util.AbstractCollection
import qe.b_2

@SinceKotlin("1.1")
public abstract class CollectionBase<E> protected constructor(): AbstractCollection<E>(),
    b_2 {
    public abstract override val size: Int
}

package coroutines.select

/**
 * Builder of a select expression: registers a clause together with the block to run when it is selected.
 */
public interface SelectBuilder<in R> {

    /**
     * Used inside the builder block as clause { value -> result } to pair a clause with its block.
     */
    public fun <Q> SelectClause<Q>.invoke(block: suspend (Q) -> R)
}

package coroutines.select

/**
 * Clause of a select expression; registers the given select instance together with its block.
 */
public interface SelectClause<out Q> {
    /**
     * Q is the value the clause hands to block; R is the result type of the select.
     */
    public fun <R> registerSelect(select: SelectInstance<R>, block: suspend (Q) -> R)
}

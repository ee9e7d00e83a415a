/*
 * Builder scope whose infix registerClause attaches a suspending handler to a clause holder.
 */
package app.select

interface SelectBuilder<in R> {
    infix fun <Q> SelectClauseHolder<Q>.registerClause(block: suspend (Q) -> R)
}

/*
 * Clause that registers, with a select instance, a suspending handler that receives its value.
 */
package app.select

import kotlinx.coroutines.InternalCoroutinesApi

interface SelectClauseHolder<out Q> {
    @InternalCoroutinesApi
    fun <R> registerSelect(select: SelectInstance<R>, block: suspend (Q) -> R)
}

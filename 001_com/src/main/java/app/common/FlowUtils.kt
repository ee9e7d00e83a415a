/*
 * Shared-flow factories whose emitters never suspend, because a full buffer drops its oldest value
 * instead. createSharedFlow replays the latest value to new collectors.
 */
package app.common

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

fun <T> createSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
fun <T> createReplaySharedFlow(
    replay: Int = 0,
): MutableSharedFlow<T> = MutableSharedFlow(replay, 1, BufferOverflow.DROP_OLDEST)

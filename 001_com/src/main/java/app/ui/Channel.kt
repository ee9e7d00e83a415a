package app.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

// 只回放最新一个值，溢出时丢弃最旧的
fun <T> createLatestChannel(): MutableSharedFlow<T> =
    MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)

// 额外缓冲一个值，溢出时丢弃最旧的
fun <T> createBufferedChannel(capacity: Int = 0): MutableSharedFlow<T> =
    MutableSharedFlow(capacity, 1, BufferOverflow.DROP_OLDEST)

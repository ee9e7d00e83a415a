package com.jz.jzdj.app.ext

import androidx.lifecycle.Observer

/**
 * 定时Observer
 */
abstract class TimeoutObserver<T> : Observer<T> {
    /**
     * 是否已收到满足条件的数据
     */
    var isTimedOut = false
}

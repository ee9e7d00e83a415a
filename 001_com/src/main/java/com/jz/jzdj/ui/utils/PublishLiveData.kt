/*
 * Delivers each set value at most once to each observer, and never replays the current value to a
 * new one. observe wraps every observer in a SingleShotObserver kept in observerMap; setValue
 * marks all wrappers pending, and a wrapper forwards a value only if it can clear that mark.
 */
package com.jz.jzdj.ui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class PublishLiveData<T> : MutableLiveData<T>() {
    val observerMap = mutableMapOf<Observer<*>, SingleShotObserver<*>>()
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>){
        val singleShot = SingleShotObserver(observer)
        observerMap[observer] = singleShot
        super.observe(owner,singleShot)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = observerMap.remove(observer)
        // Also drops entries whose wrapper was passed in directly.
        observerMap.entries.removeAll { it.value === observer }
        @Suppress("UNCHECKED_CAST")
        super.removeObserver((wrapper ?: observer) as Observer<in T>)
    }


    override fun setValue(value: T?) {
        observerMap.values.forEach{
            it.pending.set(true)
        }
        super.setValue(value)
    }

    class SingleShotObserver<T>(val observer: Observer<in T>) : Observer<T> {
        val pending: AtomicBoolean = AtomicBoolean(false)

        override fun onChanged(value: T) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }

        }
    }
}

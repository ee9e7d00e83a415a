/*
 * Runs an exposure check on the given tracker each time the observed lifecycle resumes or pauses,
 * so visibility is checked again at both transitions.
 */
package com.jz.jzdj.app.presenter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import expose.ExposeTracker

class ExposeEventPresenterLifecycleObserver(
    private val exposeTracker: ExposeTracker
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        exposeTracker.checkExposure()
    }

    override fun onPause(owner: LifecycleOwner) {
        exposeTracker.checkExposure()
    }
}

/*
 * Pauses the swipe-left dialog's animation when the lifecycle owner pauses and resumes it on
 * resume, so it runs only while the owner is resumed.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.databinding.DialogSwipeLeftBinding

class SwipeLeftLifecycleObserver(
    private val binding: DialogSwipeLeftBinding
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        binding.animationView.pauseAnimation()
    }

    override fun onResume(owner: LifecycleOwner) {
        binding.animationView.resumeAnimation()
    }
}

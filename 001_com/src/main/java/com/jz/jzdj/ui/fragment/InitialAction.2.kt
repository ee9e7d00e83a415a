/*
 * Wraps fragment.viewModel.initData() as a no-argument callback for later invocation.
 */
package com.jz.jzdj.ui.fragment

class InitialAction(private val fragment: VideoFragment) : () -> Unit {
  override fun invoke() {
    fragment.viewModel.initData()
  }
}

/*
 * Parameterless callback that asks the fragment's view model to refresh its data.
 */
package com.jz.jzdj.ui.fragment

internal class InitialAction(
    private val fragment: HotVideoListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.refreshData()
    }
}

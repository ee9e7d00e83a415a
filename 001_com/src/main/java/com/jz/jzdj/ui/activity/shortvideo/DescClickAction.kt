/*
 * On tap, toggles the item's description text between opened and collapsed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.databinding.ItemFindHotVideosBinding

internal class DescClickAction(
    private val binding: ItemFindHotVideosBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.tvDesc.onClickOpenOrCollapsed()
    }
}

/*
 * Drop-down popup that lists the configured speeds and marks the one equal to the current speed as
 * selected. The constructor inflates the menu layout, binds the activity-scoped SpeedViewModel and
 * adds one inflated row per view-model item. Picking a row calls onSpeedChanged and closes the
 * popup. The context must be an AppCompatActivity, because both the cast and the ViewModel scope
 * depend on it.
 */
package com.jz.jzdj.app.player.speed

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBinding
import com.jz.jzdj.databinding.SpeedMenuLayoutBinding
import com.jz.xydj.R
import com.lib.common.ext.dp

/**
 * 倍率弹窗
 */
class SpeedPopup(
    private val context: Context,
    private val currentSpeed: SpeedRate,
    val onSpeedChanged: (SpeedRate) -> Unit
) : PopupWindow(context) {


    private val activity = context as AppCompatActivity
    /**
     * The view model is scoped to the activity, so popups in the same activity share it. Each new
     * popup overwrites its onSpeedSelected.
     */
    private val viewModel =
        ViewModelProvider(activity)[SpeedViewModel::class.java]
    private var binding: SpeedMenuLayoutBinding? = null

    init {
        val inflated = DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
            LayoutInflater.from(context), R.layout.speed_menu_layout, null, false
        )
        contentView = inflated.root
        inflated.lifecycleOwner = activity
        // data binding variable id
        inflated.setVariable(16, viewModel)
        binding = inflated

        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = false
        isFocusable = true
        width = 90.dp

        bindViewModel(viewModel)
    }

    private fun bindViewModel(vm: SpeedViewModel) {
        // Rebuilds the items from SpeedController before any rows are inflated, so each popup
        // shows the current menu.
        vm.loadSpeedItems()
        vm.onSpeedSelected = {
            onSpeedChanged.invoke(it)
            dismiss()
        }

        vm.items.forEach {
            val binding = DataBindingUtil.inflate<SpeedMenuItemLayoutBinding>(
                LayoutInflater.from(context),
                R.layout.speed_menu_item_layout,
                null,
                false
            )
            binding.lifecycleOwner = activity
            binding.setVariable(16, it)
            binding.root.also {
                this.binding?.menuLayout?.addView(
                    it,
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        50.dp
                    )
                )
            }
            // Replaces the view model's initial selection, which came from the stored custom
            // speed, with the speed passed to this popup.
            it.selected.value = it.rate == currentSpeed
        }
    }

    fun showAnchoredTo(anchor: View) {
        showAsDropDown(anchor, (-45).dp, (-4).dp, Gravity.BOTTOM)
    }

    /**
     * Drops the binding reference before the window closes.
     */
    override fun dismiss() {
        binding = null
        super.dismiss()
    }
}

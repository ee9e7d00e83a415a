/*
 * Builds a popup listing the playback speeds from SpeedController.speedConfig.speedMenu, with one
 * inflated row per rate added to the menu layout. A SpeedViewModel scoped to the hosting activity
 * is shared by the menu binding and every row's click handler, and it holds both the item list and
 * the selection callback. Choosing a rate passes it to the constructor callback and then dismisses
 * the popup.
 */
package com.jz.jzdj.app.player.speed

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.jz.jzdj.app.player.speed.data.SpeedRate
import com.jz.jzdj.databinding.SpeedMenuItemLayoutBinding
import com.jz.jzdj.databinding.SpeedMenuLayoutBinding
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import speedmenu.SpeedItemClick
import speed.SpeedMenuItem
import app.security.AppUtils

/**
 * 倍速选择弹窗
 */
class SpeedMenuPopup(
    private val context: ShortVideoActivity2,
    currentSpeed: SpeedRate,
    onSpeedSelected: ((SpeedRate) -> Unit)?
) : PopupWindow(context) {
    private var binding: SpeedMenuLayoutBinding? = null
    private val activity: AppCompatActivity = context

    private val currentSpeed = currentSpeed
    private val onSpeedSelected = onSpeedSelected

    init {
        // The provider is keyed to the activity, so every popup built there reuses one
        // SpeedViewModel; each new popup overwrites its items and onSpeedSelected.
        val vmStore = ViewModelProvider(context)
        val speedViewModel = vmStore[SpeedViewModel::class.java]

        val bindi = DataBindingUtil.inflate<SpeedMenuLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.speed_menu_layout, null, false
        ).apply {
            lifecycleOwner = activity
            // 16: 布局中绑定变量的 BR id
            setVariable(16, speedViewModel)

        }
        this.binding = bindi
        contentView = bindi.root

        // 设置弹窗属性
        setBackgroundDrawable(ColorDrawable())
        isOutsideTouchable = false
        isFocusable = true
        width = AppUtils.dpToPxInt(90)

        var SPEED_CONFIG_DEFAULT = SpeedController.speedConfig.speedMenu

        val speedItems = ArrayList<SpeedMenuItem>(SPEED_CONFIG_DEFAULT.size)
        // Each SpeedItemClick gets the list being filled and its own index, so it can reach
        // sibling rows only after this loop has finished filling the list.
        SPEED_CONFIG_DEFAULT.forEachIndexed { index, rate ->
            speedItems.add(
                SpeedMenuItem(
                    rate = rate,
                    selected = MutableLiveData(rate == SpeedController.getCustomSpeed()),
                    onClick = SpeedItemClick(speedViewModel, speedItems, index)
                )
            )
        }
        speedViewModel.items = speedItems

        // Reads the callback when invoked; a null callback makes selection a no-op. The menu closes on a choice, as SpeedPopup's.
        speedViewModel.onSpeedSelected = { rate -> this@SpeedMenuPopup.onSpeedSelected?.invoke(rate); dismiss() }

        speedViewModel.items.forEach { item ->
            val itemBinding = DataBindingUtil.inflate<SpeedMenuItemLayoutBinding>(
                LayoutInflater.from(this.context),
                R.layout.speed_menu_item_layout, null, false
            ).apply {
                lifecycleOwner = activity
                setVariable(16, item)
            }
            // Every row is 50 dp tall and fills the 90 dp width set above.
            this@SpeedMenuPopup.binding?.menuLayout?.addView(itemBinding.root,LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,  AppUtils.dpToPxInt(50)))
            // This overrides the selected value set from getCustomSpeed in the loop above. For
            // example, with a custom speed of 1.5 and currentSpeed of 2.0, only the 2.0 row ends
            // up selected.
            item.selected.value = item.rate == currentSpeed
        }

    }

    override fun dismiss() {
        // The binding reference is cleared before the window closes, so later binding?. accesses
        // see null.
        binding = null
        super.dismiss()
    }
}

/*
 * Lists the speed menu in a three-column grid. Each cell is a TabItem that receives the item's own
 * selected LiveData, so a change in selection redraws the cell. initData installs the selection
 * handler, then loads the items. A tap saves the tapped rate through SpeedController and marks
 * only the matching item selected.
 */
package com.jz.jzdj.setting.speed

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.tab2.TabItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.player.speed.SpeedController
import com.jz.jzdj.app.player.speed.SpeedViewModel
import com.jz.jzdj.databinding.ActivitySpeedSettingBinding
import com.jz.xydj.BR
import com.jz.xydj.R

/**
 * The global playback speed (Me tab, route /app/setting/speed): one cell a menu rate, the stored
 * custom speed selected; a tap stores the tapped rate, which the player starts each episode with.
 */
@Route(path = "/app/setting/speed")
class SpeedSettingActivity :
    BaseActivity<SpeedViewModel, ActivitySpeedSettingBinding>(R.layout.activity_speed_setting) {

    override fun describe(): String = "page_speed_setting"

    override fun registerEventBus(): Boolean = false

    override fun showToolBar(): Boolean = false

    override fun initView() {
        binding.toolBar.setCenterTitle("倍速播放")
        binding.toolBar.setBackClickListener { finish() }
        binding.rvSpeeds.layoutManager = GridLayoutManager(this, 3)
        binding.rvSpeeds.setup {
            // Each row binds its TabItem to the layout's vm variable.
            modelId = BR.vm
            addType<TabItem>(R.layout.speed_setting_item_layout)
        }
    }

    override fun initData() {
        // Selection compares by equality, so only items equal to the tapped rate end up selected
        // and all others are cleared.
        viewModel.onSpeedSelected = { rate ->
            SpeedController.saveCustomSpeed(rate.rate)
            viewModel.items.forEach { it.selected.value = it.rate == rate }
        }
        viewModel.loadSpeedItems()
        binding.rvSpeeds.bindingAdapter.models = viewModel.items.map { item ->
            TabItem(1f, item.rate.title, item.selected).also {
                // Wraps the item's listener so that clicks on the cell run the item's onClick.
                it.clickListener.value = View.OnClickListener { view -> item.onClick.onClick(view) }
            }
        }
    }
}

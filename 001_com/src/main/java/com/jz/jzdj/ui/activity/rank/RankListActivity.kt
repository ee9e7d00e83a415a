/*
 * Binds RankListViewModel to the layout and to a BRV linear list of RankListItemVm rows. Two flows
 * from the view model are then collected: row clicks and rule requests. initData does the first
 * load, each onResume asks for a refresh, and the status view follows the base class's loading,
 * error and success callbacks.
 */
package com.jz.jzdj.ui.activity.rank

import android.app.Dialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityRankListBinding
import com.jz.jzdj.databinding.FragmentRankRuleBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.ui.activity.rank.model.RankListItemVm
import com.jz.jzdj.ui.activity.rank.model.RankListViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.BR
import com.jz.xydj.R
import com.lib.base_module.router.RouteConstants
import com.lib.common.ext.setGone
import kotlinx.coroutines.launch

/**
 * The real-time hot list (route /app/rank): RankListViewModel loads the ranked dramas into its
 * page model, which the layout binds; a row opens the drama, the title shows the rules.
 */
@Route(path = RouteConstants.PATH_RANK_LIST)
class RankListActivity :
    BaseActivity<RankListViewModel, ActivityRankListBinding>(R.layout.activity_rank_list) {

    override fun describe(): String = "page_real_time_hot"

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.setGone()
        viewModel.bindView(binding)
        binding.rvRankList.linear().setup {
            addType<RankListItemVm>(R.layout.rank_list_item_layout)
            // Each row's binding gets its model as BR.vm, so the row layout reads the
            // RankListItemVm directly.
            onBind { getBinding<ViewDataBinding>().setVariable(BR.vm, getModel()) }
        }
        binding.ivRankBack.setOnClickListener { finish() }
    }

    override fun initObserver() {
        // Both collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // Each click event is destructured: its first value is the theater id and its third
            // the position. The position is passed to the play page's report params as a string,
            // with from type 5 for every click.
            viewModel.clickEvents.collect { (parentId, _, position) ->
                ShortVideoActivity2.start(parentId, 5, params = ActionLogger.ActionParams().apply {
                    putAny("position", position.toString())
                })
            }
        }
        lifecycleScope.launch {
            viewModel.ruleEvents.collect {
                val rule = FragmentRankRuleBinding.inflate(layoutInflater)
                // Each rule event builds a new dialog, and no reference to it is kept, so only the
                // close button or the dialog's own dismissal removes it.
                val dialog = Dialog(this@RankListActivity, R.style.dialog)
                dialog.setContentView(rule.root)
                rule.closeButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    override fun initData() {
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a drama's play page asks the view model for
        // fresh rankings.
        viewModel.refresh()
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        binding.statusView.showError(errMessage)
    }

    override fun showSuccessUi() {
        binding.statusView.showSuccess()
    }
}

/*
 * Routes a LiveData value to one of many screens, chosen by an integer code fixed when the
 * observer is built. Each instance pairs a target object with a code, and onChanged casts both the
 * target and the value to the types that code expects. A target or value of the wrong kind throws
 * at delivery time rather than when the observer is registered. Codes 0 to 23 each have their own
 * branch, and any other code falls through to the loading-dialog handler of a
 * BaseViewModelFragment.
 */
package com.jz.jzdj.app

import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.helper.CommonUtils
import app.util.AppUtils
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WelfareJumpConfig
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.view.SearchResultBookFragment
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.theatertab.view.TheaterSubListBaseFragment
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity
import com.jz.jzdj.ui.dialog.ScoreDialogFragment
import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.showIconToast
import com.lib.common.ext.showToast
import history.SearchHistoryItem
import kotlinx.coroutines.launch
import recycler.RecyclerViewUtils
import redpacket.RedPacketRainConfig
import ui.loading.LoadStatusEntity
import ui.loading.LoadingDialogEntity

/**
 * Shared observer that forwards a LiveData value to [target]; [type] selects the handling.
 */
class SwitchObserver(val target: Any, val type: Int) : Observer<Any?> {

    /**
     * Nothing is returned; every branch works through side effects on the target. Because type is
     * a val, a given instance always takes the same branch for every emission.
     */
    override fun onChanged(it: Any?) {
        when (type) {
            // The value is a Boolean flag, acted on only when the activity reports
            // isMainActivity(). The work runs in the activity's lifecycleScope, so it is cancelled
            // if the activity is destroyed before it finishes.
            0 -> {
                (target as BaseFloatViewActivity).run {
                    val it1 = (it as Boolean)
                    if (isMainActivity()) {
                        lifecycleScope.launch {
                            initObserverAction(it1, this@run)
                        }
                    }

                }
            }

            1 -> {
                (target as SearchForecastFragment).run {
                    val it1 = (it as String)
                    // The string goes to forecastByWord unchanged, and this branch does no
                    // trimming or empty check.
                    this.viewModel.forecastByWord(it1)

                }
            }

            2 -> {
                (target as SearchHomeFragment).run {
                    val it1 = (it as List<SearchHistoryItem>)
                    // Only the keyword of each history item is shown. An empty list hides the
                    // whole history block, while a list of three items shows three tags.
                    val historyKeyWords = it1.map { it.keyword }
                    if (historyKeyWords.isEmpty()) {
                        binding.layoutHistory.visibility = View.GONE
                    } else {
                        binding.layoutHistory.visibility = View.VISIBLE
                        binding.tagHistory.setTags(historyKeyWords)
                    }
                }
            }

            3 -> {
                (target as SearchResultBookFragment).run {
                    val it1 = (it as List<*>)
                    // The adapter models are replaced before visibility is switched, so an empty
                    // result also clears the old rows before the empty layout appears.
                    RecyclerViewUtils.getBindingAdapter(binding.rvBook).models = it1
                    if (it1.isEmpty()) {
                        CommonUtils.visibleView(binding.layoutEmpty)
                        CommonUtils.hideView(binding.rvBook)
                    } else {
                        CommonUtils.hideView(binding.layoutEmpty)
                        CommonUtils.visibleView(binding.rvBook)
                    }
                }
            }

            4 -> {
                (target as SearchResultTheaterFragment).run {
                    val it1 = (it as Resource<*>)
                    // Only a successful Resource changes the screen. Loading and failed states
                    // leave the list and empty layout as they were.
                    if (it1.isSuccessful) {
                        mSearchResultAdapter.models = it1.data as List<Any?>?
                        binding.rvResult.visibility = View.VISIBLE
                        binding.layoutEmpty.visibility = View.GONE
                    }
                }
            }

            5 -> {
                (target as InterestSettingDialogFragment).run {
                    val it1 = (it as Boolean)
                    binding.tvConfirm.isEnabled = it1
                    // The confirm button is enabled only while the flag is true, and its label
                    // switches to match.
                    binding.tvConfirm.text = if (it1) "选好了" else "请选择你喜欢的分类"
                }
            }

            6 -> {
                (target as RenewalDetailActivity).run {
                    val it1 = (it as Resource<Any>)
                    // Loading is checked first, then success, then failure. Success shows a toast
                    // and closes the activity, while failure dismisses the loading dialog and
                    // keeps the screen open.
                    if (it1.isLoading) {
                        CommonUtils.showLoadingDialog(this, getString(R.string.renew_cancel_loadding_tip), null)
                    } else if (it1.isSuccessful) {
                        showToast(getString(R.string.renew_cancel_success_tip))
                        finish()
                    } else if (it1.isFail) {
                        CommonUtils.dismissLoadingDialog()
                        showToast(getString(R.string.network_error_tip))
                    }
                }
            }

            7 -> {
                (target as TheaterSubListBaseFragment).run {
                    val it1 = (it as Boolean)
                    // Only a false value reaches the parent view model, clearing its isRefresh,
                    // and a true value is ignored.
                    if (!it1) {
                        parentViewModel.isRefresh.value = false
                    }
                }
            }

            8 -> {
                (target as TheaterSubListStaggered2cFragment).run {
                    val it1 = (it as Boolean)
                    // Load-more is re-enabled in both cases. With false, the current load finishes
                    // at once and the no-more-data state is applied 300 ms later on the view's
                    // handler.
                    binding.refreshLayout.setEnableLoadMore(true)
                    if (it1) {
                        binding.refreshLayout.finishLoadMore(true)
                        binding.refreshLayout.setNoMoreData(false)
                    } else {
                        binding.refreshLayout.finishLoadMore(true)
                        binding.refreshLayout.postDelayed({
                            loadMoreNoMoreData()
                        }, 300L)
                    }
                }
            }

            9 -> {
                (target as CollectionTheaterListActivity).run {
                    // The first flag selects between finishing with the second flag passed on and
                    // a plain refresh finish that also clears isPullRefreshing.
                    val it1 = (it as Pair<Boolean, Boolean>)
                    if (it1.first) {
                        binding.refreshLayout.finish(true, it1.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        this.isPullRefreshing = false
                    }
                }
            }

            10 -> {
                (target as RedPacketRainActivity).run {
                    // When the first flag is true, the countdown starts with the config in the
                    // pair; otherwise the activity closes.
                    val it1 = (it as Pair<Boolean, RedPacketRainConfig>)
                    if (it1.first) {
                        startCountDown(it1.second)
                    } else {
                        finish()
                    }
                }
            }

            11 -> {
                (target as ScoreDialogFragment).run {
                    val it1 = (it as String)
                    binding.tvTip.text = it1
                }
            }

            12 -> {
                (target as ContinuousSignInDialog).run {
                    // The value may be null. A null pair or a false first element does nothing,
                    // while true redraws the sign-in list and asks the view model to reload.
                    val it = (it as Pair<Boolean, *>?)
                    if (it?.first == true) {
                        binding.rvSignIn.adapter?.notifyDataSetChanged()
                        viewModel.refreshSignInfo()
                    }
                }
            }

            13 -> {
                // Handling is delegated to a static helper on TodayTaskDialog with the cast target
                // and status.
                TodayTaskDialog.showLoadingError(target as TodayTaskDialog, it as LoadStatusEntity)
            }
            14->{
                // Unlike the other codes, this branch expects the target to be a dialog binding,
                // not a screen.
                TodayTaskDialog.showPiggyBankReward(target as DialogTodaytaskBinding,it as Pair<*, *>)
            }
            15->{
                (target as CollectTabFragment).run {
                    val it1 = (it as Boolean)
                    // A true value means edit mode: the label becomes the cancel text, swiping
                    // between pages is turned off, and the edit bar is shown.
                    binding.tvEdit.text = if (it1) "取消" else "编辑"
                    binding.viewPager.setUserInputEnabled(!it1)
                    CommonUtils.setViewVisible(binding.layoutEditBar, it1)
                }
            }
            16->{
                (target as CollectTheaterFragment).run {
                    val it = (it as Pair<Boolean, Boolean>)
                    // With a false first flag this branch finishes load-more, where the similar
                    // branches finish a refresh.
                    if (it.first) {
                        binding.refreshLayout.finish(it.first, it.second)
                    } else {
                        binding.refreshLayout.finishLoadMore(true)
                    }
                }
            }
            17->{
                (target as HotVideoListFragment).run {
                    // The emitted value is ignored here, and the engine state is read directly.
                    // Nothing happens unless the fragment is resumed.
                    val engineState = engine?.playbackState
                    if (isResumed) {
                        // 1: the engine is playing
                        if (engineState == 1) {
                            // A null engine or playback time falls back to 0, so the barrage
                            // starts from the beginning.
                            val currentPlaybackTime = engine?.currentPlaybackTime ?: 0
                            barragePlayController.show(currentPlaybackTime)
                            barragePlayController.run()
                        } else {
                            barragePlayController.stopDanMu()
                        }
                    }
                }
            }
            18->{
                (target as MeFragment).run {
                    val it1 = (it as WelfareJumpConfig)
                    // Both route URLs are stored whether or not an image is available.
                    routeInfo = Pair(it1.topRouteUrl, it1.bottomRouteUrl)
                    // A null or empty image URL hides the welfare image; otherwise it is loaded
                    // with a placeholder and then shown.
                    if (it1.bottomImgUrl.isNullOrEmpty()) {
                        CommonUtils.setViewVisible(binding.ivWelfare, false)
                    } else {
                        AppUtils.loadImageByUrl(
                            binding.ivWelfare, it1.bottomImgUrl, R.drawable.me_bg_welfare_place_holder,4
                        )
                        CommonUtils.setViewVisible(binding.ivWelfare, true)
                    }
                }
            }
            19->{
                (target as MineAppointmentFragment).run {
                    val it1 = (it as Pair<Int, *>)
                    // The first element is a list position, and -1 means nothing was cancelled, so
                    // no removal or toast follows.
                    if (it1.first != -1) {

                        appointmentAdapter?.let {
                            // The item is removed from the adapter's list and only that row is
                            // animated out. The empty UI appears once the last item is gone.
                            it.mutable.remove(it1.second)
                            it.notifyItemRemoved(it1.first)
                            if (it.mutable.isEmpty()) showEmptyUi()
                        }
                        // The success toast is shown even when the adapter is null.
                        showIconToast(
                            "取消预约成功",
                            R.mipmap.icon_toast_success,
                            Gravity.TOP,
                            AppUtils.dpToPxInt(54)
                        )
                    }
                }
            }
            20->{
                // Handling is delegated to a static helper on MineCollectBookFragment with the
                // empty-state flag.
                MineCollectBookFragment.onEmptyStateChanged(target as MineCollectBookFragment, it as Boolean)
            }
            21->{
                (target as MineCollectTheaterFragment).run {
                    val it1 = (it as Pair<Boolean, Boolean>)
                    if (it1.first) {
                        binding.refreshLayout.finish(it1.first, it1.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        // When the first flag is false, hasLoaded is cleared along with finishing
                        // the refresh.
                        this.hasLoaded = false
                    }
                }
            }
            22->{
                (target as MineIncomeGoldFragment).run {
                    val it = (it as Pair<Boolean, Boolean>)
                    if (it.first) {
                        // This branch follows the same pattern as the collection list: it finishes
                        // with both flags, or finishes the refresh and clears isPullRefreshing.
                        binding.refreshLayout.finish(it.first, it.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        isPullRefreshing = false
                    }
                }
            }
            23->{
                (target as MineIncomeMoneyFragment).run {
                    val it = (it as Pair<Boolean, Boolean>)
                    if (it.first) {
                        // This branch behaves the same as the gold-income branch above, but
                        // targets the money-income fragment.
                        binding.refreshLayout.finish(it.first, it.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                        isPullRefreshing = false
                    }
                }
            }
            else -> {
                // Every code not listed above, including negative ones, lands here and needs a
                // BaseViewModelFragment target with a LoadingDialogEntity value.
                BaseViewModelFragment.onLoadingDialogChanged(target as BaseViewModelFragment<*, *>, it as LoadingDialogEntity)
            }
        }
    }
}

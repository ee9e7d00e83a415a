/*
 * Routes LiveData emissions to many screens through one Observer class, with an integer type code
 * choosing the branch. Each instance holds a fixed target and code. On each change it casts the
 * target and the payload to the types that branch expects, then updates views and adapters
 * directly or hands off to a static handler on the target's class. A target or payload of the
 * wrong type makes the cast throw ClassCastException.
 */
package com.jz.jzdj.app

import com.drake.brv.utils.bindingAdapter
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.helper.CommonUtils
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.RemindTab
import com.jz.jzdj.data.response.TodayTaskResult
import com.jz.jzdj.data.response.TodayTaskWatchAdResult
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.setting.interest.MineInterestSettingActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog
import com.jz.jzdj.ui.dialog.signIn.JSContinuousSignInPresenter
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.fragment.CollectBookFragment
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.xydj.R
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.baseUI.BaseViewModelFragment
import event.CollectStateEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch
import ui.loading.LoadStatusEntity

/**
 * Shared LiveData observer; [type] selects which screen handles the change for [target].
 */
class LiveDataDispatcher(
    val target: Any,
    val type: Int
) : Observer<Any?> {

    /**
     * A branch that casts t with a non-null `as Boolean` or `as Pair` throws on a null emission;
     * branches cast to nullable types or `List<*>?` accept null. Generic list casts are unchecked,
     * so element types are never verified here.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val activity = target as BaseFloatViewActivity
                val needRec = t as Boolean
                // The update runs only when the flag is true and the activity is resumed; an
                // emission arriving while paused is dropped, not queued. The work runs in
                // lifecycleScope, so it is cancelled with the activity.
                if (needRec && activity.isResume()) {
                    activity.lifecycleScope.launch {
                        activity.updateFloatView()
                    }
                }
            }

            1 -> {
                val activity = target as SearchActivity
                val text = t as String?
                if (text != activity.binding.etSearch.text.toString()) {
                    // This is assigned before setText, so the value is already in place when
                    // setText notifies the field's listeners.
                    activity.skipWatchText = text

                    activity.binding.etSearch.setText(text)
                    // Moves the cursor to the end of the newly set text.
                    activity.binding.etSearch.setSelection(
                        activity.binding.etSearch.length()
                    )

                }
            }

            2 -> {
                val fragment = target as SearchHomeFragment
                val list = t as List<*>
                fragment.binding.rvRankList.bindingAdapter.models = list
                // The item view cache is sized to the row count, so a list of 10 caches up to 10
                // off-screen rows.
                fragment.binding.rvRankList.setItemViewCacheSize(list.size)
            }

            3 -> {
                val activity = target as MineInterestSettingActivity
                val interestList = t as List<*>
                activity.binding.rvInterest.bindingAdapter
                    .models = interestList
                // The confirm button is made visible only after an interest list has been
                // delivered.
                CommonUtils.visibleView(activity.binding.btnConfirm)
            }

            4 -> {
                val activity = target as CollectionTheaterListActivity
                val isCollected = t as Boolean
                // Only the collected state posts a CollectStateEvent for theaterId. Switching to
                // not-collected changes the icon and label but posts nothing.
                if (isCollected) {
                    val event = CollectStateEvent(activity.theaterId, true)
                    EventBus.getDefault().post(event)
                    activity.binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    activity.binding.tvCollect.setVisibility(View.GONE)
                } else {
                    activity.binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                    activity.binding.tvCollect.setVisibility(
                        View.VISIBLE
                    )
                }
            }

            5 -> {
                val dialog = target as NewVideoDialog
                val lockedChapters = t as List<*>
                // Both lists are rebuilt from scratch on each emission: sections and then
                // theaters, with a RemindTab and the locked chapters added only when there are
                // any. For example, 2 sections, 30 theaters and 5 locked chapters give 3 tabs and
                // 35 items, while an empty locked list gives 2 tabs and 30 items.
                dialog.tabs.clear()
                dialog.items.clear()
                dialog.tabs.addAll(dialog.sections)
                dialog.items.addAll(dialog.theaterDetail.theaters)
                if (!lockedChapters.isEmpty()) {
                    dialog.tabs.add(RemindTab())
                    dialog.items.addAll(lockedChapters)
                }
                dialog.tabAdapter.models = dialog.tabs
                dialog.chapterAdapter.models = dialog.items
            }

            6 -> {
                val dialog = target as ContinuousSignInDialog
                // A null pair is passed through unchanged to the dialog's static handler.
                val signInData = t as Pair<*, *>?
                ContinuousSignInDialog.onSignInResult(dialog, signInData)
            }

            7 -> {
                val presenter = target as JSContinuousSignInPresenter
                val param = t as Pair<*, *>?
                JSContinuousSignInPresenter.onSignInResult(presenter, param)
            }

            8 -> {
                val taskResult = target as TodayTaskResult
                val adReward = t as TodayTaskWatchAdResult?
                TodayTaskDialog.showWatchAdReward(taskResult, adReward)
            }

            9 -> {
                val fragment = target as CollectBookFragment
                val hasNext = t as Pair<*, *>
                // The first element decides the path. When it is true, finish receives that true
                // together with the second element. When it is false, only load-more is finished,
                // with success.
                if (hasNext.first as Boolean)
                    fragment.binding
                        .refreshLayout.finish(hasNext.first as Boolean, hasNext.second as Boolean)
                else
                    fragment.binding.refreshLayout.finishLoadMore(true)
            }

            10 -> {
                val fragment = target as CollectTabFragment
                val shouldShow = t as Boolean
                // On page 0 the flag passed is the inverse of shouldShow: true passes false, and
                // false passes true. On any other page true is passed whatever the payload.
                if (fragment.binding.viewPager.getCurrentItem() == 0) {
                    if (shouldShow)
                        CommonUtils.setViewVisibleOrInvisible(
                            fragment.binding.tvEdit,
                            false
                        )
                    else
                        CommonUtils.setViewVisibleOrInvisible(
                            fragment.binding.tvEdit,
                            true
                        )
                } else {
                    CommonUtils.setViewVisibleOrInvisible(
                        fragment.binding.tvEdit,
                        true
                    )
                }
            }

            11 -> {
                val fragment = target as CollectTheaterFragment
                val theaterList = t as List<*>?
                fragment.hasLoaded = true
                fragment.binding.rvCollect.bindingAdapter.models = theaterList
            }

            12 -> {
                val fragment = target as HomeVideoHistoryFragment
                val loadResult = t as Pair<*, *>
                // Same shape as type 9: a true first element calls finish(true, second); otherwise
                // only load-more is finished.
                if (loadResult.first as Boolean)
                    fragment.binding
                        .refreshLayout.finish(true, loadResult.second as Boolean)
                else
                    fragment.binding.refreshLayout.finishLoadMore(true)
            }

            13 -> {
                val fragment = target as HotVideoListFragment
                val hasFav = t as Boolean
                // True opens the add-favorite dialog on the fragment's activity context; false
                // shows the follow tip instead.
                if (hasFav)
                    AddFavDialog(fragment.requireContext() as BaseActivity<*, *>).show()
                else
                    FollowActionUtil.showFollowTip(true)
            }

            14 -> {
                val fragment = target as MineAppointmentFragment
                val newList = t as List<*>?
                if (newList != null && newList.isNotEmpty()) {
                    fragment.binding.stateLayout.showContent()
                    // The adapter receives a mutable copy of the list, not the emitted list
                    // itself.
                    fragment.adapter?.models = newList.toMutableList()
                }
            }

            15 -> {
                val fragment = target as MineCollectBookFragment
                val hasNext = t as Pair<*, *>
                // Same pagination handling as types 9 and 12.
                if (hasNext.first as Boolean)
                    fragment.binding
                        .refreshLayout.finish(true, hasNext.second as Boolean)
                else
                    fragment.binding.refreshLayout.finishLoadMore(true)
            }

            16 -> {
                val fragment = target as MineCollectTheaterFragment
                // A null flag is passed on to the fragment's static handler unchanged.
                val isEmpty = t as Boolean?
                MineCollectTheaterFragment.handleEmptyState(fragment, isEmpty)
            }

            17 -> {
                val fragment = target as MineIncomeGoldFragment
                // The payload is ignored: any emission, including null, shows the empty state with
                // this fixed text.
                fragment.binding.stateLayout.showEmpty("暂无记录")
            }

            18 -> {
                val fragment = target as MineIncomeMoneyFragment
                // Same as type 17: every emission shows the empty state.
                fragment.binding.stateLayout.showEmpty("暂无记录")
            }

            19 -> {
                val fragment = target as MineLikeItFragment
                val newList = t as List<*>?
                if (newList != null && newList.isNotEmpty()) {
                    fragment.binding.stateLayout.showContent()
                    fragment.adapter?.models = newList
                }
            }

            20 -> {
                val activity = target as BaseViewModelActivity<*, *>
                // A nullable loading flag is forwarded to the activity's static handler.
                val showLoading = t as Boolean?
                BaseViewModelActivity.onLoadingStateChanged(activity, showLoading)
            }

            else -> {
                // Every code outside 0 to 20, including negative codes, ends up here and is
                // treated as a fragment load-status update.
                val fragment = target as BaseViewModelFragment<*, *>
                val loadStatus = t as LoadStatusEntity?
                BaseViewModelFragment.onLoadStatusChanged(fragment, loadStatus)
            }
        }
    }
}

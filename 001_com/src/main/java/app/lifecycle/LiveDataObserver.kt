/*
 * Routes LiveData updates to many screens, view models and beans through one Observer, with kind
 * choosing the branch. Each branch casts target and the emitted value to the types it expects. It
 * then updates views or adapters, changes shared state such as User and AdManager.pendingAction,
 * or calls a static handler on the target's class. If kind, target and value types do not match,
 * the cast throws. Any kind outside 0..28 falls to the BaseViewModelFragment branch.
 */
package app.lifecycle

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.LoginTextBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.WithDrawOrderBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.view.SearchResultFragment
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.setting.interest.MineInterestSettingActivity
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel
import com.jz.jzdj.ui.activity.LoginActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.activity.redPacketRain.RedPacketRainActivity
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.fragment.CollectBookFragment
import com.jz.jzdj.ui.fragment.CollectTabFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.MeFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showImageToast
import app.ad.AdManager
import app.task.vm.CollectBookItem
import app.bus.RxBus
import app.common.DisplayUtils
import app.common.PendingAction
import app.event.CollectionCollectEvent
import app.event.TheaterCollectEvent
import app.helper.CommonUtils
import ui.loading.LoadingDialogEntity
import app.util.AppUtils

/**
 * target and kind are fixed at construction, so every update through one instance takes the same
 * branch.
 */
class LiveDataObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                with(target as BaseFloatViewActivity) {
                    with(t as Int) {
                        // Only a positive count shows the float toast; zero or a negative count is
                        // ignored.
                        if (this > 0) {
                            showFloatToast(3000,
                                "待领取$this" + "金币",
                                "看剧任务完成")
                        }
                    }
                }
            }

            1 -> {
                with(target as FindFragment) {
                    val bean = t as FindTabsConfigBean
                    // Keeps only the tabs whose tab value matches the type of some
                    // FindFragment.FindTab entry.
                    tabs = bean.list.filter { tab ->
                        FindFragment.FindTab.values().find { item ->
                            item.type == tab.tab
                        } != null
                    }

                    // Example: filtered ids [3, 7] with defaultSelectId 7 give index 1; an id
                    // missing after filtering gives -1, which becomes position 0.
                    val index = tabs.indexOfFirst { it.id == bean.defaultSelectId }
                    // 找不到的情况下就默认进第一个
                    val defaultFindPosition = index.takeIf { it != -1 } ?: 0

                    // Notified before setCurrentItem, so the pager has the new tab list before it
                    // moves.
                    binding.viewPager.adapter?.notifyDataSetChanged()
                    binding.viewPager.setCurrentItem(defaultFindPosition, false)
                }
            }

            2 -> {
                with(target as SquareFragment) {
                    val toTop = t as Boolean?
                    binding.refreshLayout.finishRefresh(true)
                    // The cast allows null, and a null skips this second finishRefresh call.
                    if (toTop != null) {
                        binding.refreshLayout.finishRefresh(toTop)
                    }
                }
            }

            3 -> {
                with(target as SearchForecastFragment) {
                    val forecastList = t as List<Any?>
                    // Replaces the adapter's whole model list with the emitted list.
                    AppUtils.getBindingAdapter(binding.rvForecastWords).models = forecastList
                }
            }

            4 -> {
                with(target as SearchHomeFragment) {
                    val list = t as List<String>
                    // An empty history hides the whole history layout instead of showing an empty
                    // tag row.
                    if (list.isEmpty()) {
                        binding.historyLayout.visibility = View.GONE
                    } else {
                        binding.historyLayout.visibility = View.VISIBLE
                        binding.historyTags.setTags(list)
                    }
                }
            }

            5 -> {
                with(target as SearchResultFragment) {
                    val keyword = t as String
                    // viewModel is cast to reach search; each emitted keyword starts a search.
                    with(viewModel as SearchResultViewModel) {
                        search(keyword)
                    }
                }
            }

            6 -> {
                with(target as SearchResultTheaterFragment) {
                    val recommendVideoBeanResource = t as Resource<List<RecommendVideoBean>>
                    // An unsuccessful resource changes no view.
                    if (recommendVideoBeanResource.isSuccessful) {
                        binding.loadingLayout.visibility = View.GONE
                        binding.contentLayout.visibility = View.VISIBLE
                        // Null and empty data both use INVISIBLE, which keeps the views' space in
                        // the layout.
                        if (recommendVideoBeanResource.data.isNullOrEmpty()) {
                            binding.remindTitle.visibility = View.INVISIBLE
                            binding.remindList.visibility = View.INVISIBLE
                        } else {
                            binding.remindTitle.visibility = View.VISIBLE
                            binding.remindList.visibility = View.VISIBLE
                        }

                        // Assigned in both cases, including when data is null or empty.
                        mRemindAdapter.models = recommendVideoBeanResource.data

                    }
                }
            }

            7 -> {
                with(target as MineInterestSettingActivity) {
                    val enable = t as Boolean
                    with(binding.tvSave) {
                        isEnabled = enable
                    }
                }
            }

            8 -> {
                with(target as TheaterViewModel) {
                    val index = t as Int
                    // Writes the delegated showBackToTopBtn through setValue with the first entry
                    // of TheaterViewModel.propertyReferences. Example: at a density of 3.0,
                    // dp2px(662) is 1986, so the flag is true only for an index above 1986.
                    showBackToTopBtn.setValue(
                        this,
                        TheaterViewModel.propertyReferences[0],
                        index > DisplayUtils.dp2px(662)
                    )
                }
            }

            9 -> {
                with(target as LoginActivity) {
                    // The cast accepts null, and LoginActivity.onLoginSuccess runs on every
                    // emission, whatever the user value is.
                    val userBean = t as UserBean?
                    LoginActivity.onLoginSuccess(this)
                }
            }

            10 -> {
                with(target as MineCollectActivity) {
                    val isEmpty = t as Boolean
                    with(binding) {
                        // The edit view follows the empty flag only while page 1 is shown; on
                        // other pages the emission leaves it unchanged.
                        if (viewPager.currentItem == 1) {
                            CommonUtils.setViewVisibleOrInvisible(tvEdit, !isEmpty)
                        }
                    }
                }
            }

            11 -> {
                with(target as MineHistoryActivity) {
                    val history = t as Pair<Boolean, Boolean>
                    // first chooses between a full finish that passes second on and a load-more
                    // finish only.
                    if (history.first) {
                        binding.refreshLayout.finish(true, history.second)
                    } else {
                        binding.refreshLayout.finishLoadMore(true)
                    }
                }
            }

            12 -> {
                with(target as MineIncomeActivity) {
                    val userBean = t as UserBean
                    with(User) {
                        set(userBean)
                        binding.fourthText.text = userBean.species
                        binding.sixthText.text = userBean.cash_remain
                    }
                }
            }

            13 -> {
                with(target as TheaterDetailActivity) {
                    val appointmentBean = t as AppointmentBean
                    updateAppointment(appointmentBean)
                }
            }

            14 -> {
                with(target as WithDrawalActivity) {
                    val data = t as WithDrawOrderBean?
                    WithDrawalSuccessedDialog(this).show()
                    AdManager.pendingAction = PendingAction()

                    viewModel.loadData()
                }
            }

            15 -> {
                with(target as CollectionTheaterListActivity) {
                    val resource = t as Boolean
                    // true posts CollectionCollectEvent(collectionId, false), switches to the
                    // default icon, shows the tip and shows an image toast; false switches to the
                    // collected icon and hides the tip.
                    if (resource) {
                        RxBus.getInstance().post(CollectionCollectEvent(collectionId, false))
                        binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                        binding.collectTipView.visibility = View.VISIBLE
                        showImageToast(
                            "取消收藏成功",
                            R.mipmap.ic_cancel_collection_collect,
                            48,
                            DisplayUtils.dp2px(54)
                        )
                    } else {
                        binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                        binding.collectTipView.visibility = View.GONE
                    }
                }
            }

            16 -> {
                with(target as RecommendVideoBean) {
                    t as String?
                    RxBus.getInstance().post(TheaterCollectEvent(parent_id, false).apply {
                        collectType = 5
                    })
                }
            }

            17 -> {
                with(target as RedPacketRainActivity) {
                    val gameResultPair = t as Pair<*, *>
                    RedPacketRainActivity.settleGame(this, gameResultPair)
                }
            }

            18 -> {
                with(target as TodayTaskDialog) {
                    val data = t as Boolean?
                    binding?.statusView?.showSuccess()
                }
            }

            19 -> {
                with(target as CollectBookFragment) {
                    val collect = t as Boolean?
                    CollectBookFragment.onCollectResult(this, collect)
                }
            }

            20 -> {
                with(target as CollectTabFragment) {
                    val books = t as Boolean
                    // On page 1, tvEdit gets the opposite of the flag; on any other page it always
                    // gets true.
                    if (binding.viewPager.currentItem == 1) {
                        if (books) {
                            CommonUtils.setViewVisibleOrInvisible(binding.tvEdit, false)
                        } else {
                            CommonUtils.setViewVisibleOrInvisible(binding.tvEdit, true)
                        }
                    } else {

                        CommonUtils.setViewVisibleOrInvisible(binding.tvEdit, true)
                    }
                }
            }

            21 -> {
                with(target as CollectTheaterFragment) {
                    val recommendVideoBeanPair = t as Pair<Boolean, Boolean>
                    if (recommendVideoBeanPair.first) {
                        // The no-more-data state is reset before finish, so an earlier end-of-list
                        // state does not carry over.
                        binding.refreshLayout.setNoMoreData(false)
                        binding.refreshLayout.finish(recommendVideoBeanPair.first, recommendVideoBeanPair.second)
                    } else {
                        binding.refreshLayout.finishRefresh(true)
                    }
                }
            }

            22 -> {
                with(target as HomeVideoHistoryFragment) {
                    val videoList = t as Boolean?
                    HomeVideoHistoryFragment.onHistoryResult(this, videoList)
                }
            }

            23 -> {
                with(target as MeFragment) {
                    val loginText = t as LoginTextBean
                    // The title joins a fixed label with loginText.prefix.
                    binding.tvLoginTitle.text = "登录${loginText.prefix}"
                    binding.tvLoginAmount.text = loginText.amount
                    binding.tvLoginSuffix.text = loginText.suffix
                }
            }

            24 -> {
                with(target as MineAppointmentFragment) {
                    // Every emission shows the empty UI; the emitted value is never read.
                    showEmptyUi()
                }
            }

            25 -> {
                with(target as MineCollectBookFragment) {
                    val list = t as List<CollectBookItem>?
                    if ((viewModel as MineCollectBookViewModel).isRefresh) {
                        AppUtils.getBindingAdapter(binding.rvCollectList).checkedPosition.clear()
                        bookItems.clear()
                        AppUtils.getBindingAdapter(binding.rvCollectList).notifyDataSetChanged()
                    }
                    // A null or empty list skips showSuccess and the notifyDataSetChanged below;
                    // a refresh has already notified the adapter of the cleared lists.
                    if (!list.isNullOrEmpty()) {
                        list.forEach { bookItem ->

                            if (AppUtils.getBindingAdapter(binding.rvCollectList).toggleMode) {
                                bookItem.editMode = true
                            }
                            bookItems.add(bookItem)
                        }
                        binding.statusView.showSuccess()

                        // checkedAll(true) runs after the new items are added, so they are checked
                        // as well.
                        if (allSelected) {
                            AppUtils.getBindingAdapter(binding.rvCollectList).checkedAll(true)
                        }
                        AppUtils.getBindingAdapter(binding.rvCollectList).notifyDataSetChanged()
                    }
                }
            }

            26 -> {
                with(target as MineIncomeMoneyFragment) {
                    val resource = t as List<*>
                    MineIncomeMoneyFragment.onIncomeList(this, resource)
                }
            }

            27 -> {
                with(target as MineLikeItFragment) {
                    MineLikeItFragment.onLikeListChanged(this)
                }
            }

            28 -> {
                with(target as BaseViewModelActivity) {
                    val loadingDialogEntity = t as LoadingDialogEntity
                    BaseViewModelActivity.onLoadingChange(this, loadingDialogEntity)
                }
            }

            else -> {
                // Fallback for every other kind, including negative values and values above 28.
                with(target as BaseViewModelFragment) {
                    val isShow = t as Boolean?
                    BaseViewModelFragment.onLoadingShow(this, isShow)
                }
            }
        }
    }
}

/*
 * Routes LiveData emissions from many screens through a single Observer class: each instance holds
 * an owner screen and a routeId, and onChanged casts the owner and the emitted value to the types
 * that routeId expects before updating that screen's views, adapters, fragments or view model.
 * Some routes hand the work to a static helper on the owner's class, and the rest do it inline.
 * The router keeps no state of its own. Data lists, binding adapters, refresh layouts and the
 * logged-in user object all live on the owners or in User. An owner/value pair that does not match
 * the routeId is only detected on the first emission, when a cast fails.
 */
package app.lifecycle

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import barrage.BarrageResult
import collected.CollectionResult
import com.drake.brv.BindingAdapter
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.vip.model.RenewDetailResult
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.data.vm.HotListItemVM
import com.jz.jzdj.databinding.ActivityMineCollectBinding
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.ActivityNewVipRechargeBinding
import com.jz.jzdj.databinding.ActivitySettingBinding
import com.jz.jzdj.databinding.ActivityWithDrawalBinding
import com.jz.jzdj.databinding.FragmentHomeVideoHistoryBinding
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.databinding.RenewalDetailActivityBinding
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.search.view.PageState
import com.jz.jzdj.search.view.SearchActivity
import com.jz.jzdj.search.view.SearchForecastFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.search.view.SearchResultFragment
import com.jz.jzdj.setting.renewal.RenewalDetailActivity
import com.jz.jzdj.theatertab.view.AllRankListCommonFragment
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.MineCollectActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.TheaterDetailActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.dialog.signIn.ContinuousSignInDialog
import com.jz.jzdj.ui.dialog.videoLock.VideoLockWithVipDialog
import com.jz.jzdj.ui.fragment.CollectBookFragment
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.jz.xydj.R
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import com.lib.common.widget.row.AbsGroupView
import com.scwang.smart.refresh.layout.constant.RefreshState
import dimen.DimenUtils
import event.DeleteEvent
import app.helper.CommonUtils
import ellatia.EllatiaContainer
import setting.RenewalRowItem
import row.RowDescriptor
import row.RowGroup
import row.RowGroupInfo
import text.isBlankString
import text.replaceText
import com.drake.brv.utils.bindingAdapter

/**
 * 统一的 LiveData Observer，按 routeId 分发到对应页面的处理逻辑。
 */
class ObserverRouter(val owner: View.OnCreateContextMenuListener, val routeId: Int) : Observer<Any?> {
    /**
     * The owner is typed as View.OnCreateContextMenuListener because activities and fragments both
     * implement that interface, so one field can hold either. Each branch casts owner to one
     * concrete screen class and value to one type, and a mismatch throws ClassCastException. Any
     * routeId not matched by 0 to 27 falls into the final else branch, which treats owner as
     * MineIncomeMoneyFragment.
     */
    override fun onChanged(value: Any?) {
        when (routeId) {
            0 -> {
                    val it = value as FloatGoldJobPresent.JobState?
                    val activity = owner as BaseFloatViewActivity
                    // A null JobState yields -1 instead of a map lookup, so it always takes the
                    // setProgressState(true) path. Only a mapped ordinal value of exactly 1
                    // switches the welfare circle's progress state off.
                    if ((if (it != null) BaseFloatViewActivity.FloatJobStateMap.jobStateOrdinalMap[it.ordinal] else -1) == 1) {
                        activity.welfareCircleView?.setProgressState(false)
                    } else {
                        activity.welfareCircleView?.setProgressState(true)
                    }
                }
            // Barrage results are handled entirely by the dialog's static helper, which receives
            // the dialog itself as the first argument.
            1 -> BarrageInputDialog.handleBarrageResult(owner as BarrageInputDialog, value as BarrageResult)
            2 -> {
                    val it = value as List<Any?>?
                    val recyclerView = (owner as SquareFragment).binding.rv
                    // addModels appends rather than replaces, so each emitted page is added after
                    // the rows already shown in the square list.
                    recyclerView.bindingAdapter.addModels(it)
                }
            3 -> {
                    val it = value as PageState
                    val activity = owner as SearchActivity
                    when (it) {
                        // 首页
                        PageState.PageStateHome -> {
                            // The home fragment is only ever shown or hidden, never removed, so
                            // its state survives switching to forecast or result. Forecast and
                            // result fragments are removed when leaving them, so at most one of
                            // those two is attached at a time.
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            val homeFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateHome.tag)
                            if (homeFragment != null) {
                                transaction.show(homeFragment)
                            } else {
                                // Adding only when no fragment carries the home tag keeps a second
                                // home fragment from stacking inside fl_content.
                                transaction.add(R.id.fl_content, SearchHomeFragment(), PageState.PageStateHome.tag)
                            }
                            val forecastFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateForecast.tag)
                            if (forecastFragment != null) {
                                transaction.remove(forecastFragment)
                            }
                            val resultFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateResult.tag)
                            if (resultFragment != null) {
                                transaction.remove(resultFragment)
                            }
                            // commit() schedules the transaction instead of running it at once, so
                            // fragments added here are not yet visible to findFragmentByTag until
                            // the transaction executes.
                            transaction.commit()
                        }

                        // 预测
                        PageState.PageStateForecast -> {
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            val homeFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateHome.tag)
                            if (homeFragment != null) {
                                // Hiding instead of removing keeps the home fragment alive
                                // underneath the forecast page.
                                transaction.hide(homeFragment)
                            }
                            // The forecast fragment is added only when absent, so repeated
                            // forecast emissions reuse the existing instance.
                            if (activity.supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag) == null) {
                                transaction.add(R.id.fl_content, SearchForecastFragment(), PageState.PageStateForecast.tag)
                            }
                            val resultFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateResult.tag)
                            if (resultFragment != null) {
                                // Removing the result fragment means a later return to results
                                // builds a fresh SearchResultFragment.
                                transaction.remove(resultFragment)
                            }
                            transaction.commit()
                        }

                        // 结果
                        PageState.PageStateResult -> {
                            val transaction = activity.supportFragmentManager.beginTransaction()
                            val homeFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateHome.tag)
                            if (homeFragment != null) {
                                transaction.hide(homeFragment)
                            }
                            val forecastFragment = activity.supportFragmentManager
                                .findFragmentByTag(PageState.PageStateForecast.tag)
                            if (forecastFragment != null) {
                                // Forecast and result replace each other, so the forecast fragment
                                // is dropped when results are shown.
                                transaction.remove(forecastFragment)
                            }
                            if (activity.supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag) == null) {
                                transaction.add(R.id.fl_content, SearchResultFragment(), PageState.PageStateResult.tag)
                            }
                            transaction.commit()
                        }

                        else -> {}
                    }
                }
            4 -> {
                    val item = value as RenewDetailResult
                    val activity = owner as RenewalDetailActivity
                    // The five rows get ids 1 to 5 in a fixed order: name, status, time, price and
                    // pay type. A null field becomes an empty string, so its row still appears
                    // with a blank value.
                    val groupList: MutableList<RowGroup> = ArrayList()
                    val builder = RowGroup.Builder()
                    builder.addItem(RenewalRowItem(1, activity.getString(R.string.renew_label_name), item.name ?: ""))
                    builder.addItem(RenewalRowItem(2, activity.getString(R.string.renew_label_status), item.status ?: ""))
                    builder.addItem(RenewalRowItem(3, activity.getString(R.string.renew_label_time), item.date ?: ""))
                    builder.addItem(RenewalRowItem(4, activity.getString(R.string.renew_label_price), item.amount ?: ""))
                    builder.addItem(RenewalRowItem(5, activity.getString(R.string.renew_label_pay_type), item.payType ?: ""))
                    groupList.add(RowGroup(builder))
                    (activity.binding as RenewalDetailActivityBinding).container.descriptor = RowDescriptor(groupList)
                    // 按描述重新生成每一组行视图
                    val container = (activity.binding as RenewalDetailActivityBinding).container
                    // Clearing existing views first makes a second emission replace the group
                    // views instead of appending another copy.
                    container.removeAllViews()
                    if (container.descriptor.groups.size > 0) {
                        // The arguments -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        // This one params object is reused for every group, so all groups share
                        // the same top margin taken from the descriptor.
                        val params = LinearLayout.LayoutParams(-1, -2)
                        params.topMargin = container.descriptor.groupMargin
                        val size = container.descriptor.groups.size
                        for (i in 0 until size) {
                            // Each group view is created by reflection from the group's viewClass,
                            // which must declare a constructor taking only a Context. Setting
                            // isAccessible lets that constructor be non-public.
                            val constructor = container.descriptor.groups[i].viewClass
                                .getDeclaredConstructor(Context::class.java)
                            constructor.isAccessible = true
                            val groupView = constructor.newInstance(container.context) as AbsGroupView
                            val groupInfo = container.descriptor.groups[i] as RowGroupInfo
                            // bind hands the group's row data to the view before build, and build
                            // runs after binding.
                            groupView.bind(groupInfo, null)
                            groupView.build()
                            container.addView(groupView, params)
                        }
                    } else {
                        // An empty descriptor hides the whole container instead of leaving an
                        // empty area.
                        container.visibility = View.GONE
                    }
                    (activity.binding as RenewalDetailActivityBinding).refreshLayout.finishRefresh()
                }
            5 -> {
                    val it = value as List<Any?>?
                    val recyclerView = (owner as AllRankListCommonFragment).binding.rv
                    // Assigning models replaces the whole ranking list, unlike routes 2 and 6,
                    // which append. The refresh is then finished as successful.
                    recyclerView.bindingAdapter.models = it
                    (owner as AllRankListCommonFragment).binding.refreshLayout.finishRefresh(true)
                }
            6 -> {
                    val it = value as List<Any?>?
                    val recyclerView = (owner as TheaterSubListNormal3cFragment).binding.rv
                    // Appends the emitted page to the three-column theater list without touching
                    // existing rows.
                    recyclerView.bindingAdapter.addModels(it)
                }
            7 -> {
                    val fragment = owner as TheaterSubListStaggered2cFragment
                    // The emitted value is ignored; the emission only triggers a reset to the top,
                    // and only while the page is active. stopScroll runs before
                    // scrollToPosition(0) so a running fling cannot carry the list away again. The
                    // header or footer is then closed, and topView's translation is set back to 0.
                    if (fragment.isPageActive()) {
                        (fragment.binding as FragmentTheaterSublistBinding).rv.stopScroll()
                        (fragment.binding as FragmentTheaterSublistBinding).refreshLayout.finishLoadMore(true)
                        (fragment.binding as FragmentTheaterSublistBinding).rv.scrollToPosition(0)
                        // 收起下拉头或上拉尾
                        val it = (fragment.binding as FragmentTheaterSublistBinding).refreshLayout
                        it.closeHeaderOrFooter()
                        (fragment.binding as FragmentTheaterSublistBinding).topView.setTranslationY(0f)
                    }
                }
            8 -> {
                    val it = value as Boolean
                    val activity = owner as LoginOneKeyActivity
                    // true closes the dialog tagged "loginDialog". The is-check also covers the
                    // case where no fragment has that tag, and then nothing happens.
                    if (it) {
                        val fragment =
                            activity.supportFragmentManager.findFragmentByTag("loginDialog")
                        if (fragment is LoginDialog) {
                            fragment.dismiss()
                        }
                    } else {
                        // false asks the activity to show the login dialog again.
                        activity.showLoginDialog()
                    }
                }
            9 -> {
                    val it = value as Boolean
                    val menuItem = ((owner as MainActivity).viewModel as MainViewModel)
                        .findMenuItem(MainActivity.MainTab.PAGE_WELFARE)
                    if (menuItem != null) {
                        // The welfare tab gets the coin selector when the value is true and -1
                        // otherwise. A missing welfare menu item skips the update.
                        menuItem.iconResLive.value =
                            if (it) R.drawable.selector_ic_maintab_welfare_coin else -1
                    }
                }
            10 -> {
                    val isEdit = value as Boolean
                    val activity = owner as MineCollectActivity
                    // Edit state is applied only while the pager is on page index 1. Other pages
                    // ignore the emission.
                    if (activity.binding.viewPager.currentItem == 1) {
                        // Paging by swipe is disabled while editing, so the user cannot change
                        // pages mid-edit.
                        activity.binding.viewPager.setUserInputEnabled(!isEdit)
                        (activity.binding as ActivityMineCollectBinding).tvEdit
                            .setText(if (isEdit) "取消" else "编辑")
                        activity.binding.tvBookshelf.setText("小说书架")
                        // The bookshelf label is visible only in edit mode.
                        CommonUtils.setViewVisible(activity.binding.tvBookshelf, isEdit)
                    }
                }
            11 -> {
                    val it = value as List<HistoryBean>?
                    val activity = owner as MineHistoryActivity
                    // A refresh clears both the checked positions and dataList, so the new page
                    // replaces everything. A load-more skips this and appends to the existing
                    // list.
                    if ((activity.viewModel as MineHistoryViewModel).isRefresh) {
                        (activity.binding as ActivityMineHistoryBinding).rvHistoryList.bindingAdapter.checkedPosition.clear()
                        activity.dataList.clear()
                    }
                    if (it != null && !it.isEmpty()) {
                        // 数据处理
                        for (b in it) {
                            // New beans arriving while the adapter is in toggle mode are marked
                            // isEdit, so they match the rows already in edit state.
                            if (activity.binding.rvHistoryList.bindingAdapter.toggleMode) {
                                b.isEdit = true
                            }
                            activity.dataList.add(b)
                        }

                        // 3天以前数据表头处理
                        if (!activity.dataList.contains(activity.earlierTitle)) {
                            val index =
                                activity.dataList.indexOfFirst { b -> b is HistoryBean && !b.lastThreeDay }
                            if (index >= 0) {
                                activity.dataList.add(index, activity.earlierTitle)
                            }
                        }

                        // 3天数据表头处理
                        if (!activity.dataList.contains(activity.lastThreeDayTitle)) {
                            // The earlier-days title is inserted first, before the first bean with
                            // lastThreeDay false; this one's index is found afterward, in the
                            // shifted list. For example, [A(true), B(true), C(false)] becomes [A,
                            // B, E, C], then [L, A, B, E, C]. The contains checks keep each title
                            // to one copy across load-more pages.
                            val earlierDateIndex =
                                activity.dataList.indexOfFirst { b -> b is HistoryBean && b.lastThreeDay }
                            if (earlierDateIndex >= 0) {
                                activity.dataList.add(
                                    earlierDateIndex,
                                    activity.lastThreeDayTitle,
                                )
                            }
                        }
                        (activity.binding as ActivityMineHistoryBinding).refreshLayout.finishRefresh()
                        // checkedAll runs before notifyDataSetChanged, so newly loaded rows are
                        // already checked when drawn if everything was selected. A null or empty
                        // list skips this whole block, including finishRefresh and the notify.
                        if (activity.isAllSelected) {
                            (activity.binding as ActivityMineHistoryBinding).rvHistoryList.bindingAdapter.checkedAll(true)
                        }
                        (activity.binding as ActivityMineHistoryBinding).rvHistoryList.bindingAdapter
                            .notifyDataSetChanged()
                        activity.binding.editLayout.setVisibility(View.VISIBLE)
                    }
                }
            // Resource states for the renewal page are handled by the activity's static helper.
            12 -> NewVipPayContinueActivity.onResourceChanged(
                    owner as NewVipPayContinueActivity,
                    value as Resource<*>,
                )
            13 -> {
                    val it = value as VipStatusBean
                    val activity = owner as NewVipRechargeActivity
                    // The login tip shows only when the user is not logged in and status is not 2.
                    // For example, a logged-out user with status 2 does not see it.
                    CommonUtils.setViewVisible(
                        (activity.binding as ActivityNewVipRechargeBinding).tvLoginTip,
                        !(User.isLogin() || it.status == 2),
                    )
                    if (it.status == 2) {
                        // 登录会员
                        activity.binding.vipCard.setBackgroundResource(R.drawable.shape_gradient_10131b_282d38_12)
                        // The 1000L literal makes the multiplication Long, so a large
                        // expiredTimestamp is not multiplied in Int.
                        activity.binding.tvVipDesc.setText(
                            "有效期至： " + TimeDateUtils.formatWithPattern(
                                1000L * it.expiredTimestamp,
                                "yyyy.MM.dd",
                            ),
                        )
                        activity.binding.ivVipBadge.setVisibility(View.VISIBLE)
                        activity.binding.ivVipBadge.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
                        activity.binding.tvPay.setText("立即续费")
                        // The renew entry follows the bean's isShowRenew flag only in the status 2
                        // branch.
                        CommonUtils.setViewVisible(activity.binding.tvRenew, it.isShowRenew)
                    } else if (it.status == 3) {
                        // 会员 过期
                        if (!User.isLogin()) {
                            // With status 3, a logged-out user sees the same non-VIP state as any
                            // other status.
                            activity.showNonVipState()
                        } else {
                            activity.binding.vipCard.setBackgroundResource(R.drawable.shape_gradient_212121_343434_12)
                            activity.binding.tvVipDesc.text = "您的 VIP 已过期"
                            activity.binding.ivVipBadge.visibility = View.VISIBLE
                            activity.binding.ivVipBadge.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
                            activity.binding.tvPay.text = "立即续费"
                        }
                    } else { // 非会员状态
                        // Any status other than 2 or 3 resets the card to the non-VIP look.
                        activity.showNonVipState()
                    }

                    // 修改最新UserInfo会员信息
                    val userInfo = User.get()
                    // The three VIP fields are copied onto the current user object, and each write
                    // is skipped if no user is stored.
                    if (userInfo != null) {
                        userInfo.vip_status = it.status
                    }
                    val userInfo2 = User.get()
                    if (userInfo2 != null) {
                        userInfo2.current_timestamp = it.currentTimestamp
                    }
                    val userInfo3 = User.get()
                    if (userInfo3 != null) {
                        userInfo3.vip_expired_timestamp = it.expiredTimestamp
                    }
                    // The updated user object is passed back through User.set after all three
                    // fields are written.
                    User.set(User.get())
                }
            14 -> {
                    // The emitted value is ignored. Any emission dismisses the logout dialog,
                    // hides the logout button and closes the settings screen.
                    val activity = owner as SettingActivity
                    activity.logoutDialog?.dismiss()
                    (activity.binding as ActivitySettingBinding).tvLogout.setVisibility(View.INVISIBLE)
                    activity.finish()
                }
            15 -> TheaterDetailActivity.bindEllatiaContainer(
                    owner as TheaterDetailActivity,
                    value as EllatiaContainer,
                )
            16 -> {
                    val userBean = value as UserBean
                    val activity = owner as WithDrawalActivity
                    (activity.binding as ActivityWithDrawalBinding).tvCashRemain.setText(userBean.cash_remain)
                    val viewModel = activity.viewModel as WithDrawalViewModel
                    val cashRemain = userBean.cash_remain
                    // cash_remain is a decimal string converted to an integer scaled by 100. For
                    // example, "12.34" gives 1234.0, which rounds to 1234. A null or blank value
                    // sends 0.
                    viewModel.getWithDrawalInfo(
                        if (cashRemain != null && !isBlankString(cashRemain)) {
                            Math.round(cashRemain.toDouble() * 100).toInt()
                        } else {
                            0
                        },
                    )
                }
            // The collection result is bound by the activity's static helper.
            17 -> CollectionTheaterListActivity.bindCollectionResult(
                    owner as CollectionTheaterListActivity,
                    value as CollectionResult,
                )
            // The emitted value is not used. Any emission runs the dialog's login-success helper.
            18 -> LoginDialog.onLoginSuccess(
                    owner as LoginDialog,
                )
            19 -> {
                    val pair = value as Pair<Boolean, *>?
                    val dialog = owner as ContinuousSignInDialog
                    // A null pair, or a pair whose first flag is false, leaves the dialog
                    // untouched.
                    if (pair != null && pair.first) {
                        // The sign-in list is redrawn first, and the view model then reloads its
                        // data.
                        dialog.binding.rvSignIn.adapter?.notifyDataSetChanged()
                        dialog.viewModel.refresh()
                    }
                }
            20 -> {
                    val jumpBean = value as VipJumpBean
                    val dialog = owner as VideoLockWithVipDialog
                    // The dialog's static helper sets the more-button text from the jump bean.
                    VideoLockWithVipDialog.setMoreButtonText(jumpBean, dialog)
                }
            21 -> {
                    // 绑定页面数据
                    val list = value as List<Any?>?
                    val activity = owner as CollectBookFragment
                    // isLoaded is set even for an empty or null list. In that case the models are
                    // left as they were, and the refresh is not finished here.
                    activity.isLoaded = true
                    if (list != null && !list.isEmpty()) {
                        activity.binding.refreshLayout.finishRefresh()
                        val recyclerView = activity.binding.rvCollectBook
                        recyclerView.bindingAdapter.models = list
                    }
                }
            22 -> {
                    val result = value as Boolean?
                    val fragment = owner as CollectTheaterFragment
                    // The edit flag is forwarded as-is, null included, to the tab view model's
                    // editState.
                    fragment.tabViewModel.value.editState.setValue(result)
                }
            23 -> {
                    val activity = owner as HomeVideoHistoryFragment
                    // The success toast is shown before either branch, on every emission.
                    showToast("删除成功", R.mipmap.icon_toast_success, 48, DimenUtils.dpToPx(54))
                    // In edit mode, the selection is cleared in the view model and the adapter's
                    // toggle mode is flipped.
                    if (activity.isEditMode) {
                        activity.viewModel.clearSelected()
                        (activity.binding as FragmentHomeVideoHistoryBinding).rvVideo.bindingAdapter
                            .toggle()
                    } else {
                        val recyclerView2 =
                            (activity.binding as FragmentHomeVideoHistoryBinding).rvVideo
                        recyclerView2.bindingAdapter.checkedPosition.clear()
                        recyclerView2.bindingAdapter.toggle()
                        // 发送通知
                        for (number in activity.selectedIds()) {
                            val id = number.toInt()
                            org.greenrobot.eventbus.EventBus.getDefault().post(
                                DeleteEvent(
                                    id,
                                ),
                            )
                        }
                    }
                }
            24 -> {
                    val item = value as RecommendVideoBigBean
                    val activity = owner as HotVideoListFragment
                    // Both the hot list and the feed list must be non-empty. Otherwise the
                    // emission changes nothing, including the refresh state.
                    if (!item.list.isNullOrEmpty() && !item.feed_list.isNullOrEmpty()) {
                        activity.binding.refreshLayout.finishRefresh()
                        val fragmentHomeVideoFeedList = activity.binding.hotListTop
                        // The top list is built from the view model's current videoData value, not
                        // from the emitted item. A null value yields an empty list, which clears
                        // the top list.
                        val recommendVideoBean = (activity.viewModel as HotVideoListViewModel).videoData.value

                        val list: MutableList<HotListItemVM> = ArrayList<HotListItemVM>()
                        // 分离热播列表 Vm
                        if (recommendVideoBean != null) {
                            if (recommendVideoBean.list != null) {
                                for ((index, info) in recommendVideoBean.list.withIndex()) {
                                    // Only indexes 0 to 9 are kept. For example, index 2 gives
                                    // rank 3, icon_hot_top3 and isTop3 true, while index 5 gives
                                    // rank 6, iconRes 0 and isTop3 false.
                                    if (index <= 9) {
                                        list.add(
                                            HotListItemVM(
                                                index = index + 1,
                                                iconRes = when (index) {
                                                    0 -> R.mipmap.icon_hot_top1
                                                    1 -> R.mipmap.icon_hot_top2
                                                    2 -> R.mipmap.icon_hot_top3
                                                    else -> 0
                                                },
                                                isTop3 = index <= 2,
                                                coverUrl = info.cover_url ?: "",
                                                heatValue = replaceText(info.num_desc ?: "热度值113万", "热度值", ""),
                                                title = info.title,
                                                parenId = info.parent_id,
                                                theaterId = info.theater_id,
                                                num = info.num,
                                                materialId = info.material_id
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        fragmentHomeVideoFeedList.bindingAdapter.models = list //更新播单列表UI

                        activity.animateTopButton(true)
                        activity.videoEngine?.stop()
                        activity.binding.videoList.finishRefresh(300, true, false)
                        // On the first load, feedItems is set directly, and load-more is enabled
                        // with preload index 5.
                        if (activity.feedItems.size == 0) {
                            activity.feedItems = HotVideoListFragment.convertToPlayItems(item.feed_list) //获取新的播放列表
                            activity.binding.videoList.setEnableLoadMore(true)
                            activity.binding.videoList.setPreloadIndex(5)
                        } else {
                            // On later loads the adapter is emptied first. The new feed items are
                            // assigned in a post, which runs on a later main-thread message after
                            // the clear has been applied.
                            activity.adapter?.models = mutableListOf() //清空原有的视频列表
                            activity.binding.videoList.post {
                                activity.feedItems = HotVideoListFragment.convertToPlayItems(item.feed_list)
                            }
                        }
                    }
                }
            25 -> {
                val pair = value as Pair<Boolean, Boolean>
                val fragment = owner as MineAppointmentFragment
                if (pair.first) {
                    // With first true, both flags are passed to the layout's finish call.
                    fragment.binding.refreshLayout.finish(pair.first, pair.second)
                } else {
                    fragment.binding.refreshLayout.finishRefresh(true)
                    // With first false, the refresh is finished as successful and the fragment's
                    // pull-refresh flag is reset.
                    fragment.isPullRefreshing = false
                }
            }
            26 -> {
                    val pair = value as Pair<Boolean, Boolean>
                    val fragment = owner as MineCollectTheaterFragment
                    if (pair.first) {
                        fragment.binding.refreshLayout.finish(pair.first, pair.second)
                    } else {
                        // With first false, the load-more is finished as successful. Routes 27 and
                        // else follow the same pattern.
                        fragment.binding.refreshLayout.finishLoadMore(true)
                    }
                }
            27 -> {
                    val pair = value as Pair<Boolean, Boolean>
                    val fragment = owner as MineIncomeGoldFragment
                    if (pair.first) {
                        fragment.binding.refreshLayout.finish(pair.first, pair.second)
                    } else {
                        fragment.binding.refreshLayout.finishLoadMore(true)
                    }
                }
            else -> {
                    // This branch catches every unmatched routeId, so the owner must be a
                    // MineIncomeMoneyFragment and the value a Pair of two Booleans.
                    val pair = value as Pair<Boolean, Boolean>
                    val fragment = owner as MineIncomeMoneyFragment
                    if (pair.first) {
                        fragment.binding.refreshLayout.finish(pair.first, pair.second)
                    } else {
                        fragment.binding.refreshLayout.finishLoadMore(true)
                    }
                }
        }
    }
}

/*
 * Shows the theaters of one collection, chosen by the routed collectionId, and lets the user
 * follow or unfollow that collection. initData asks the view model to fetch, and initObserver
 * wires its LiveData outputs to handlers. Those handlers fill the list, switch the follow icon and
 * end pull-to-refresh. BaseActivity's showLoadingUi, showErrorUi, showSuccessUi and showEmptyUi
 * hooks switch the status view. The refreshing flag is set by refresh and cleared by
 * onRefreshState, and while it is set the loading and error screens stay hidden. Show and click
 * events go through ActionLogger with describe() as the page name, and follow results are posted
 * on the default EventBus.
 */
package com.jz.jzdj.ui.activity.collected

import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivityCollectCollectedBinding
import com.jz.jzdj.databinding.ItemCollectionCollectedBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.activity.MainActivity
import collection.CollectionTheaterVM
import com.jz.jzdj.ui.activity.collected.model.CollectionVM
import com.jz.jzdj.ui.activity.collected.model.CollectionTheaterViewModel
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.dp
import com.lib.common.ext.setThrottleClick
import com.lib.common.ext.showErrorToast
import com.lib.common.ext.toastWithIcon
import org.greenrobot.eventbus.EventBus
import app.event.CollectionFollowChangeEvent
import app.loading.LoadStatusEntity
import app.statusview.setRetryListener

@Route(path = "/app/collected/collection")
class CollectionTheaterListActivity :
    BaseActivity<CollectionTheaterViewModel, ActivityCollectCollectedBinding>(R.layout.activity_collect_collected) {

    /**
     * Filled by ARouter injection from the route extras. It stays -1 when the extra is absent, and
     * that -1 is still passed to every fetch and log call.
     */
    @Autowired(name = "collected_collection_id")
    @JvmField
    var collectionId = -1

    // True while a pull-to-refresh reload runs, so the status view keeps its content
    private var refreshing = false

    /**
     * Built in initView and kept so onCollectionLoaded can replace its rows. While it is null, the
     * models assignment is skipped.
     */
    private var adapter: BindingAdapter? = null

    override fun initData() {
        viewModel.fetchCollected(collectionId)
    }

    override fun initObserver() {
        super.initObserver()
        // The emitted value is ignored, so any emission shows the empty screen.
        viewModel.emptyState.observe(this) { onEmpty() }
        viewModel.state.observe(this, this::onCollectionLoaded)
        viewModel.loadingState.observe(this, this::onRefreshState)
        viewModel.cancelLiveData.observe(this, this::onCancelCollectResult)
        viewModel.collectLiveData.observe(this, this::onCollectResult)
    }

    override fun initView() {
        binding.statusView.mStatusConfig.setRetryText(R.string.mine_likeit_go_theater)
        binding.tvTitle.setTextIsSelectable(true)
        binding.tvTitle.isSelected = true
        adapter = binding.rvCollected.linear().setup {
            addType<CollectionTheaterVM>(R.layout.item_collection_collected)
            onBind {
                val item = getModel<CollectionTheaterVM>()
                val bind = getBinding<ItemCollectionCollectedBinding>()
                bind.setItem(item)
                // A new ExposeEventHelper is created and bound to the row view on every bind,
                // including when a row is rebound.
                val expose = ExposeEventHelper(onExposeAction = {
                    ActionLogger.reportShow(
                        "page_collect_detail-theater-show", describe()
                    ) {
                        putAny("action", "show")
                        putAny("page", describe())
                        putAny("page_args-collection_id", collectionId)
                        putAny("element_type", "theater")
                        putAny("element_id", item.theaterParentId)
                        // modelPosition is zero-based, so logging adds one; the third row is
                        // reported as position 3.
                        putAny("element_args-position", modelPosition + 1)
                    }
                })
                expose.bind(bind.root)
                bind.executePendingBindings()
                bind.root.setOnClickListener {
                    ActionLogger.reportClick(
                        "page_collect_detail-theater-click", describe()
                    ) {
                        putAny("action", "click")
                        putAny("page", describe())
                        putAny("page_args-collection_id", collectionId)
                        putAny("element_type", "theater")
                        putAny("element_id", item.theaterParentId)
                        putAny("element_args-position", modelPosition + 1)
                    }
                    // The player gets the same one-based position, plus the collection id, in its
                    // action params.
                    ShortVideoActivity2.start(
                        item.theaterParentId, 47, item.title, params = ActionLogger.ActionParams().apply {
                            putAny("position", modelPosition + 1)
                            putAny("collection_id", collectionId)
                        })
                }
            }
        }
        binding.clCollect.setThrottleClick {
            // The request is chosen from viewModel.isCollected at click time. The icon changes
            // only when the result arrives on cancelLiveData or collectLiveData. The click is
            // logged whether or not the request later succeeds.
            if (viewModel.isCollected) {
                viewModel.cancelCollection(collectionId)
            } else {
                viewModel.doCollection(collectionId)
            }
            ActionLogger.reportClick(
                "page_collect_detail-collect_collection-click", describe()
            ) {
                putAny("action", "click")
                putAny("page", describe())
                putAny("page_args-collection_id", collectionId)
                putAny("element_type", "collect_collection")
            }
        }
        binding.ivBack.setThrottleClick {
            onBackPressed()
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun describe(): String {
        return "page_collect_detail"
    }

    private fun refresh() {
        refreshing = true
        viewModel.fetchCollected(collectionId)
    }

    private fun onEmpty() {
        showEmptyUi()
    }

    private fun onCollectionLoaded(collection: CollectionVM?) {
        collection ?: return
        // A null or empty list returns without touching the UI or the refresh layout. The empty
        // screen comes from emptyState instead.
        if (collection.list.isNullOrEmpty()) return
        binding.statusView.showSuccess()
        binding.clCollect.visibility = View.VISIBLE
        binding.tvTitle.text = collection.title
        // The icon and the follow label are set from the loaded flag, so a reload overwrites any
        // earlier toggle result.
        if (!collection.isCollection) {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.tvCollect.visibility = View.VISIBLE
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
            binding.tvCollect.visibility = View.GONE
        }
        // All rows are replaced by a mutable copy, so a refresh never appends.
        adapter?.models = collection.list!!.toMutableList()
        // This is also called on the first load, when no pull refresh is running.
        binding.refreshLayout.finishRefresh()
        ActionLogger.reportShow(
            "page_collect_detail-page_view", describe()
        ) {
            putAny("action", "page_view")
            putAny("page", describe())
            putAny("page_args-collection_id", collectionId)
        }
    }

    /**
     * Either result ends the refresh cycle and clears refreshing. Until then, loading and error
     * screens stay suppressed.
     */
    private fun onRefreshState(state: Pair<Boolean, Boolean>) {
        // state.first selects the success branch. state.second is passed to finish only in that
        // branch.
        if (state.first) {
            binding.refreshLayout.finish(true, state.second)
            refreshing = false
        } else {
            binding.refreshLayout.finish(false)
            refreshing = false
        }
    }

    private fun onCancelCollectResult(isSuccess: Boolean) {
        // On success an unfollow event is posted so listeners elsewhere can update. On failure the
        // icon goes back to the followed look, because the cancel did not take effect.
        if (isSuccess) {
            val event = CollectionFollowChangeEvent(collectionId, false)
            EventBus.getDefault().post(event)
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.tvCollect.visibility = View.VISIBLE
            toastWithIcon("取消收藏成功", R.mipmap.ic_cancel_collection_collect, Gravity.TOP, 54.dp)
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
            binding.tvCollect.visibility = View.GONE
        }
    }

    private fun onCollectResult(isSuccess: Boolean) {
        // This mirrors onCancelCollectResult. Success posts a follow event and shows the followed
        // icon, and failure restores the default icon and label.
        if (isSuccess) {
            val event = CollectionFollowChangeEvent(collectionId, true)
            EventBus.getDefault().post(event)
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
            binding.tvCollect.visibility = View.GONE
        } else {
            binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
            binding.tvCollect.visibility = View.VISIBLE
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only errors carrying this request code show a toast here. Any other request code falls
        // through with no handling in this method.
        when (loadStatus.requestCode) {
            "v1/appoint/record" -> {
                showErrorToast(loadStatus.errorMessage)
            }
        }
    }

    /**
     * This screen does not subscribe to the bus. Posting events in the result handlers does not
     * require a subscription.
     */
    override fun registerEventBus() = false

    override fun showEmptyUi() {
        binding.clCollect.visibility = View.GONE
        binding.statusView.run {
            showEmpty("暂无剧单记录")
            // Retry on the empty screen leaves for the main theater tab instead of fetching again.
            setRetryListener {
                RouterJump.toMainTab(this@CollectionTheaterListActivity, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }
    }

    override fun showErrorUi(errMessage: String) {
        // During a pull reload the current content stays visible, and the failure is shown only by
        // refreshLayout.finish(false).
        if (refreshing) {
            return
        }
        binding.clCollect.visibility = View.GONE
        binding.statusView.run {
            showError(errMessage)
            setRetryListener {
                // Retry calls fetchCollected directly rather than refresh, so refreshing stays
                // false and the full loading screen appears.
                viewModel.fetchCollected(collectionId)
            }
        }
    }

    override fun showLoadingUi() {
        if (refreshing) return
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        binding.clCollect.visibility = View.VISIBLE
        // Pull-to-refresh is only hooked up after a successful load, and the hook is set again on
        // every success. refresh marks refreshing before it fetches, so the loading and error
        // screens stay hidden during the reload.
        binding.refreshLayout.onRefresh { this@CollectionTheaterListActivity.refresh() }
    }
}

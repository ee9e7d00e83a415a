/*
 * Shows a paged message list backed by MessageCenterViewModel. initData starts the first refresh
 * and wires load-more, and initObserver feeds the refreshItems and moreItems LiveData into a BRV
 * binding adapter, either replacing or appending its models. Each message row opens its url as a
 * web page on click. When a row is exposed, it adds its numeric id to the view model's unreadIds
 * set, marks itself read and reports a show event. The collected ids are passed on through
 * updateReadId whenever the page pauses, and the status view shows empty or no-network states only
 * while the list holds no items.
 */
package com.jz.jzdj.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.ad.core.utils.toInt
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.MessageItemVM
import com.jz.jzdj.data.vm.EmptyItemVM
import com.jz.jzdj.databinding.ActivityMessageBinding
import com.jz.jzdj.databinding.ItemMessageCenterBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.mine.viewmodel.MessageCenterViewModel
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.LogUtil
import com.lib.common.ext.clickWithDelay
import app.statusview.setRetryListener

/**
 * 消息中心页面
 */
@Route(path = "/app/mine/message")
class MessageCenterActivity : BaseActivity<MessageCenterViewModel, ActivityMessageBinding>(R.layout.activity_message) {

    override fun initData() {
        viewModel.refreshData()
        viewModel.reportCenterMessageClick()
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMoreData()
        }
    }

    override fun initObserver() {
        // One observer serves both refresh and load-more requests, so both spinners are stopped
        // here; a false value also disables further load-more.
        viewModel.hasMore.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(it)
        }
        viewModel.refreshItems.observe(this) {
            binding.recyclerView.bindingAdapter.models = it
        }
        viewModel.moreItems.observe(this) {
            binding.recyclerView.bindingAdapter.addModels(it)
        }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.backButton.clickWithDelay { finish() }
        // Pull-to-refresh is off, so refreshData runs again only from the status view retry.
        binding.refreshLayout.setEnableRefresh(false)
        initRecyclerView()
        initStatusView3(binding.statusView)
    }

    private fun initRecyclerView() {
        binding.recyclerView.linear().setup {
            addType<MessageItemVM>(R.layout.item_message_center)
            addType<EmptyItemVM>(R.layout.item_message_complete)
            // Both model classes get a layout, but only MessageItemVM rows are bound; EmptyItemVM
            // rows keep their static layout.
            onBind {
                // 只有消息条目需要绑定数据
                when(val msg = _data){
                    is MessageItemVM -> {
                        val binding = getBinding<ItemMessageCenterBinding>()
                        binding.vm = msg
                        binding.root.setOnClickListener {
                            LogUtil.log("item点击统计","会员检查")
                            // A row with a null or empty url only logs on click and navigates
                            // nowhere.
                            if (msg.url.isNullOrEmpty().not()){
                                RouterJump.toWeb(this@MessageCenterActivity, msg.url.orEmpty(), false, msg.title)
                            }
                        }
                        msg.expose.bindView(binding.root,this@MessageCenterActivity){
                            LogUtil.log("item曝光统计,曝光id:${msg.id}","会员检查")
                            if (msg.isRead.not()&&!TextUtils.isEmpty(msg.id)){
                                LogUtil.log("添加到未读记录的id:${msg.id}","会员检查")
                                try {
                                    // The current set is copied, or an empty one is started, and
                                    // then reassigned, so setting value notifies observers; a
                                    // repeated id collapses because it is a set.
                                    val newIds = (viewModel.unreadIds.value?.toMutableSet() ?: mutableSetOf())
                                    newIds.add(msg.id.toInt())
                                    viewModel.unreadIds.value=newIds
                                } catch (e: Exception) {
                                    // id 无法转换时忽略
                                }


                            }
                            // A negative eventIndex skips the redraw. isRead is set before
                            // notifyItemChanged, so the rebound row shows as read and the unread
                            // check above fails on any later exposure.
                            if (msg.eventIndex >=0&&msg.isRead.not()){
                                msg.isRead = true
                                notifyItemChanged(msg.eventIndex)
                                LogUtil.log("准备刷新的position:${msg.eventIndex},mid:${msg.id}","会员检查")
                            }
                            //曝光统计
                            ActionLogger.reportShow("page_message_card_show",PageSourceManager.getPageSourceOrDefault("")
                            ) {
                                this["action"] = "show"
                                this["page"] = PageSourceManager.getPageSourceOrDefault("")
                                this["element_id"] = msg.id
                                this["element_type"] = msg.type
                            }
                        }


                    }

                    else -> {}
                }
            }
        }
    }

    private fun initStatusView3(statusView: StatusView) {
        // The empty state gets a transparent background and the message empty icon.
        binding.statusView.mStatusConfig.run{
            setBackgroundColor(Color.TRANSPARENT)
            setEmptyIcon(R.mipmap.ic_message_empty)
            setTopOffset(View.GONE)
        }
        statusView.setRetryListener { viewModel.refreshData() }
    }

    override fun showLoadingUi() {
        //数据加载中页面
    }

    override fun showEmptyUi() {
        //数据加载为空页面
        if (viewModel.refreshItems.value.isNullOrEmpty().not()) {
            return
        }
        binding.statusView.showEmpty(getString(R.string.message_empty_tip))
    }

    override fun showErrorUi(errMessage: String) {
        //数据加载错误页面
        if (viewModel.refreshItems.value.isNullOrEmpty().not()) {
            return
        }
        binding.statusView.showNoNetwork()
    }

    override fun showSuccessUi() {
        //数据加载成功页面
    }

    override fun describe(): String {
        return "page_message"
    }

    override fun registerEventBus(): Boolean {
        return false
    }
    override fun onPauseSafely() {
        // Read ids are handed to the view model each time the page leaves the foreground, not only
        // when it closes.
        viewModel.updateReadId()
    }

    override fun onResumeSafely() {
        // The page view event fires on every resume, with describe as the page name.
        ActionLogger.reportShow("page_message_view",describe()) {
            this["from_page"] = PageSourceManager.getPageSourceOrDefault("")
            this["page"] = describe()
        }
    }
}

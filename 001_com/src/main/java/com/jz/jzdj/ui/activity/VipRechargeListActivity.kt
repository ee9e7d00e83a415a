/*
 * Shows a paged list of VIP purchase records, fetched through VipRechargeListViewModel and drawn
 * by a BRV recycler that initView sets up. Each refresh or load-more runs the onRefresh block in
 * initData. That block sends the lastId/page cursor and then stores the cursor the server returns,
 * ready for the next call. The status view moves between loading, empty, error and success states
 * through the BaseActivity overrides at the bottom.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipRechargeListItem
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding
import com.jz.jzdj.databinding.LayoutVipRechargeListItemBinding
import com.jz.jzdj.ui.view.statusview.StatusView
import com.jz.jzdj.ui.viewmodel.VipRechargeListViewModel
import com.jz.xydj.R
import com.lib.common.ext.clickWithDebounce
import com.lib.common.util.TimeDateUtils
import app.statusview.setRetryListener

@Route(path = "/app/vipRechargeList")
class VipRechargeListActivity : BaseActivity<VipRechargeListViewModel, ActivityVipRechargeListBinding>(R.layout.activity_vip_recharge_list) {

    /**
     * Holds the server's last_id cursor. It is reset to 0 on a first-page refresh and sent with
     * the next request.
     */
    var lastId: Int = 0
    var page: Int = 0
    /**
     * The request size and the has-more test both use this value, so a reply of exactly 10 items
     * allows another load-more, while 7 items ends paging.
     */
    private val pageSize: Int = 10


    fun setupStatusView(statusView: StatusView) {
        statusView.mStatusConfig.setTopOffset(8)
        statusView.mStatusConfig.setEmptyIcon(R.mipmap.ic_vip_buy_record_status)
        // Retry calls autoRefresh, which runs the onRefresh block again with index 1. The cursor
        // is therefore reset, and the failed page is not resumed.
        statusView.setRetryListener {
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            // Asks for the next page while 3 items are still left before the end of the list.
            preloadIndex = 3

            // An index of 1 means a pull-to-refresh or the first load, so paging starts again from
            // the beginning. Later load-more calls keep the stored cursor.
            if (index == 1) {
                lastId = 0
                page = 1
            }
            viewModel.getVipOrderList(lastId, page, pageSize)?.observe(this@VipRechargeListActivity) {
                // Only an empty first page counts as having no records. An empty later page still
                // shows success and ends paging through the has-more check below.
                if (index == 1 && it.list.isEmpty()) {
                    binding.refreshLayout.setEnableLoadMore(false)
                    showEmptyUi()
                } else {
                    binding.refreshLayout.setEnableLoadMore(true)
                    binding.statusView.showSuccess()
                }

                // The server's cursor replaces the local one, so the next load-more carries on
                // after the items just added.
                this@VipRechargeListActivity.lastId = it.last_id
                this@VipRechargeListActivity.page = it.page
                addData(it.list) {
                    it.list.isNotEmpty() && it.list.size == pageSize
                }
            }
        }.autoRefresh()
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        immersionBar.titleBar(binding.toolbarLayout).init()
        binding.toolbarBack.clickWithDebounce {
            onBackPressed()
        }
        binding.rechargeList.linear().setup {
            addType<VipRechargeListItem>(R.layout.layout_vip_recharge_list_item)
            onBind {
                val itemBinding = getBinding<LayoutVipRechargeListItemBinding>()
                val item = getModel<VipRechargeListItem>()
                itemBinding.tvProductName.text = item.product_name
                // Times from the server are in seconds
                itemBinding.tvPayTime.text = TimeDateUtils.formatTimeMillis(item.pay_time * 1000, "yyyy.MM.dd")
                itemBinding.tvPayWay.text = item.pay_way
                // Start and end use the same seconds-to-milliseconds step as the pay time, e.g.
                // 86400 becomes 86400000.
                val startDate = TimeDateUtils.formatTimeMillis(item.valid_start_time * 1000, "yyyy.MM.dd")
                val endDate = TimeDateUtils.formatTimeMillis(item.valid_end_time * 1000, "yyyy.MM.dd")
                itemBinding.tvValidTime.text = "$startDate - $endDate"
            }
        }
        setupStatusView(binding.statusView)

    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty(getString(R.string.vip_order_record_empty_tip))
    }

    override fun showErrorUi(errMessage: String) {
        // Stops the refresh indicator so the error view is not left under a spinning header.
        binding.refreshLayout.finishRefresh()
        binding.statusView.showError(errMessage)
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }
}

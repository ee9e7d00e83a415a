/*
 * Applies each page of VIP recharge records that arrives through LiveData to the list screen. An
 * empty first page switches the screen to its empty state; any other page shows content. The
 * response's paging cursor is then copied into the activity before the list is handed to the
 * refresh layout.
 */
package com.jz.jzdj.ui.activity;

import androidx.lifecycle.Observer;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.data.response.member.VipRechargeListBean;
import com.jz.jzdj.databinding.ActivityVipRechargeListBinding;

public final class VipRechargeListObserver implements Observer {

    public final PageRefreshLayout pageRefreshLayout;

    public final VipRechargeListActivity activity;

    public VipRechargeListObserver(PageRefreshLayout pageRefreshLayout, VipRechargeListActivity vipRechargeListActivity) {
        this.pageRefreshLayout = pageRefreshLayout;
        this.activity = vipRechargeListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PageRefreshLayout pageRefreshLayout = this.pageRefreshLayout;
        VipRechargeListActivity vipRechargeListActivity = this.activity;
        VipRechargeListBean vipRechargeListBean = (VipRechargeListBean) obj;
        // Only an empty first page (index 1) counts as having no records. An empty later page just
        // ends paging and keeps the normal content state.
        if (pageRefreshLayout.getIndex() == 1 && vipRechargeListBean.getList().isEmpty()) {
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).refreshLayout.H = false;
            vipRechargeListActivity.showEmptyUi();
        } else {
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).refreshLayout.H = true;
            ((ActivityVipRechargeListBinding) vipRechargeListActivity.getBinding()).stateLayout.l();
        }
        // lastId and page are stored on the activity so its next request can continue from where
        // this response ended.
        vipRechargeListActivity.lastId = vipRechargeListBean.getLast_id();
        vipRechargeListActivity.page = vipRechargeListBean.getPage();
        PageRefreshLayout.D(pageRefreshLayout, vipRechargeListBean.getList(), new VipRechargeListActivity$initData$1$1$1(vipRechargeListBean, vipRechargeListActivity));
    }
}

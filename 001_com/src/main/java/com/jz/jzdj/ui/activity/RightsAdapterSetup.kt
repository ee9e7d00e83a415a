/*
 * Sets up the VIP rights list: each VipRightsBean row is bound to its icon, title and description,
 * and tapping any row opens one VipRightsDialog held on the activity. The dialog shows
 * activity.rightsDetails, not the tapped row's bean, so every row opens the same content.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipRightsBean
import com.jz.jzdj.databinding.LayoutVipRightsItemBinding
import com.jz.jzdj.ui.dialog.VipRightsDialog
import com.jz.xydj.R
import app.security.AppUtils

class RightsAdapterSetup(private val activity: NewVipRechargeActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        adapter: BindingAdapter,
        it: RecyclerView
    ) {
        adapter.addType<VipRightsBean>(R.layout.layout_vip_rights_item)
        // onBind runs on every bind, including recycled rows, so all three views are set each
        // time.
        adapter.onBind {
            val binding = getBinding<LayoutVipRightsItemBinding>()
            val rightsBean = getModel<VipRightsBean>()
            AppUtils.loadImageDefault(binding.ivIcon, rightsBean.image, 0, 6)
            binding.tvDesc.setText(rightsBean.desc)
            binding.tvTitle.setText(rightsBean.title)
        }
        adapter.onClick(R.id.root_view) {
            // The dialog is built on the first tap and reused after that, so the details are passed
            // only once.
            if (activity.rightsDialog == null) {
                activity.rightsDialog = VipRightsDialog(activity, activity.rightsDetails)
            }
            activity.rightsDialog?.show()
        }
    }
}

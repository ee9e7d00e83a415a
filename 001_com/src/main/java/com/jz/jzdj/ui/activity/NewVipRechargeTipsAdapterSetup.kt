/*
 * Sets up the tips list adapter: it registers the tip item layout for VipTipsBean and installs the
 * bind callback that fills each row.
 */
package com.jz.jzdj.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.member.VipTipsBean
import com.jz.xydj.R

internal class NewVipRechargeTipsAdapterSetup(private val activity: NewVipRechargeActivity) :
    Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(
        `$this$setup`: BindingAdapter,
        it: RecyclerView
    ) {
        // Interface models are registered in a separate pool from concrete model types
        if (VipTipsBean::class.java.isInterface) {
            // Both branches register the same layout id and differ only in the pool it goes into.
            `$this$setup`.q[VipTipsBean::class] =
                    NewVipRechargeTipsLayout1(R.layout.layout_vip_tips_item)
        } else {
            `$this$setup`.p[VipTipsBean::class] =
                    NewVipRechargeTipsLayout2(R.layout.layout_vip_tips_item)
        }
        // Each row is filled by NewVipRechargeTipsBindHolder, which holds the activity for the tap
        // handling on the customer-service text.
        `$this$setup`.k = NewVipRechargeTipsBindHolder(activity)
    }
}

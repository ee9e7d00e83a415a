/*
 * Binds theater banner items to the item_theater_banner layout for the zhpan banner view and
 * handles banner clicks. bindData attaches a data binding to each item view, sets its view model
 * and installs a BannerClickListener. onBannerClick reports the click event first and then, only
 * if the item has a scheme, routes to it with page source 20.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import androidx.databinding.DataBindingUtil
import banner.BannerClickListener
import com.jz.jzdj.databinding.ItemTheaterBannerBinding
import com.jz.jzdj.log.ActionLogger
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.theatertab.model.TheaterBannerItemVM
import com.jz.xydj.R
import com.lib.base_module.router.routerBy
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TheaterBannerAdapter(private val fragment: TheaterFragment) : BaseBannerAdapter<TheaterBannerItemVM>() {
    companion object{
        /**
         * JvmStatic lets Java callers use this as a static method on the adapter class.
         */
        @JvmStatic
        fun onBannerClick(fragment: TheaterFragment, item: TheaterBannerItemVM, itemView: View) {
            ActionLogger.reportAction("page_theater_banner_click", "page_theater", ActionType.EVENT_TYPE_CLICK) {
                putParam("click", "action")
                putParam(fragment.getPageName(), "page")
                putParam("banner", "element_type")
                putParam(item.id, "element_id")
                putParam(item.id, "banner_id")
            }
            // An item without a scheme is still reported but opens nothing.
            val link = item.scheme ?: return
            routerBy(link, itemView.context, pageFromSource = 20)
        }
    }

    override fun bindData(holder: BaseViewHolder<TheaterBannerItemVM>, data: TheaterBannerItemVM, position: Int, pageSize: Int) {
        val binding: ItemTheaterBannerBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.apply {
            vm = data
            ivBanner.setOnClickListener(BannerClickListener(1, fragment, data))
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_theater_banner
}

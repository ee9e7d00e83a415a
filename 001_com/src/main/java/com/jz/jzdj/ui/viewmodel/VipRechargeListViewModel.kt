/*
 * Fetches one page of VIP purchase orders through VipRepository and hands the result back as
 * LiveData produced by rxHttpRequestCallBack.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.data.repository.VipRepository
import com.jz.jzdj.data.response.member.VipRechargeListBean
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/**
 * 充值列表
 */
class VipRechargeListViewModel : BaseViewModel() {

    fun getVipOrderList(last_id:Int,page:Int,limit:Int): MutableLiveData<VipRechargeListBean>? =
        rxHttpRequestCallBack {
            // The awaited response is stored in iAwaitLiveData only when that holder is non-null;
            // otherwise the result is dropped.
            onRequest = {
                iAwaitLiveData?.value = VipRepository.fetchVipBuyList(last_id, page, limit).await()
            }
            loadingType= 2
            requestCode = "v1/vip/order/buylist"
        }

}

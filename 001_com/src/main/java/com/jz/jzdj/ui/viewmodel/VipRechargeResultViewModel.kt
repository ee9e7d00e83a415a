package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * 充值结果
 */
class VipRechargeResultViewModel : BaseViewModel() {
}

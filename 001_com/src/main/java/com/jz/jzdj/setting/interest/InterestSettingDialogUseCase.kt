/*
 * Shows an interest-setting dialog and suspends the caller until it is dismissed.
 * handlerPopInterest checks a global preference flag, fetches the popup config, builds a list of
 * gender and category items, and shows the dialog once the activity is resumed. The wait ends on
 * dismiss, on an empty category list, or on any exception. Only the confirm callback sets the
 * flag, so dismissing without confirming lets the dialog appear on a later call.
 */
package com.jz.jzdj.setting.interest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.repository.UserRepository
import com.jz.jzdj.data.response.InterestBean
import com.lib.common.util.SPUtils
import app.interest.InterestCateTitleVM
import app.interest.InterestCateVM
import app.interest.InterestGenderItemVM
import app.interest.InterestGenderTitleVM
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object InterestSettingDialogUseCase {

    suspend fun handlerPopInterest(activity: FragmentActivity) {
        // Once the flag is true, the call returns at once without making a request.
        if (SPUtils.getGlobalValue<Boolean>("key_interest_setting_is_show", false)) return
        suspendCancellableCoroutine<Unit> { cont ->
            activity.lifecycleScope.launch {
                try {
                    // 拉取弹窗配置；出现任何异常都直接结束等待
                    val res = UserRepository.getInterestPopAlert().await()

                    // The index is the position in the response list before blank entries are
                    // dropped. For example, with three entries where the second has a blank name,
                    // the items get indices 0 and 2.
                    val list = res.list?.mapIndexedNotNull<InterestBean, Any> { index, it ->
                        val id = it.id; val name = it.name
                        if (id.isNullOrBlank() || name.isNullOrBlank()) null
                        else InterestCateVM(index, id, name)
                    }?.toMutableList()
                    // Gender items are never shown unless at least one valid category exists.
                    if (list.isNullOrEmpty()) { cont.resume(Unit); return@launch }
                    // 在第一个索引位置插入分类标题项
                    list.add(0, InterestCateTitleVM("分类"))

                    // 提取性别频道数据，插入到列表最前面
                    val genderList = res.sexChannelSetting?.sexChannelList
                    val genderChannelSetting = res.sexChannelSetting
                    if (genderChannelSetting != null && !genderList.isNullOrEmpty()) {
                        val genderItems = mutableListOf<Any>()
                        // 性别标题项
                        genderItems.add(InterestGenderTitleVM(genderChannelSetting.channelTitle ?: "频道"))
                        // 性别选项项
                        genderList.forEach { genderItem ->
                            genderItems.add(InterestGenderItemVM(
                                id = genderItem.id ?: "",
                                genderLabel = genderItem.name ?: "",
                                sex = genderItem.sex,
                            ))
                        }
                        // Inserting at 0 gives the order: gender title, gender options, category
                        // title, categories.
                        list.addAll(0, genderItems)
                    }

                    // 等 Activity 进入 RESUMED 后再展示弹窗
                    activity.lifecycleScope.launchWhenResumed {
                        val dialog = InterestSettingDialogFragment().also {
                            it.setData(list)
                            it.setDialogListener(object : InterestDialogListener {
                                // The isActive check stops a repeated dismiss from resuming twice.
                                override fun onDismiss() { if (cont.isActive) cont.resume(Unit) }
                                override fun onConfirm() { markInterestSettingShown() }
                            })
                        }
                        dialog.show(activity.supportFragmentManager, "interestSettingDialog")
                    }
                } catch (e: Exception) {
                    // A failed request or list build ends the wait without setting the flag.
                    cont.resume(Unit)
                }
            }
        }
    }

    fun markInterestSettingShown() {
        SPUtils.putGlobalValue("key_interest_setting_is_show", true)
    }
}

package signin.vm

import com.jz.jzdj.data.vm.SignInSourceType

import java.util.ArrayList

/**
 * 签到转盘的奖励内容的数据模型
 */
data class SignInDetailVM(
    val signInTasks: ArrayList<SignInTaskVM>? = null, // 签到任务集合
    val sourcetype: SignInSourceType = SignInSourceType.NORMAL, // 是来源是普通弹窗还是金币耗尽弹窗
)

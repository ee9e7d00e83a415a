package app.rewards

import com.jz.jzdj.data.vm.SignInSourceType
import java.util.ArrayList

/**
 * 签到任务详情
 */
data class SignInDetailVM(
    val signInTasks: ArrayList<SignInTaskItem>? = null,
    val sourcetype: SignInSourceType = SignInSourceType.NORMAL
)

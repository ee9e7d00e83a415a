/*
 * Groups the sign-in task list with its source type and the optional bottom avatars and tip; every
 * field has a default, so the no-arg form gives nulls and NORMAL.
 */
package app.task.vm

import com.jz.jzdj.data.vm.SignInSourceType

data class SignInDetailVM(
    val signInTasks: ArrayList<SignInTaskVM>? = null,
    val sourcetype: SignInSourceType = SignInSourceType.NORMAL,
    val bottomAvatar: ArrayList<String>? = null,
    val bottomTip: String? = null
)

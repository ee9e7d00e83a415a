/*
 * Text parts of a sign-in tip, each optional, plus whether it was finished today.
 */
package app.task.vm

data class SignInTipVM(
    var tip: String? = null,
    var title: String? = null,
    var buttonTxt: String? = null,
    var coinOrMoney: String? = null,
    var isFinishAtToday: Boolean = false
)

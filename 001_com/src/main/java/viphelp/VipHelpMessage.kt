package viphelp

/**
 * One entry of the VIP page's help center: the question shown, and the link that answers it.
 */
data class VipHelpMessage(
    val question: String,
    val answer: String,
)

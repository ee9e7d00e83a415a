package app.event

/**
 * 类型选择事件
 */
data class ChangeFragmentTypeEvent(var fragmentType: String? = "")

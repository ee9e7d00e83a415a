package ui.loading

import kotlinx.coroutines.CoroutineScope

/**
 * 加载进度条模型
 *
 * 使用 [LoadingDialogEntity] 来驱动 Dialog Loading 显示或关闭
 *
 * @property loadingType: Int 进度加载类型
 * @property loadingMessage: String 显示的文本，参考自 [loadingType]
 * @property isShow: Boolean 显示 or 关闭
 * @property requestCode: String 请求码
 * @property coroutineScope: CoroutineScope? 协程作用域
 */
data class LoadingDialogEntity(
    var loadingType: Int = 0,
    var loadingMessage: String = "",
    var isShow: Boolean = false,
    var requestCode: String = "mmp",
    var coroutineScope: CoroutineScope? = null
)

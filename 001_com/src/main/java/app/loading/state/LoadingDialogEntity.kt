package app.loading.state

import kotlinx.coroutines.CoroutineScope

/** 加载弹窗实体 */
data class LoadingDialogEntity(
    /** 加载状态 */
    var loadingType:Int=0,
    /** 加载描述 */
    var loadingMessage:String="",
    /** 显示状态 */
    var isShow:Boolean=false,
    /** 请求标识 */
    var requestCode:String="mmp",
    /** 协程作用域 */
    var coroutineScope: CoroutineScope?=null
)

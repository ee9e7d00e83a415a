package app.loading.state

/** 加载状态实体 */
data class LoadStatusEntity(
    /** 请求标识 */
    var requestCode:String,
    var throwable:Throwable,
    /** 错误码 */
    var errorCode:String,
    /** 错误信息 */
    var errorMessage:String,
    /** 是否为刷新 */
    var isRefresh:Boolean,
    /** 当前加载状态类型 */
    var loadingType:Int,
    /** 链式数据 */
    var intentData:Any?
)

package ui.loading

/**
 * 加载状态模型
 *
 * 使用 [LoadStatusEntity] 来封装请求的各种状态信息
 * @property requestCode: String 请求携带的 code 码，用来区分是哪个请求
 * @property throwable: Throwable  请求失败/异常时的异常
 * @property errorCode: String  请求失败错误码
 * @property errorMessage: String 请求失败的错误信息
 * @property isRefresh: Boolean 是否是下拉刷新 true: 是,false:否(分页加载)
 * @property loadingType: Int 页面状态字段
 * @property intentData: Any? 请求成功需要携带的数据
 *
 */
data class LoadStatusEntity(
    var requestCode: String,
    var throwable: Throwable,
    var errorCode: String,
    var errorMessage: String,
    var isRefresh:Boolean,
    var loadingType: Int,
    var intentData: Any?,
)

package app.interceptor

/**
 * 关卡接口
 */
interface Gate {
    /** 关卡是否已通过 */
    val isReady: Boolean
}

package app.source

/**
 * <p> 纯异步获取 String 的接口 </p>
 */
interface StringLoader {
    /**
     * 异步加载 String
     */
    suspend fun fetch(): String
}

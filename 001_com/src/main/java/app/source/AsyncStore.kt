package app.source

/**
 * <p> 异步读取和保存的接口 </p>
 */
interface AsyncStore {
    /**
     * 异步加载数据
     */
    suspend fun load(): String

    /**
     * 异步保存数据
     */
    suspend fun save(data: String)
}

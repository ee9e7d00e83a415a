package app.source

/**
 * <p> 键值对数据存储接口 </p>
 */
interface KeyValueStore {
    /**
     * 获取数据
     * @param key 数据的唯一标识
     * @param defaultValue 当指定数据不存在时，使用的默认值
     */
    fun <T> getOrDefault(key: String, defaultValue: T): T

    /**
     * 删除数据
     */
    fun remove(key: String)
}

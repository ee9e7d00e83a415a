package adapter

/**
 * 多布局提供器
 */
interface ItemTypeProvider {
    /**
     * 多布局的item类型
     */
    val itemType: Int
}

package app.remoteconfig

object BooleanUtils {
    /**
     * 逻辑与运算，主要用于多个 Boolean 值的判断
     * @param b 可空的 Boolean 值
     * @param value 普通的 Boolean 值
     * @return 当且仅当 b 和 value 都为 true 时返回 true，否则返回 false
     */
    fun andTrue(b: Boolean?, value: Boolean): Boolean {
        // A null b counts as false, so the result is then false.
        return b == true && value
    }
}

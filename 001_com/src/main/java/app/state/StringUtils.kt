package app.state

/** 工具方法 */
fun String.checkString() {
}

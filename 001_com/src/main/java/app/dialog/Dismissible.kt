package app.dialog

/**
 * 对话框可取消接口
 */
fun interface Dismissible {
    /**
     * 关闭对话框
     */
    fun dismiss()
}

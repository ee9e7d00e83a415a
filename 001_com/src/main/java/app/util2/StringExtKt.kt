package app.util2

/**
 * 空实现，不做任何处理
 */
fun String.checkReceiver(){
}

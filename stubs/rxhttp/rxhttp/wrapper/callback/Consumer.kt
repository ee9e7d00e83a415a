// Replacement for RxHttp's Consumer and Function callbacks (rxhttp 2.x, not served).
package rxhttp.wrapper.callback

fun interface Consumer<T> {
    fun accept(t: T)
}

fun interface Function<T, R> {
    fun apply(t: T): R
}

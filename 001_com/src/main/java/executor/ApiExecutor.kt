package executor

import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser

/** Sends a request and parses its answer with the parser given, as an RxHttp Await. */
object ApiExecutor {
    fun <T> execute(request: CallFactory, parser: Parser<T>): Await<T> = request.toAwait(parser)
}

fun <T> execute(request: CallFactory, parser: Parser<T>): Await<T> = ApiExecutor.execute(request, parser)

@JvmName("executeWith")
fun <T> CallFactory.execute(parser: Parser<T>): Await<T> = ApiExecutor.execute(this, parser)

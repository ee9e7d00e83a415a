package common

import com.lib.base_module.api.ResParser
import com.lib.common.ext.toJson
import http.HttpRequest
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** The requests of StatPresent's direct event reports, sent to the app's event endpoint. */
@OptIn(ExperimentalStdlibApi::class)
object StatApi {

    /** One event: its action, page and type; its parameters go as define_args, left out when empty. */
    fun report(action: String?, pageId: String, type: String?, params: Map<String, String>): Await<Any> {
        val request = HttpRequest.postJson("v1/user/action/common_burying")
            .add("event_id", action)
            .add("page_id", pageId)
            .add("eventType", type)
        if (params.isNotEmpty()) request.add("define_args", params.toJson())
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }

    /** A timed event: the action and how long it took. */
    fun reportTemp(duration: Int, action: String): Await<Any> {
        val request = HttpRequest.postJson("v1/user/action/common_burying")
            .add("event_id", action)
            .add("duration", duration)
        return request.toAwait(ResParser.create(typeOf<Any>().javaType))
    }
}

/*
 * Runs one suspend API call as a cold flow in the caller's scope and delivers the result to a
 * callback. The builder block collects the call, a converter and a response handler. Execute
 * applies that block and then launches the chain. The call and the conversion run on
 * Dispatchers.IO; the result is then wrapped as a Resource and passed to the handler.
 */
package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import com.lib.common.ext.errorMessage
import com.jz.jzdj.data.response.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object InterestFlow {

    @Keep
    class FlowHttpRequest<O, I> {
        /**
         * The builder block must set all three; an unset api or converter throws upstream of catch
         * and arrives as a failed Resource.
         */
        internal lateinit var api: suspend () -> I
        internal lateinit var converter: (I) -> O
        internal lateinit var onResponse: (Resource<O>) -> Unit

        fun api(api: suspend () -> I) {
            this.api = api
        }

        fun converter(converter: (I) -> O) {
            this.converter = converter
        }

        fun response(response: (Resource<O>) -> Unit) {
            onResponse = response
        }
    }


    @Keep
    fun <O, I> execute(scope: CoroutineScope, req: FlowHttpRequest<O, I>.() -> Unit) {
        val httpRequest = FlowHttpRequest<O, I>().apply(req)
        flow {
            emit(httpRequest.api())
        }.map {
            with(httpRequest) {
                converter(it)
            }
        }.flowOn(Dispatchers.IO)
            .map {
                // This step sits after flowOn, so it and the handler run on the scope's own
                // dispatcher.
                Resource.success(it)
            }.catch {
                // Any throw from the call, the conversion or the wrapping yields exactly one fail
                // with code -1, and the flow ends; exceptions from onResponse are downstream and
                // not caught.
                emit(Resource.fail(code = -1, error = it.errorMessage()))
            }.onEach {
                with(httpRequest) {
                    onResponse(it)
                }
            }.launchIn(scope)
    }
}

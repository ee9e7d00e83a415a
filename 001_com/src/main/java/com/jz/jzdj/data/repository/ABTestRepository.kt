package com.jz.jzdj.data.repository

import app.request.ParserBase
import app.request.RequestBuilder2
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABIDBean
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.toJson
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object ABTestRepository {

    fun fetchAbId(): Await<ABIDBean> {
        val request = RequestBuilder2.postJson("get_ab_id").useAbIdUrl()
        return request.toAwait(ParserBase.create(typeOf<ABIDBean>().javaType))
    }

    /**
     * Requests groups only for the keys in ABTestPresenter.defaultSwitches, sent as a JSON string
     * array; a switch missing there is never requested by this call.
     */
    fun fetchExpGroup(): Await<NewABTestBean> {
        val request = RequestBuilder2.postJson("abtest/v2/get_exp_group")
            .useAbTestUrl()
            .addJsonElement("keys", ABTestPresenter.defaultSwitches.keys.toJson<Set<String>>())
        return request.toAwait(ParserBase.create(typeOf<NewABTestBean>().javaType))
    }

}

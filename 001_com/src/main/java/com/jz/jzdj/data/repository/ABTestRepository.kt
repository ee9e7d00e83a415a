package com.jz.jzdj.data.repository

import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser

import http.HttpRequest

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABIDBean
import com.jz.jzdj.data.response.ABTestConfigBean
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.toJson
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object ABTestRepository {

    fun fetchAbId(): Await<ABIDBean> {
        val request = HttpRequest.postJson("get_ab_id").setDomainToAbTestUrlIfAbsent()
        return request.toAwait(ResParser.create(typeOf<ABIDBean>().javaType))
    }

    // The old A/B config (api/mygroupv4), asked for by OldABTestRequester.
    fun fetchOldConfig(): Await<ABTestConfigBean> {
        val request = HttpRequest.postJson(NetUrl.AB_TEST_CONFIG)
        return request.toAwait(ResParser.create(typeOf<ABTestConfigBean>().javaType))
    }

    /**
     * Requests groups only for the keys in ABTestPresenter.defaultFlags, sent as a JSON string
     * array; a switch missing there is never requested by this call.
     */
    fun fetchExpGroup(): Await<NewABTestBean> {
        val request = HttpRequest.postJson("abtest/v2/get_exp_group")
            .setDomainToAbTestUrlIfAbsent()
            .addJsonElement("keys", ABTestPresenter.defaultFlags.keys.toJson())
        return request.toAwait(ResParser.create(typeOf<NewABTestBean>().javaType))
    }

}

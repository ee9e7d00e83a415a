/*
 * Wraps two A/B testing HTTP calls: one fetches an AB id and the other fetches experiment groups
 * for the keys the presenter holds. Each returns an Await parsed into its response bean.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.api

import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.data.response.ABIDBean
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.common.ext.toJson
import executor.execute

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object AbTestApi {

    fun fetchAbId(): Await<ABIDBean> {
        // Only this request calls setDomainToAbTestUrlIfAbsent before executing; fetchExpGroups
        // leaves the request's domain as HttpRequest builds it.
        val request = HttpRequest.post("get_ab_id").setDomainToAbTestUrlIfAbsent()
        return request.execute(ResParser.create(typeOf<ABIDBean>().javaType))
    }

    fun fetchExpGroups(): Await<NewABTestBean> {
        // The keys of ABTestPresenter.getExpMap() go in the keys field as a single JSON string, so
        // the lookup covers the experiments in that map when this call runs.
        val request = HttpRequest.post("abtest/v2/get_exp_group")
            .add("keys", ABTestPresenter.getExpMap().keys.toJson())
        return request.execute(ResParser.create(typeOf<NewABTestBean>().javaType))
    }

}

/*
 * Turns each MaterialInfo into a flat map of report fields and sends one
 * "ad_code_material_report_action" event per item through EventReport. The companion's report
 * entry point builds the map with generateReportParams and hands it to the shared EventReport
 * instance, with nothing kept between calls.
 */
package com.jz.ad.core.captor

import com.jz.ad.JzAGGAds
import com.jz.ad.core.event.EventReport
import java.util.LinkedHashMap

class MaterialCaptor {

    companion object {
        private fun generateReportParams(info: MaterialInfo): Map<String, Any?> {
            // A LinkedHashMap keeps the keys in the order they are put here, and null values are
            // kept as entries.
            val params: MutableMap<String, Any?> = LinkedHashMap()
            // Two version keys go out: agg_version is read from the SDK at report time, while
            // aggVersion is the value stored on the info.
            params["agg_version"] = JzAGGAds.instance.getAGGSdkVersion()
            params["ad_id"] = info.adPosId
            params["ad_type"] = info.adType
            params["adn"] = info.adn
            params["scene_id"] = info.adScene
            params["request_id"] = info.originalRequestId
            // The code_id key carries the addi field.
            params["code_id"] = info.addi
            params["self_request_id"] = info.requestId
            params["bidding_type"] = info.bidType
            params["ecpm"] = info.ecpm
            params["list_index"] = info.listIndex
            params["ad_title"] = info.adTitle
            params["ad_sub_title"] = info.adSubTitle
            params["ad_application_name"] = info.adAppName
            params["ad_picture_url"] = info.adPictureUrl
            params["ad_download_url"] = info.adDownloadUrl
            params["ad_landpage_url"] = info.adLandPageUrl
            params["click_page"] = info.actType
            params["aggVersion"] = info.aggVersion
            params["adnSubSrc"] = info.adnSubSrc
            return params
        }

        /**
         * 素材数据上报
         */
        fun report(infoList: List<MaterialInfo>) {
            // Each item makes its own report call, so an empty list sends nothing.
            for (info in infoList) {
                val params = generateReportParams(info)
                EventReport.instance.report("ad_code_material_report_action", params)
            }
        }
    }
}

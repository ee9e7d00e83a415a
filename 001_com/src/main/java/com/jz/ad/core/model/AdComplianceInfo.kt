/*
 * Holds an advertised app's compliance details (developer, version, privacy and permission links,
 * permission entries) and turns the permission entries into a small UTF-8 HTML page with numbered
 * bold titles and grey descriptions. hasPermission checks for either a permission link or entries;
 * permissionContent builds the page from the entry list alone.
 */
package com.jz.ad.core.model

import android.text.TextUtils

data class AdComplianceInfo(
    var appName: String? = null,
    var appVersion: String? = null,
    var developerName: String? = null,
    var privacyUrl: String? = null,
    var permissionUrl: String? = null,
    var functionDescUrl: String? = null,
    var permissionsMap: Map<String, String>? = null,
    var permissionsList: List<PermissionInfo>? = null,
    var appPackage: String? = null
) {
    /**
     * True when permissionUrl is non-empty or permissionsList has at least one entry;
     * permissionsMap is not consulted.
     */
    fun hasPermission(): Boolean {
        return !TextUtils.isEmpty(permissionUrl) || !permissionsList.isNullOrEmpty()
    }

    /**
     * html格式的权限内容
     * @return String?
     */
    fun permissionContent(): String? {
        // A null list gives null, while an empty list still yields the page skeleton with an empty
        // body.
        if (permissionsList == null) return null
        val buffer = StringBuffer()
        buffer.append("<html>")
        buffer.append("<head>")
        buffer.append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>")
        buffer.append("<meta charset='utf-8'  content='1'>")
        buffer.append("</head>")
        buffer.append("<body style='color: black'>")
        permissionsList?.let { permissionList ->
            buffer.append("<p></p>")
            for ((index, permissionInfo) in permissionList.withIndex()) {
                // 标题
                buffer.append("<span style=\"color:#333333; font-weight:bold; font-size:14px;\">")
                // Numbering is one-based, so the third entry is labelled "3."; a null title or des
                // is appended as the text "null".
                buffer.append("${(index + 1)}.")
                buffer.append(permissionInfo.title)
                permissionInfo.per?.let {
                    if (!TextUtils.isEmpty(it)) {
                        buffer.append("(")
                        buffer.append(it)
                        buffer.append(")")
                    }
                }
                buffer.append("</span>")
                buffer.append("<br />")
                // 内容
                buffer.append("<span style=\"color:#666666; font-size:12px;\">")
                buffer.append(permissionInfo.des)
                buffer.append("</span>")
                // 每条权限中间空一行
                if (index < permissionList.size - 1) {
                    buffer.append("<br /> <br />")
                }
            }
        }
        buffer.append("</body>")
        buffer.append("</html>")
        return buffer.toString()
    }
}

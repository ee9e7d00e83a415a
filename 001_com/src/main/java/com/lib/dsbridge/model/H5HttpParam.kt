package com.lib.dsbridge.model

import com.lib.base_module.user.UserBean

/**
 * The app's request parameters that a web page asks for (getHttpParam), sent to it as JSON.
 */
class H5HttpParam {
    var user: UserBean? = null
    var manufacturer: String? = null
    var oaid: String? = null
    var msaOaid: String? = null
    var platform: String? = null
    var user_agent: String? = null
    var version_name: String? = null
    var X_App_Id: String? = null
}

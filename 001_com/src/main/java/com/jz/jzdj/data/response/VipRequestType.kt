/*
 * VIP dialog request types, each carrying the string used as its JSON value.
 */
package com.jz.jzdj.data.response

import enumvalue.EnumWithJsonValue

enum class VipRequestType(override val value: String) : EnumWithJsonValue<String> {
    PUSH_SHOW_VIP_DIALOG("renew_push_persuade"),
    ACTIVITY_VIP_DIALOG("renew_persuade"),
}

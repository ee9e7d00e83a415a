/*
 * Report record of account, species and date; every field defaults to 0.
 */
package com.jz.jzdj.data.response

data class SignReportBean(
    val account_id: Int = 0,
    val species: Int = 0,
    val date_time: Int = 0
)

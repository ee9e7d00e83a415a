/*
 * Holds one nullable ab_id string that can be reassigned after construction.
 */
package com.jz.jzdj.data.response

data class ABIDBean(
    var ab_id : String?
) {

}

/*
 * A single mutable TheaterDetailBean slot shared by the whole process, null until some code
 * assigns it.
 */
package theater.cache

import com.jz.jzdj.data.response.TheaterDetailBean

var detail: TheaterDetailBean? = null

/*
 * Pairs a value of any type T with its OutLinkType.
 */
package app.outlink

import com.jz.jzdj.app.outlink.OutLinkType

data class OutLinkData<T>(val value:T,val type: OutLinkType)

/*
 * Pairs an optional TheaterHotBean list, null by default, with a required but nullable total.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class TheaterHotBigBean(val list :ArrayList<TheaterHotBean>?=null,val total:Int?)

/*
 * Wraps a list of HomeTabBean entries in one object.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class HomeTabBigBean(val list:ArrayList<HomeTabBean>)

/*
 * Subclass that fixes GenericTypeHolder's type argument to HashMap<String, String>.
 */
package com.jz.jzdj.ui.activity.shortvideo

import reflect.GenericTypeHolder

class ParamsTypeToken : GenericTypeHolder<HashMap<String, String>>() {}

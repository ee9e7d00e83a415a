package com.jz.jzdj.ui.activity.young

import f3.a_2

/**
 * The concrete subclass keeps HashMap<String, String> in its generic superclass, where it can be
 * read at runtime.
 */
class StringMapTypeToken : a_2<HashMap<String, String>>()

package com.jz.jzdj.ui.activity.shortvideo

import reflect.TypeHolder
import java.util.HashMap

// HashMap<String, String> 的类型标记
class StringMapTypeToken : TypeHolder<HashMap<String, String>>()

package com.jz.jzdj.ui.activity.young

import com.google.gson.reflect.TypeToken

/** 以子类固定 HashMap<String, String> 的泛型类型。 */
class YoungModeStringMapToken : TypeToken<HashMap<String, String>>()

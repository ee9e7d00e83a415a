package com.jz.jzdj.ui.activity.young

import typeholder.TypeHolder

/** 以子类固定 HashMap<String, String> 的泛型类型。 */
class YoungModeStringMapToken : TypeHolder<HashMap<String, String>>()

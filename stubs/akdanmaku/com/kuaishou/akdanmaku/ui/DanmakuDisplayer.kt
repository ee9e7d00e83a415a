// Replacement for AkDanmaku's DanmakuDisplayer (com.kuaishou.akdanmaku, not served): the size and density that renderers draw for.
package com.kuaishou.akdanmaku.ui

class DanmakuDisplayer(
    var width: Int = 0,
    var height: Int = 0,
    var density: Float = 1f,
)

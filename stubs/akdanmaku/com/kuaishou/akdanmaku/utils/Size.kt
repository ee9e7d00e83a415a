// Replacement for AkDanmaku's Size (com.kuaishou.akdanmaku, not served): a measured width and height in pixels.
package com.kuaishou.akdanmaku.utils

data class Size(val width: Int, val height: Int)

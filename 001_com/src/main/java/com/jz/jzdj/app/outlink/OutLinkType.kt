/*
 * Out-link kinds, each carrying a string value that identifies it.
 */
package com.jz.jzdj.app.outlink

enum class OutLinkType(val value: String) {
    UNDEFINE("undefine"),
    PLAY_PAGE("play_page")
}

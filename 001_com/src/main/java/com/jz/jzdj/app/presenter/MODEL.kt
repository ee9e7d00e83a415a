/*
 * Declares two modes, RECOMMEND and PLAYER_DETAIL, to tell these contexts apart.
 */
package com.jz.jzdj.app.presenter

enum class MODEL {
    RECOMMEND,
    PLAYER_DETAIL,
}

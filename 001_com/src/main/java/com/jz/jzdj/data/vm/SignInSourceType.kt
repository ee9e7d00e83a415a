/*
 * Names the two sign-in sources, new user and normal.
 */
package com.jz.jzdj.data.vm

enum class SignInSourceType {
    NEWUSER,
    NORMAL;
}

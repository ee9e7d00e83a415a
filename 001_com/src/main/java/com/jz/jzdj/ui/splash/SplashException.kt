/*
 * Exception subclass that carries only a message string and adds no behaviour of its own.
 */
package com.jz.jzdj.ui.splash

class SplashException(message: String) : Exception(message)

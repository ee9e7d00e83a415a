package com.jz.jzdj.app.presenter

/**
 * Has no state. The only member is the throwing companion function.
 */
class PresentStub {
    companion object {
        // Never yields a value; every call fails.
        @JvmStatic
        fun nameOf(stub: PresentStub): String = throw NullPointerException()
    }
}

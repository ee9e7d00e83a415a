package crash

import com.tencent.bugly.crashreport.CrashReport

/**
 * Reports a caught error to the crash service (Bugly), as the app's uncaught crashes are.
 */
object ErrorReporter {
    @JvmStatic
    fun report(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }
}

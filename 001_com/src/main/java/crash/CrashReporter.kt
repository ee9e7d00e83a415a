package crash

import com.tencent.bugly.crashreport.CrashReport

/** Reports an exception that the app caught: handed on to Bugly's crash report. */
object CrashReporter {
    fun report(throwable: Throwable) {
        CrashReport.postCatchedException(throwable)
    }
}

/** The same reporter under the name some callers use. */
typealias ErrorReporter = CrashReporter

package report

import crash.ErrorReporter

/** Hands the errors that the play-link refresh finds to the crash reporter. */
object AdShower {
    @JvmStatic
    fun report(throwable: Throwable) = ErrorReporter.report(throwable)

    @JvmStatic
    fun reportException(throwable: Throwable) = ErrorReporter.report(throwable)
}

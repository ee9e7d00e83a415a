package crash

/** The crash reporter under the name some callers use: ErrorReporter. */
typealias CrashReporter = ErrorReporter

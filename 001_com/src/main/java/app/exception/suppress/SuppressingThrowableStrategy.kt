/*
 * Chooses how to attach a suppressed exception from the Android SDK level, read by reflection once
 * per process; level 19 and up, or an unreadable level, uses Throwable.addSuppressed, lower levels
 * defer to the parent strategy.
 */
package app.exception.suppress

import app.platform.ThrowableStrategy

internal open class SuppressingThrowableStrategy : ThrowableStrategy() {
    /**
     * Final, so subclasses such as RandomProvider keep this choice.
     */
    final override fun addSuppressedException(cause: Throwable, exception: Throwable) {
        val sdkInt = SuppressionSdkHolder.sdkInt
        // A null level counts as new enough.
        if (sdkInt == null || sdkInt >= 19)
            cause.addSuppressed(exception)
        else
            super.addSuppressedException(cause, exception)
    }

    private object SuppressionSdkHolder {
        @JvmStatic
        val sdkInt: Int? = run {
            // If the class or field is absent, the value is not an Int, or it is zero or below,
            // the level becomes null.
            val version = try {
                val clazz = Class.forName("android.os.Build\$VERSION")
                val field = clazz.getField("SDK_INT")
                field.get(null)
            } catch (t: Throwable) {
                null
            }
            if (version is Int) {
                version
            } else {
                null
            }
        }.takeIf { it != null && it > 0 }
    }
}

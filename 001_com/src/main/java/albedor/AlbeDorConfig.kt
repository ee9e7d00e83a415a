package albedor

import android.app.Activity
import android.content.Context

/**
 * The page-tracking module's settings, given once by the Application: the main page, and whether
 * tracking is on.
 */
object AlbeDorConfig {
    var config: Builder? = null
        private set

    fun init(builder: Builder) {
        config = builder
    }

    class Builder(val context: Context) {
        var mainActivity: Class<out Activity>? = null
            private set
        var enabled = false
            private set

        fun setMainActivity(clazz: Class<out Activity>) = apply { mainActivity = clazz }

        fun setEnabled(enabled: Boolean) = apply { this.enabled = enabled }
    }
}

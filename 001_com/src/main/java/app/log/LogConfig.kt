/*
 * Holds the logging settings: a byte-size limit, a server interval, a trigger limit and a mutable
 * debug flag, with value-style equality over those four fields.
 */
package app.log

// maxByteSize defaults to 1 MB
class LogConfig(val maxByteSize: Long = 1048576L, val serverInterval: Long = 3000L, val serverMaxTriggerLimit: Int = 100) {
   var debug: Boolean = false

    /**
     * These copies appear in none of toString, equals or hashCode, so two configs are compared
     * only by the four fields listed there.
     */
    val serverIntervalCopy = serverInterval
    val serverMaxTriggerLimitCopy = serverMaxTriggerLimit

   override fun toString(): String
       = "LogConfig(debug=$debug, maxByteSize=$maxByteSize, serverInterval=$serverInterval, serverMaxTriggerLimit=$serverMaxTriggerLimit)"

   override fun equals(other: Any?): Boolean {
       if (this === other) return true
       if (other !is LogConfig) return false
       if (debug != other.debug) return false
       if (maxByteSize != other.maxByteSize) return false
       if (serverInterval != other.serverInterval) return false
       return serverMaxTriggerLimit == other.serverMaxTriggerLimit
   }

   override fun hashCode(): Int {
       var result = if (debug) 1 else 0
       result = 31 * result + maxByteSize.hashCode()
       result = 31 * result + serverInterval.hashCode()
       result = 31 * result + serverMaxTriggerLimit
       return result
   }
}

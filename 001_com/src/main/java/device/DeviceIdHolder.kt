package device

/**
 * Holds where the device ids come from; the provider is asked on each read, so later updates show.
 */
object DeviceIdHolder {
    interface Provider {
        fun getOaid(): String
        fun getConfig(): String
    }

    private var provider: Provider? = null

    fun setProvider(provider: Provider) {
        this.provider = provider
    }
}

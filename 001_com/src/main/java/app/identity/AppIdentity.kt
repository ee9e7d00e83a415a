/*
 * Holds one process-wide pair of ids taken from an injected bridge; until setBridge is called,
 * both ids read as empty strings.
 */
package app.identity

/**
 * App 级别的身份单例
 *
 * 实现通过 [AppIdentity.setBridge] 注入
 */
object AppIdentity {

    interface IdentityBridge {
        val primaryId: String
        val secondaryId: String
    }

    private var bridge: IdentityBridge? = null

    val primaryId: String
        get() = bridge?.primaryId ?: ""

    val secondaryId: String
        get() = bridge?.secondaryId ?: ""

    fun setBridge(bridge: IdentityBridge) {
        this.bridge = bridge
    }
}

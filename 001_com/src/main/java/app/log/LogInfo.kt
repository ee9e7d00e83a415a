/*
 * Captures one log event when it is built: its ids and type, the current user's id and login
 * state, the server time, and the action parameters as default arguments. Equality and hashing
 * cover only the event fields, the parameters and the lazy flag.
 */
package app.log

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.log.ActionLogger
import com.lib.base_module.User

class LogInfo(val eventId: String?, val pageId: String, val eventType: String, actionParams: ActionLogger.ActionParams?) {
    val userId: String
    val loggedIn: Boolean
    val defArgs: Map<String, String>?

    val lazy: Boolean = false

    /**
     * Read once when the object is built and never updated afterwards.
     */
    val serverTime: Long = ServerTimePresent.getServiceTime()

    init {
        val loginBean = User.get()
        // With no user, userId falls back to "0" and loggedIn falls back to false.
        userId = loginBean?.user_id ?: "0"
        loggedIn = loginBean?.isLogin() ?: false

        defArgs = actionParams
    }

    /**
     * userId, loggedIn and serverTime are left out, so events built at different times or for
     * different users with the same fields compare equal. A null eventId hashes to 0.
     */
    override fun hashCode(): Int {
        var result = eventId.hashCode()
        result = 31 * result + pageId.hashCode()
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (defArgs?.hashCode() ?: 0)
        result = 31 * result + (if (lazy) 1 else 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogInfo) return false
        if (eventId != other.eventId) return false
        if (pageId != other.pageId) return false
        if (eventType != other.eventType) return false
        if (defArgs != other.defArgs) return false
        if (lazy != other.lazy) return false
        return true
    }

    override fun toString(): String {
        return "LogInfo(eventId=$eventId, pageId=$pageId, eventType=$eventType, defArgsBuilder=$defArgs, lazy=$lazy)"
    }

}

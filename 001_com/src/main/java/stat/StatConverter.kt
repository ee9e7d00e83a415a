package stat

import app.log.LogInfo
import com.jz.jzdj.log.Stat

/** Turns one logged event into the Stat row that is kept until it is uploaded. */
class StatConverter {
    fun convert(log: LogInfo): Stat = Stat(
        eventId = log.eventId.orEmpty(),
        pageId = log.pageId,
        eventType = log.eventType,
        defArgs = log.defArgs,
        timestamp = log.serverTime,
        userId = log.userId,
        loginStatus = log.loggedIn
    )
}

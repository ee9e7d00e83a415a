package report

import com.jz.jzdj.log.ActionLogger

/** Fills two report params in one call: a value (often an id) under its key, and a second value under its key. */
object ReportHelper {
    @JvmStatic
    fun putIdAndElementType(
        id: Any?,
        params: ActionLogger.ActionParams,
        idKey: String,
        elementType: Any?,
        typeKey: String
    ) {
        params.putAny(idKey, id)
        params.putAny(typeKey, elementType)
    }
}

package reportargs

import com.jz.jzdj.log.ActionLogger

/** Puts the arguments of a click on a classification (a ranking's second-level tab) into a report. */
object ReportArgs {
    /** [id] goes under [key]; [event] is the report the click belongs to, [typeKey] names its element type. */
    @JvmStatic
    fun putClassificationArgs(id: Int, params: ActionLogger.ActionParams, key: String, event: String, typeKey: String) {
        params.putParam(id, key)
        params.putParam("classification", typeKey)
    }
}

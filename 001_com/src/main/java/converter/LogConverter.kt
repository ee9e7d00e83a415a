package converter

import com.google.gson.JsonArray
import com.jz.jzdj.log.Stat
import com.jz.jzdj.log.impl.ConverterType
import com.lib.common.ext.gson

/** Turns stored Stat rows into the JSON array that the log server receives, one object a row. */
class LogConverter {
    fun convertAll(stats: List<Stat>, type: ConverterType): JsonArray {
        val array = JsonArray()
        when (type) {
            ConverterType.NONE -> stats.forEach { array.add(gson.toJsonTree(it)) }
        }
        return array
    }
}

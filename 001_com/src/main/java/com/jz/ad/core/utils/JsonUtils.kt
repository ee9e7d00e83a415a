/*
 * Wraps one shared Gson instance; both fromJson overloads log parse failures through AdLog and
 * return null instead of throwing.
 */
package com.jz.ad.core.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
    private val gson = Gson()

    fun toJson(obj:Any?):String?{
        return gson.toJson(obj)
    }

    fun <T> fromJson(json:String?, cls: Class<T>): T?{
        return try{
            gson.fromJson(json, cls)
        }catch (e:Exception){
            AdLog.print(e)
            null
        }
    }

    /**
     * Takes a Type so generic targets, such as a List of beans, can be parsed.
     */
    fun <T> fromJson(json:String?, type: Type): T?{
        return try{
            gson.fromJson(json, type)
        }catch (e:Exception){
            AdLog.print(e)
            null
        }
    }
}

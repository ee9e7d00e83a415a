/*
 * Wraps a string type code and tests it for "1".
 */
package app.typeflag

class TypeFlag (
    val type:String
){
    fun isTypeOne():Boolean{
        return type == "1"
    }
}

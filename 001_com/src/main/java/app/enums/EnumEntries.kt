/*
 * Marker interface for a List holding the constants of an enum type.
 */
package app.enums

@ExperimentalStdlibApi
@SinceKotlin("1.8")
public interface EnumEntries<E : Enum<E>> : List<E>

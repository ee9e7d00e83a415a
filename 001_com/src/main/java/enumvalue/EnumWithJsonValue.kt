package enumvalue

/**
 * An enum whose JSON form is its value rather than its name (see EnumSerializerDeserializer).
 */
interface EnumWithJsonValue<T> {
    val value: T
}

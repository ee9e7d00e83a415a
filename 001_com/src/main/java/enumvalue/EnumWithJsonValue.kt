package enumvalue

/**
 * An enum whose JSON form is its value rather than its name (see EnumSerializerDeserializer): the
 * app's ValueProvider, under the name the serializer and the beans' enums use.
 */
typealias EnumWithJsonValue<T> = app.json.ValueProvider<T>

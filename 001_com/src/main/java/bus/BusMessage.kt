package bus

/** A message posted on EventBus: a code that says what happened, and its data if it has any. */
class BusMessage<T>(val code: Int, val data: T? = null)

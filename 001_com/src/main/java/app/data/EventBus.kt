package app.data

/**
 * The app's event bus: the default EventBus, for callers that register, post and unregister by a
 * plain static call.
 */
object EventBus {
    @JvmStatic
    fun register(subscriber: Any) {
        val bus = org.greenrobot.eventbus.EventBus.getDefault()
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun post(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event)
    }

    @JvmStatic
    fun postSticky(event: Any) {
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(event)
    }
}

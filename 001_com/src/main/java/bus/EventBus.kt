package bus

/** Posts the app's messages on greenrobot's default bus, where the pages' @Subscribe methods receive them. */
object EventBus {
    fun post(message: Any) = org.greenrobot.eventbus.EventBus.getDefault().post(message)

    fun postSticky(message: Any) = org.greenrobot.eventbus.EventBus.getDefault().postSticky(message)
}

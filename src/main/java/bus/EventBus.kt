/*
 * Wraps the default greenrobot bus so that register and unregister do nothing when the subscriber
 * is already in, or already out of, the bus.
 */
package bus

/**
 * The app's event bus.
 */
object EventBus {
    private val bus get() = org.greenrobot.eventbus.EventBus.getDefault()

    fun register(subscriber: Any) {
        if (!bus.isRegistered(subscriber)) bus.register(subscriber)
    }

    fun unregister(subscriber: Any) {
        if (bus.isRegistered(subscriber)) bus.unregister(subscriber)
    }

    fun post(event: Any) {
        bus.post(event)
    }
}

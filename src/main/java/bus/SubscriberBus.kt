package bus

/**
 * The app's subscriber bus is EventBus (getDefault, register, unregister).
 */
typealias SubscriberBus = org.greenrobot.eventbus.EventBus

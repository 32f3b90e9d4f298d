package com.service.user.event

/**
 * Posted on EventBus after a login; fromSource names where the login was asked for (null: anywhere).
 */
class OsLoginEvent(@JvmField val fromSource: String?)

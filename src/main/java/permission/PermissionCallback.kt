package permission

/**
 * Handed to OsPermissionServerDelegate.requestPermission for its answer; no member is called.
 */
interface PermissionCallback

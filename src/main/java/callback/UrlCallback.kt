package callback

/**
 * Handed to OsCallbackAppService.loadUrl for the loaded url; no member is called.
 */
interface UrlCallback

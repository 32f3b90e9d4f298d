package webview

/**
 * Handed to OsWebPanoramaService.openPanoramaPage for the panorama page's exit; no member is called.
 */
interface PanoramaExitListener

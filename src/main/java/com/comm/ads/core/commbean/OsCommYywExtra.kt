package com.comm.ads.core.commbean

/**
 * Extra data of an operating slot handed to OsCallbackAppService (openTab, openMiniProgram); no member is read there.
 */
class OsCommYywExtra

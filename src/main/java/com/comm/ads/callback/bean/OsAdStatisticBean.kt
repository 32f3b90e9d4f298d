package com.comm.ads.callback.bean

/**
 * The ad handed to OsCallbackStatisticService's events; no member is read there.
 */
class OsAdStatisticBean

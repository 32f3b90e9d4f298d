/*
 * Fills AdConfigHolder's latitude and longitude from the most accurate last-known location, but
 * only when both are empty. refreshLocationIfNeeded counts its calls and hands the lookup to
 * CurrentActivityHolder.runOnCurrentActivity. findBestLastLocation checks permissions and compares
 * the cached fixes of all enabled providers, without requesting a fresh fix.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import kotlin.jvm.JvmStatic

class  LocationHelper {
    companion object {
        /**
         * Counts every call, including those that did nothing, so it keeps growing after the
         * limit.
         */
        private var requestCount = 0;
        /**
         * 缓存的经纬度都为空时，获取最近一次定位并缓存起来。
         * 定位以耗电著称，本方法添加了获取次数限制，每个进程只有前2次调用允许刷新。
         */
        @JvmStatic
        fun refreshLocationIfNeeded() {
            // The increment comes before the check: calls 1 and 2 pass, and from call 3 on the
            // value is 3 or more and the block is skipped.
            requestCount++
            if (requestCount < 3) {
                //AdConfigHolder的latitude和longitude都为空时才去读取定位
                if (TextUtils.isEmpty(AdConfigHolder.latitude) && TextUtils.isEmpty(AdConfigHolder.longitude)) {
                    CurrentActivityHolder.runOnCurrentActivity {
                        val lastLocation = findBestLastLocation()
                        if (null != lastLocation) {
                            // Stored as the Double's string form, for example 31.2304 becomes
                            // "31.2304".
                            AdConfigHolder.latitude = "" + lastLocation.latitude.toString()
                            AdConfigHolder.longitude = "" + lastLocation.longitude.toString()
                        }
                    }
                }
            }
        }

        /**
         * 在所有可用的 provider 中取精度最高的最近一次定位
         */
        private fun findBestLastLocation(): Location? {
            return try {
                val context: Application? = ApplicationHolder.getAppInstance()
                if (context != null) {
                    // Either fine or coarse permission is enough; with neither granted, null is
                    // returned before LocationManager is touched.
                    if (ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(
                            context, Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return null
                    }

                    val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                    if (lm == null) return null

                    // getProviders(true) lists only enabled providers.
                    val matchingProviders = lm.getProviders(true)
                    if (matchingProviders == null || matchingProviders.size == 0) return null

                    var bestLocation: Location? = null
                    for (provider in matchingProviders) {
                        // Providers with no cached fix are skipped.
                        val location = lm.getLastKnownLocation(provider) ?: continue
                        // A smaller accuracy value is a tighter radius in metres, so a 5m fix
                        // beats a 20m one. Ties keep the earlier provider, and the age of a fix is
                        // not considered.
                        if (bestLocation == null || location.accuracy < bestLocation.accuracy) {
                            bestLocation = location
                        }
                    }
                    bestLocation
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any exception, such as a SecurityException if permission changes between the
                // check and the call, is printed and yields null.
                e.printStackTrace()
                null
            }
        }
    }
}

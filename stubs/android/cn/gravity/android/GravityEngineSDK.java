// Stand-in for the GravityEngine SDK (not served on Maven Central): events go to the device log
// only; nothing is sent or stored.
package cn.gravity.android;

import android.util.Log;

import org.json.JSONObject;

public final class GravityEngineSDK {

    private static final String TAG = "GravityEngine";

    private GravityEngineSDK() {
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        return new GravityEngineSDK();
    }

    public void track(String eventName, JSONObject properties) {
        Log.d(TAG, eventName + " " + properties);
    }

    public void trackAdShowEvent(String platform, String adUnitId, String placementId, String adType,
                                 String adUnion, float ecpm) {
        Log.d(TAG, "ad_show " + adUnitId + " " + adType + " " + adUnion + " " + ecpm);
    }
}

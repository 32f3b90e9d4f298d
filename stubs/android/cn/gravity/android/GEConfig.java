// Stand-in for the GravityEngine SDK (not served on Maven Central): the settings the SDK starts with.
package cn.gravity.android;

import android.content.Context;

public final class GEConfig {

    private GEConfig() {
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig();
    }
}

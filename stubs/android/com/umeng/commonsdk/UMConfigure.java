// Stand-in for the Umeng common SDK (not served on Maven Central): init sends nothing anywhere;
// it only notes in the log that analytics would start here.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.i("UMConfigure", "stand-in: analytics off (channel " + channel + ")");
    }
}

// Stand-in for the com.rich ad SDK (not served on Maven Central): receives the SDK's events (the
// stand-in sends RICH_IMPRESSION when a placeholder ad is shown).
package com.rich.adcore.utils.event;

import java.util.Map;

public interface RcEventListener {

    void onEvent(String eventCode, Map<Object, Object> extra);
}

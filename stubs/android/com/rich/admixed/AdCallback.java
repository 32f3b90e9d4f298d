// Stand-in for the com.rich ad SDK (not served on Maven Central): what happens to one loaded ad.
// Order: onAdLoaded, onAdExposure, for a reward ad onRewardArrived then onAdVideoComplete, and
// onAdClose; or onAdLoadError alone. onAdClick when the placeholder is tapped.
package com.rich.admixed;

public abstract class AdCallback {

    public abstract void onAdLoaded(AdModel adModel);

    public abstract void onAdLoadError(String errorCode, String errorMessage);

    public abstract void onAdClick(AdModel adModel);

    public abstract void onAdClose(AdModel adModel);

    public abstract void onAdExposure(AdModel adModel);

    public abstract void onAdVideoComplete(AdModel adModel);

    public abstract void onRewardArrived(AdModel adModel, boolean isReward);
}

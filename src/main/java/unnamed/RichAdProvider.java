/*
 * Ad provider whose getters for every ad format, from splash to buoy, all return a new
 * SplashAdImpl built by createSplashAd, so each format shares one implementation; init does
 * nothing.
 */
package unnamed;

public class RichAdProvider extends AdProviderBase2 {

    @Override
    public synchronized void init() {

    }

    @Override
    public BaseSplashAd getSplashAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getBannerAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getNativeTemplateAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getSelfRenderAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getInteractionAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getDrawAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getRewardVideoAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getFullScreenVideoAd() {
        return createSplashAd();
    }

    @Override
    public BaseSplashAd getBuoyAd() {
        return createSplashAd();
    }

    /**
     * Final, so all the getters keep the same factory; each call builds a separate SplashAdImpl
     * object.
     */
    public final BaseSplashAd createSplashAd() {
        return new SplashAdImpl();
    }

}

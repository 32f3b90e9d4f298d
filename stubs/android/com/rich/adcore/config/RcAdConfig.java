// Stand-in for the com.rich ad SDK (not served on Maven Central): the settings RichAdSdk.init takes.
// The stand-in contacts no host, so they are only kept.
package com.rich.adcore.config;

public final class RcAdConfig {

    final String host;
    final String appId;
    final boolean isFormal;

    private RcAdConfig(Build build) {
        host = build.host;
        appId = build.appId;
        isFormal = build.mIsFormal;
    }

    public static class Build {
        private String host;
        private String appId;
        public boolean mIsFormal;

        public Build setHost(String host) {
            this.host = host;
            return this;
        }

        public Build setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public RcAdConfig build() {
            return new RcAdConfig(this);
        }
    }
}

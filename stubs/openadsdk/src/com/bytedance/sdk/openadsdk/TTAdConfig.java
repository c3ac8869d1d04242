// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** SDK settings; the stand-in keeps none of them. */
public final class TTAdConfig {
    private TTAdConfig() {
    }

    /** Accepts the settings the app passes and ignores them. */
    public static final class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder useTextureView(boolean use) {
            return this;
        }

        public Builder appName(String name) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder directDownloadNetworkType(int type) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}

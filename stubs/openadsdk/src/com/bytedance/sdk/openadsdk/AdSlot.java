// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** An ad request; only the express view size shapes the placeholder. */
public final class AdSlot {
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder b) {
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    /** Accepts every setting the app passes; the code id, image size, count and load type are not used. */
    public static final class Builder {
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}

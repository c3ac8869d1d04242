// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** Constants the app passes when showing an ad. */
public final class TTAdConstant {
    private TTAdConstant() {
    }

    /** The scene an ad is shown in. */
    public enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}

// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** Whether a request is a preload (cache) or a load for showing now. */
public enum TTAdLoadType {
    PRELOAD,
    LOAD
}

// Stand-in for the Pangle (CSJ) ad SDK, which the registry does not serve: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/** A load or render error; the stand-in never reports one. */
public final class CSJAdError {
    private CSJAdError() {
    }
}

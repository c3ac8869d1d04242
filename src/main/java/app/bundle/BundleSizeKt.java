package app.bundle;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts a Size value into the mapping of the underlying Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key   a String
 * @param value a Size object, or null
 */
public final class BundleSizeKt {
    /**
     * A null receiver or key throws before the Bundle is touched. A null Size is stored as it is.
     */
    public static final void putSize(Bundle Bundle$receiver, String key, Size value) {
        Intrinsics.checkNotNullParameter(Bundle$receiver, "bundle");

        Intrinsics.checkNotNullParameter(key, "key");
        Bundle$receiver.putSize(key, value);
    }

    /**
     * Inserts a SizeF value into the mapping of the underlying Bundle, replacing
     * any existing value for the given key. The value may be null.
     *
     * @param key   a String
     * @param value a SizeF object, or null
     */
    public static final void putSizeF(Bundle Bundle$receiver, String key, SizeF value) {
        // Same checks as putSize. The error for a null receiver names it "bundle".
        Intrinsics.checkNotNullParameter(Bundle$receiver, "bundle");

        Intrinsics.checkNotNullParameter(key, "key");
        Bundle$receiver.putSizeF(key, value);
    }
}

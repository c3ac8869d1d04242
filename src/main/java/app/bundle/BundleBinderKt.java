package app.bundle;

import android.os.Bundle;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inserts an IBinder value into the mapping of the underlying Bundle, replacing
 * any existing value for the given key. The value may be null.
 *
 * @param key   a String
 * @param value an IBinder object, or null
 */
public final class BundleBinderKt {
    /**
     * The receiver and key are checked and fail fast through Intrinsics. Only the value may be
     * null.
     */
    public static final void putBinder(Bundle Bundle$receiver, String key, IBinder value) {
        Intrinsics.checkNotNullParameter(Bundle$receiver, "bundle");

        Intrinsics.checkNotNullParameter(key, "key");
        Bundle$receiver.putBinder(key, value);
    }
}

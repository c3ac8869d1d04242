/*
 * Shared no-argument factory that returns a new, empty SpannableStringBuilder on every invoke, so
 * each caller gets its own mutable instance.
 */
package app.util;

import android.text.SpannableStringBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpannableBuilderFactory extends Lambda<SpannableStringBuilder> implements Function0<SpannableStringBuilder> {
    public static final SpannableBuilderFactory INSTANCE = new SpannableBuilderFactory();

    public SpannableBuilderFactory() {
        super(0);
    }

    @Override
    public final SpannableStringBuilder invoke() {
        return new SpannableStringBuilder();
    }
}

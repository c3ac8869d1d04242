/*
 * A one-argument Kotlin function that turns each IntRange into the String it covers within the
 * CharSequence captured at construction.
 */
package q6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Maps each range to its substring of the sequence captured at construction.
 */
public final class RangeSubstring extends Lambda<String> implements Function1<IntRange, String> {
    public final CharSequence $this_splitToSequence;

    public RangeSubstring(CharSequence sequence) {
        // The 1 passed to Lambda is the arity, which matches Function1.
        super(1);
        this.$this_splitToSequence = sequence;
    }

    @Override
    public final String invoke(IntRange it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The range includes both ends, so 0..2 on "abcd" gives "abc". A range reaching past the
        // sequence's end throws.
        return StringsKt.substring(this.$this_splitToSequence, it);
    }
}

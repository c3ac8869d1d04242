package q6;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Wraps a Matcher positioned on a match. a() turns the matcher's start and end into an IntRange.
 */
public final class e_2 implements d_2 {
    public final Matcher a;
    public final CharSequence b;

    public e_2(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.a = matcher;
        this.b = input;
    }

    @Override
    public final IntRange a() {
        return RangesKt.until
                (
                        this.a.start(), this.a.end()
                );
    }

    @Override
    public final e_2 next() {
        // An empty match advances one position so the search can move on
        int nextIndex = this.a.end() + (this.a.end() == this.a.start() ? 1 : 0);
        e_2 result = null;
        // When the search would start past the input, there is no next match. For example, an
        // empty match at the very end gives null.
        if (nextIndex <= this.b.length()) {
            // A fresh matcher is used, so this match's matcher keeps its state.
            Matcher matcher = this.a.pattern().matcher(this.b);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher.pattern().matcher(input)");
            if (matcher.find(nextIndex)) {
                result = new e_2(matcher, this.b);
            }
        }
        return result;
    }
}

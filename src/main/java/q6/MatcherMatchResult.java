package q6;

import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Wraps a Matcher positioned on a match. getRange() turns the matcher's start and end into an IntRange.
 */
public final class MatcherMatchResult implements MatchResult {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherMatchResult(Matcher matcher, CharSequence input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
    }

    @Override
    public final IntRange getRange() {
        return RangesKt.until
                (
                        this.matcher.start(), this.matcher.end()
                );
    }

    @Override
    public final MatcherMatchResult next() {
        // An empty match advances one position so the search can move on
        int nextIndex = this.matcher.end() + (this.matcher.end() == this.matcher.start() ? 1 : 0);
        MatcherMatchResult result = null;
        // When the search would start past the input, there is no next match. For example, an
        // empty match at the very end gives null.
        if (nextIndex <= this.input.length()) {
            // A fresh matcher is used, so this match's matcher keeps its state.
            Matcher matcher = this.matcher.pattern().matcher(this.input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher.pattern().matcher(input)");
            if (matcher.find(nextIndex)) {
                result = new MatcherMatchResult(matcher, this.input);
            }
        }
        return result;
    }
}

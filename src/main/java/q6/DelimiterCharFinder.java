/*
 * Callable through the generic Function2 interface, whose invoke unboxes its two arguments and
 * delegates to the typed overload.
 */
package q6;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Finds the next delimiter char from startIndex. Returns (index, 1), since each match is one char,
 * or null.
 */
public final class DelimiterCharFinder extends Lambda implements Function2 {
    public final char[] $delimiters;
    public final boolean $ignoreCase;

    public DelimiterCharFinder(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.$delimiters = delimiters;
        this.$ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.invoke((CharSequence) p1, ((Number) p2).intValue());
    }

    public final Pair<Integer, Integer> invoke(CharSequence text, int startIndex) {
        Intrinsics.checkNotNullParameter(text, "$this$$receiver");
        // indexOfAny returns -1 when no delimiter occurs at or after startIndex, including when
        // $delimiters is empty. With $ignoreCase set, chars match regardless of case. For example,
        // delimiters {',', ';'} on "a;b,c" from 0 give 1, so the result is (1, 1).
        int index = StringsKt.indexOfAny(text, $delimiters, startIndex, $ignoreCase);
        if (index < 0) {
            return null;
        }
        return new Pair<>(index, 1);
    }
}

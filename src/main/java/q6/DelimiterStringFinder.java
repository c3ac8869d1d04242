/*
 * Two-argument function that finds the earliest delimiter occurrence in a text at or after a start
 * index. It returns the position and the matched delimiter's length, or null when nothing matches.
 * With a single delimiter and case-sensitive matching it makes one indexOf call. Otherwise it
 * tries every index from the start up to the text length, testing the delimiters in list order at
 * each index.
 */
package q6;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class DelimiterStringFinder extends Lambda implements Function2 {
    /**
     * Order matters. At any one index the earlier-listed delimiter wins, so with ["a", "ab"] and
     * text "ab" the result is (0, 1).
     */
    public final List<String> $delimitersList;
    public final boolean $ignoreCase;

    public DelimiterStringFinder(List<String> delimitersList, boolean ignoreCase) {
        super(2);
        this.$delimitersList = delimitersList;
        this.$ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.invoke((CharSequence) p1, ((Number) p2).intValue());
    }

    public final Pair<Integer, Integer> invoke(CharSequence text, int startIndex) {
        Intrinsics.checkNotNullParameter(text, "$this$$receiver");
        List<String> delimiters = this.$delimitersList;
        boolean ignoreCase = this.$ignoreCase;

        Pair match;
        search:
        {
            if (!ignoreCase && delimiters.size() == 1) {
                int size = delimiters.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }

                if (size != 1) {
                    throw new IllegalArgumentException("List has more than one element.");
                }

                String delimiter = delimiters.get(0);
                // Example: text "a,b", delimiter ",", start 0 finds index 1, so the final result
                // is (1, 1).
                int index = StringsKt.indexOf(text, delimiter, startIndex, false);
                if (index >= 0) {
                    match = new Pair<>(index, delimiter);
                } else {
                    match = null;
                }
            } else {
                // Negative starts are clamped to 0. The range runs up to text.length inclusive, so
                // an empty delimiter can match at the end. A start beyond the length gives an
                // empty range and a null result.
                int index = startIndex < 0 ? 0 : startIndex;

                IntProgression range = new IntRange(index, text.length());
                int last = range.getLast();
                int step = range.getStep();
                // String input is compared as Strings, other CharSequences as CharSequences; otherwise
                // the two loops are the same.
                if (text instanceof String) {
                    // IntRange always has step 1, so this test reduces to index <= last, which is
                    // true only when the range is non-empty.
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            for (String delimiter : delimiters) {
                                // Example: text "a;b,c", delimiters [",", ";"], start 0. Index 0
                                // fails both, then index 1 matches ";", giving (1, ";") and
                                // finally (1, 1).
                                if (StringsKt.regionMatches(delimiter, 0, (String) text, index, delimiter.length(), ignoreCase)) {
                                    match = new Pair<>(index, delimiter);
                                    break search;
                                }
                            }

                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    match = null;
                } else {
                    if (step > 0 && index <= last || step < 0 && last <= index) {
                        while (true) {
                            for (String delimiter : delimiters) {
                                if (StringsKt.regionMatches(delimiter, 0, text, index, delimiter.length(), ignoreCase)) {
                                    match = new Pair<>(index, delimiter);
                                    break search;
                                }
                            }

                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                    match = null;
                }
            }
        }

        Pair result = null;
        if (match != null) {
            // The second element of match is the delimiter itself. Only its length is kept, so
            // callers receive (index, length).
            int matchLength = ((String) match.getSecond()).length();
            result = new Pair<>(match.getFirst(), matchLength);
        }
        return result;
    }
}

package q6;

import kotlin.ranges.IntRange;

/**
 * In MatcherMatchResult, next() returns null once no further match exists.
 */
public interface MatchResult {
    IntRange getRange();

    MatcherMatchResult next();
}

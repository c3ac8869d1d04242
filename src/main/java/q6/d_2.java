package q6;

import kotlin.ranges.IntRange;

/**
 * In e_2, next() returns null once no further match exists.
 */
public interface d_2 {
    IntRange a();

    e_2 next();
}

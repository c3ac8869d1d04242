/*
 * Parses a decimal string, with an optional leading + or -, into an Integer. It returns null
 * instead of throwing on empty input, a lone sign, a non-digit or a value outside the int range.
 */
package q6;

import kotlin.jvm.internal.Intrinsics;

public class StringToInt extends k_2 {
    public static final Integer toIntOrNull(String text) {
        int length = text.length();
        if (length != 0) {
            int result = 0;
            char firstChar = text.charAt(0);
            int compared = Intrinsics.compare(firstChar, 48);
            // The bound for positive results is -Integer.MAX_VALUE. A leading minus lowers it to
            // Integer.MIN_VALUE.
            int limit = -2147483647;
            int index = 1;
            boolean isNegative;

            if (compared < 0) {
                if (length == 1) {
                    return null;
                }

                if (firstChar == '-') {
                    limit = Integer.MIN_VALUE;
                    isNegative = true;
                } else {
                    if (firstChar != '+') {
                        return null;
                    }
                    isNegative = false;
                }
            } else {
                index = 0;
                isNegative = false;
            }

            // Digits are accumulated as a negative number so Integer.MIN_VALUE fits
            for (int limitBeforeMul = -59652323; index < length; ++index) {
                int digit = Character.digit((int) text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -59652323) {
                        return null;
                    }

                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        return null;
                    }
                }

                result *= 10;
                // This checks that subtracting the digit stays at or above limit. For
                // "2147483648", result is -2147483640 after the multiply, and limit + 8 is
                // -2147483639, so the method returns null. For "-2147483648", limit + 8 is
                // -2147483640, so the parse goes on to Integer.MIN_VALUE.
                if (result < limit + digit) {
                    return null;
                }

                result -= digit;
            }

            // Negating a positive result cannot overflow, because the result is never below
            // -Integer.MAX_VALUE.
            return isNegative ? Integer.valueOf(result) : Integer.valueOf(-result);
        }
        return null;
    }
}

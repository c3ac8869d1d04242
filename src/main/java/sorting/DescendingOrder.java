/*
 * Reverse-order comparator that casts both arguments to Comparable and returns
 * right.compareTo(left). Its reversed() hands back the shared AscendingOrder singleton.
 */
package sorting;

import java.util.Comparator;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder DESCENDING = new DescendingOrder();

    public DescendingOrder() {
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // Swapping the receiver inverts the sign, so compare(1, 2) returns a positive value.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) AscendingOrder.ASCENDING;
    }
}

/*
 * Natural-order comparator that casts both arguments to Comparable and returns
 * left.compareTo(right). Its reversed() returns the shared DescendingOrder singleton rather than
 * wrapping this one.
 */
package sorting;

import java.util.Comparator;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder ASCENDING = new AscendingOrder();

    public AscendingOrder() {
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Either cast throws ClassCastException when an argument does not implement Comparable.
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingOrder.DESCENDING;
    }
}

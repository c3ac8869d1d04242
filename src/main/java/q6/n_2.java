package q6;

/**
 * Finds the next delimiter char from startIndex. Returns (index, 1), since each match is one char,
 * or null.
 */
public final class n_2 extends j6.j_2 implements i6.p_2 {
    public final char[] $delimiters;
    public final boolean $ignoreCase;

    public n_2(char[] delimiters, boolean ignoreCase) {
        super(2);
        this.$delimiters = delimiters;
        this.$ignoreCase = ignoreCase;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return this.invoke((CharSequence) p1, ((Number) p2).intValue());
    }

    public final x5.d_2<Integer, Integer> invoke(CharSequence text, int startIndex) {
        j6.i_2.f(text, "$this$$receiver");
        int index = q_2.q1(startIndex, text, $ignoreCase, $delimiters);
        if (index < 0) {
            return null;
        }
        return new x5.d_2<>(index, 1);
    }
}

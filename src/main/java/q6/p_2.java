package q6;

/**
 * Maps each range through q_2.y1 against the sequence captured at construction.
 */
public final class p_2 extends j6.j_2<String> implements i6.l<n6.c, String> {
    public final CharSequence $this_splitToSequence;

    public p_2(CharSequence sequence) {
        super(1);
        this.$this_splitToSequence = sequence;
    }

    @Override
    public final String invoke(n6.c it) {
        j6.i_2.f(it, "it");
        return q_2.y1(this.$this_splitToSequence, it);
    }
}

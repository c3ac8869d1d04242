package q6;

/**
 * Identity function: each line is returned unchanged.
 */
public final class h_2 extends j6.j_2<String> implements i6.l<String, String> {
    public static final h_2 INSTANCE = new h_2();

    public h_2() {
        super(1);
    }

    @Override
    public final String invoke(String line) {
        j6.i_2.f(line, "line");
        return line;
    }
}

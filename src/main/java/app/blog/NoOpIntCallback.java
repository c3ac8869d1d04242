package app.blog;

public final class NoOpIntCallback extends j6.j_2 implements i6.l {
    public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

    public NoOpIntCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object arg) {
        invoke(((Number) arg).intValue());
        return x5.h_2.a;
    }

    public final void invoke(int value) {
    }
}

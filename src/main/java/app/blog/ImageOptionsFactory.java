package app.blog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a new instance per call, and each BlogViewHolder caches its own through a lazy delegate.
 */
public final class ImageOptionsFactory
        extends Lambda<e2.a_2>
        implements Function0<e2.a_2> {
    public static final ImageOptionsFactory INSTANCE = new ImageOptionsFactory();

    public ImageOptionsFactory() {
        super(0);
    }

    @Override
    public final e2.a_2 invoke() {
        return new e2.a_2(300, true);
    }
}

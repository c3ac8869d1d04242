/*
 * A single shared Kotlin function object that takes one String and returns that same String.
 */
package q6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Identity function: each line is returned unchanged.
 */
public final class LineIdentity extends Lambda<String> implements Function1<String, String> {
    public static final LineIdentity INSTANCE = new LineIdentity();

    public LineIdentity() {
        // The 1 passed to Lambda is the arity, which matches Function1.
        super(1);
    }

    @Override
    public final String invoke(String line) {
        // A null line throws here instead of being passed through.
        Intrinsics.checkNotNullParameter(line, "line");
        return line;
    }
}

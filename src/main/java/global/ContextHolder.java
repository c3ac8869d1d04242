package global;

import android.app.Application;

/** Holds the Application for code that has no context at hand. */
public final class ContextHolder {
    public static Application context;

    private ContextHolder() {
    }
}

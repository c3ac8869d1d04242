/*
 * Shared stateless factory; WebPageActivity passes its INSTANCE as a lazy initializer, and each
 * invoke returns a new ChromeClientWrapper.
 */
package app.listeners;

import app.web.ChromeClientWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChromeClientFactory extends Lambda<ChromeClientWrapper> implements Function0<ChromeClientWrapper> {
    public static final ChromeClientFactory INSTANCE = new ChromeClientFactory();

    public ChromeClientFactory() {
        super(0);
    }

    @Override
    public final ChromeClientWrapper invoke() {
        return new ChromeClientWrapper();
    }
}

/*
 * Shared stateless factory; WebPageActivity passes its INSTANCE as a lazy initializer, and each
 * invoke builds a fresh WebClientWrapper.
 */
package app.listeners;

import app.web.WebClientWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebClientFactory extends Lambda<WebClientWrapper> implements Function0<WebClientWrapper> {
    public static final WebClientFactory INSTANCE = new WebClientFactory();

    public WebClientFactory() {
        super(0);
    }

    @Override
    public final WebClientWrapper invoke() {
        return new WebClientWrapper();
    }
}

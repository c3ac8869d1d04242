/*
 * Wraps a boolean callback so that it receives the given value only when AppConfigHolder's config
 * reports hasInStoreWithLocalOpen, and false otherwise.
 */
package app.home.ui2;

import com.master.pro.mvvm.response.AppConfigInfo;

import app.ads.AppConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreOpenCallback extends Lambda implements Function1 {
    public final Function1<Boolean, Unit> block;

    public StoreOpenCallback(Function1<? super Boolean, Unit> function1) {
        super(1);
        // An unchecked cast that narrows the accepted wildcard type to the stored field type.
        this.block = (Function1<Boolean, Unit>) function1;
    }

    public final void invoke(boolean z) {
        AppConfigInfo appConfigInfo = AppConfigHolder.appConfigInfo;
        // For example, invoke(true) passes false to block when the flag is off, and true when it
        // is on.
        if (!AppConfigHolder.appConfigInfo.hasInStoreWithLocalOpen()) {
            this.block.invoke(Boolean.FALSE);
        } else {
            this.block.invoke(Boolean.valueOf(z));
        }
    }

    @Override
    public /* bridge */ Object invoke(Object obj) {
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

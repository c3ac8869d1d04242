/*
 * Stateless error callback shared through INSTANCE: invoking it with a ResponseThrowable throws on
 * null and otherwise returns Unit without other effects.
 */
package app.viewmodel;

import com.xingkui.module_net.mvvm.ResponseThrowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogHandler extends Lambda implements Function1 {
        /**
         * One instance suffices because the class holds no state.
         */
        public static final ErrorLogHandler INSTANCE = new ErrorLogHandler();

        @Override
        public Object invoke(Object obj) {
            invoke((ResponseThrowable) obj);
            return Unit.INSTANCE;
        }

        public ErrorLogHandler() {
            super(1);
        }

        public final void invoke(ResponseThrowable responseThrowable) {
            Intrinsics.checkNotNullParameter(responseThrowable, "it");
        }
    }

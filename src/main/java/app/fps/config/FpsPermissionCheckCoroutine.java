package app.fps.config;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of FakeBoxFpsFragment's granted path: runs the suspend
 * fpsPermissionCheckCoroutine(). The constructor argument is the unused continuation slot.
 */
public final class FpsPermissionCheckCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public FpsPermissionCheckCoroutine(Continuation<?> unused) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return FpsPermissionCheckCoroutineKt.fpsPermissionCheckCoroutine(continuation);
    }
}

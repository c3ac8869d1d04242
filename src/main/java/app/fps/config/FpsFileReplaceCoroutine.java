/*
 * Coroutine block object that holds a fragment. When the coroutine starts it, the block calls
 * fpsFileReplaceCoroutine on that fragment directly.
 */
package app.fps.config;

import com.master.pro.box.fake.FakeBoxFpsFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of FakeBoxFpsFragment.runOnStorageReady: runs fpsFileReplaceCoroutine(fragment).
 * The second constructor argument is the unused continuation slot.
 */
public final class FpsFileReplaceCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FakeBoxFpsFragment fragment;

    /**
     * Only the fragment is kept, and the continuation argument is ignored.
     */
    public FpsFileReplaceCoroutine(FakeBoxFpsFragment fragment, Continuation<?> unused) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // This is a plain call, not a suspending one, so it runs to its end on the coroutine's
        // thread before invoke returns.
        FpsFileReplaceCoroutineKt.fpsFileReplaceCoroutine(fragment);
        // Returning Unit reports that the block finished without suspending.
        return Unit.INSTANCE;
    }
}

package app.launch;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a value to the wrapped observer only if its SingleLiveEvent still has it pending.
 */
public final class ObserverWrapper implements Observer {
    public final SingleLiveEvent owner;
    public final Observer observer;

    public ObserverWrapper(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        SingleLiveEvent event = this.owner;

        Observer observer = this.observer;

        Intrinsics.checkNotNullParameter(event, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet reads and clears pending in one step. So each value set through setValue reaches
        // at most one observer, once.
        if (event.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}

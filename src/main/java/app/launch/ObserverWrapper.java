package app.launch;

import androidx.lifecycle.t_2;

import j6.i_2;

/**
 * Forwards a value to the wrapped observer only if its SingleLiveEvent still has it pending.
 */
public final class ObserverWrapper implements t_2 {
    public final SingleLiveEvent owner;
    public final t_2 observer;

    public ObserverWrapper(SingleLiveEvent singleLiveEvent, t_2 observer) {
        this.owner = singleLiveEvent;
        this.observer = observer;
    }

    @Override
    public final void a(Object t) {
        SingleLiveEvent event = this.owner;

        t_2 observer = this.observer;

        i_2.f(event, "this$0");
        i_2.f(observer, "$observer");
        // compareAndSet reads and clears pending in one step. So each value set through j reaches
        // at most one observer, once.
        if (event.pending.compareAndSet(true, false)) {
            observer.a(t);
        }
    }
}

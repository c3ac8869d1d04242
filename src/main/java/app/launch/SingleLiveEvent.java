package app.launch;

import android.util.Log;

import androidx.lifecycle.o_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import j6.i_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each value set with j is delivered at most once. j raises pending, and the first wrapper to
 * clear it forwards the value.
 */
public final class SingleLiveEvent<T> extends s_2<T> {
    public final AtomicBoolean pending;

    public SingleLiveEvent() {
        this.pending = new AtomicBoolean(false);
    }

    @Override
    public final void d(o_2 owner, t_2<? super T> observer) {
        i_2.f(owner, "owner");
        if (c_3 > 0) {
            // Later observers are still registered; this warning is the only effect.
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.d(owner, new ObserverWrapper(this, observer));
    }

    @Override
    public final void j(T value) {
        this.pending.set(true);
        super.j(value);
    }
}

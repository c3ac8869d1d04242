package app.bundle;

public final class CancellationSignal {
    public OnCancelListener listener;

    public boolean canceled;

    public boolean inProgress;

    /**
     * Waits while a cancellation is in progress, stores the listener and calls it
     * right away if the signal is already canceled.
     */
    public final void setOnCancelListener(OnCancelListener listener) {
        synchronized (this) {
            while (this.inProgress) {
                try {
                    // Interrupts are swallowed, so the loop keeps waiting until inProgress clears.
                    wait();
                } catch (InterruptedException e) {}
            }
            // Setting the same listener again returns here, so it is never called twice.
            if (this.listener == listener)
                return;
            this.listener = listener;
            if (!this.canceled || listener == null)
                return;
        }
        // Called after the lock is released, so the listener does not run while holding this
        // signal's monitor.
        listener.onCancel();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}

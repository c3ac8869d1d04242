/*
 * Holds one SingleLiveEvent<Boolean>, to which BaseViewModel posts true when a request starts with
 * loading shown. EventHolderFactory creates the event on the first getValue of the Lazy, not when
 * the holder itself is built.
 */
package app.launch;

public final class EventHolder {
    public final kotlin.Lazy<SingleLiveEvent<Boolean>> liveEvent$delegate = kotlin.LazyKt.lazy(EventHolderFactory.INSTANCE);

    // Kotlin reads the Lazy as liveEvent.
    public final kotlin.Lazy<SingleLiveEvent<Boolean>> getLiveEvent() {
        return liveEvent$delegate;
    }

    public static final class EventHolderFactory extends kotlin.jvm.internal.Lambda<SingleLiveEvent<Boolean>> implements kotlin.jvm.functions.Function0<SingleLiveEvent<Boolean>> {
        public static final EventHolderFactory INSTANCE = new EventHolderFactory();

        public EventHolderFactory() {
            super(0);
        }

        @Override
        public final SingleLiveEvent<Boolean> invoke() {
            return new SingleLiveEvent<>();
        }
    }
}

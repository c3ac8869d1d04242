package app.launch;

/**
 * Holds one SingleLiveEvent<Boolean> built by EventHolderFactory. launchRequest posts TRUE on it
 * when loading should show.
 */
public final class EventHolder {
    public final x5.f_2 liveEvent$delegate = a0.b_2.k0(EventHolderFactory.INSTANCE);

    public static final class EventHolderFactory extends j6.j_2<SingleLiveEvent<Boolean>> implements i6.a_2<SingleLiveEvent<Boolean>> {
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

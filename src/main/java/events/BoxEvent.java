package events;

/** EventBus event without data. */
public final class BoxEvent {
}

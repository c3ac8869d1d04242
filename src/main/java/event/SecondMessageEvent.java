package event;

/** EventBus event without data. */
public final class SecondMessageEvent {
}

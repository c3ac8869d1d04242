package task;

/** Posted when the task list may have changed. */
public final class TaskRefreshEvent {
}

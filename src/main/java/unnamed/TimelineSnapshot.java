package unnamed;

/** One timeline snapshot handed to a TimelineListener. */
public final class TimelineSnapshot {
}

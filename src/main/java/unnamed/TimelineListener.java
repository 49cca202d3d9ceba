/*
 * Receives a timeline snapshot together with a boolean flag.
 */
package unnamed;

public interface TimelineListener {
    void onTimelineChanged(TimelineSnapshot timeline, boolean z);
}

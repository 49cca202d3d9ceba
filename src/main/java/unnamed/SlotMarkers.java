package unnamed;

/** Composer.Empty (EMPTY, from ComposeSentinels). */
public class SlotMarkers extends ComposeSentinels {
}

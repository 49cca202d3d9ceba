package unnamed;

/** Composer.Empty (EMPTY, from ComposeSentinels). */
public class RememberSlots extends ComposeSentinels {
}

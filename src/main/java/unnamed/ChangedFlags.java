package unnamed;

/** ChangeFlags under the name the schedule card's restart lambda uses. */
public final class ChangedFlags extends ChangeFlags {
}

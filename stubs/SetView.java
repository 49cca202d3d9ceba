package unnamed;

/** Replaces androidx.collection's ScatterSet.SetWrapper (internal): the Set view over a ScatterSet. */
public final class SetView {
    public final ScatterSetSlots set;

    public SetView(ScatterSetSlots set) {
        this.set = set;
    }
}

package unnamed;

/** What a ModeRunnable updates: update() runs a pass, forceUpdate asks it to redo everything. */
public abstract class ModeOwner {
    public boolean forceUpdate;

    public abstract void update();
}

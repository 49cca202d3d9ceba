package unnamed;

/** A Compose MutableLongState (Counter), as resolveAndPlay names it. */
public class MutableStreamState extends Counter {
    public MutableStreamState(long value) {
        super(value);
    }
}

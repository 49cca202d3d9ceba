package unnamed;

/** A one-argument suspend callback (SearchUseCase), as resolveAndPlay names it. */
public interface PlayerSource extends SearchUseCase {
}

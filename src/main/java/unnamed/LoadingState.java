package unnamed;

/** Loading: checks the session, then goes to sign-in or the profile choice. */
public final class LoadingState implements ScreenState {
    public static final LoadingState INSTANCE = new LoadingState();
}

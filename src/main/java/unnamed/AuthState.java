package unnamed;

/** Sign-in screen. */
public final class AuthState implements ScreenState {
    public static final AuthState INSTANCE = new AuthState();
}

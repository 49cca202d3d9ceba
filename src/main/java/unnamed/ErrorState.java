package unnamed;

/** Error: shows ApiProvider.uiModelState's message with a retry. */
public final class ErrorState implements ScreenState {
    public static final ErrorState INSTANCE = new ErrorState();
}

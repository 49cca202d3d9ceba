package unnamed;

/** Replaces foundation's internal AndroidLegacyPlatformTextInputServiceAdapter: the text input node it serves, if attached. */
public final class TextInputAdapter {
    public TextInputNode inputNode;
}

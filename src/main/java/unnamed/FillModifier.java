package unnamed;

/** A fill-max-size modifier (SizeModifiers.FILL_MAX_WIDTH). */
public interface FillModifier extends UiModifier {
}

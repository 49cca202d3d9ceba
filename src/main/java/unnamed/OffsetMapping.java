package unnamed;

/** Compose's text OffsetMapping between original and transformed text. */
public interface OffsetMapping extends androidx.compose.ui.text.input.OffsetMapping {
}

package unnamed;

/** An OffsetMapping under the short names some callers use. */
public interface OffsetTranslator extends OffsetMapping {
    default int toOriginal(int offset) {
        return transformedToOriginal(offset);
    }

    default int toTransformed(int offset) {
        return originalToTransformed(offset);
    }
}

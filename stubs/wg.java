package unnamed;

/** Replaces ui-text's TextForegroundStyle (internal): its alpha, packed color and brush. */
public interface wg {
    float getAlpha();

    long getColor();

    qq getBrush();
}

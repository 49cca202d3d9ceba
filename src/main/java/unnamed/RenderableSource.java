package unnamed;

/**
 * Content drawn by index into an aj1 target, exposing its size, bounds, alpha and scale.
 */
public interface RenderableSource {
   Object render(int index, aj1 target);

   float getAlpha();

   int getHeight();

   gy getBounds();

   int getWidth();

   float getScale();
}

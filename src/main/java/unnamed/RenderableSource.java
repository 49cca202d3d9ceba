package unnamed;

/**
 * Content drawn by index into a RenderTarget, exposing its size, bounds, alpha and scale.
 */
public interface RenderableSource {
   Object render(int index, RenderTarget target);

   float getAlpha();

   int getHeight();

   RenderBounds getBounds();

   int getWidth();

   float getScale();
}

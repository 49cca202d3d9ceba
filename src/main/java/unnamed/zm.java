package unnamed;

import androidx.media3.exoplayer.Renderer;

/** Media3 Renderer. */
public interface zm extends Renderer {
}

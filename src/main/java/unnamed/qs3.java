package unnamed;

import androidx.media3.common.VideoSize;

/** Media3 VideoSize (a final class), held: a = width, b = height. */
public final class qs3 {
    public final VideoSize size;
    public final int a;
    public final int b;

    public qs3(VideoSize size) {
        this.size = size;
        this.a = size.width;
        this.b = size.height;
    }
}

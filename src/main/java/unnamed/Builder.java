package unnamed;

import androidx.media3.common.Format;

/** A track's current state as FrameCollector reads it: its format (null until known) and scope. */
public class Builder {
    public Format format;
    public Object scope;
}

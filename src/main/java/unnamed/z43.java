package unnamed;

import androidx.media3.common.util.Clock;

/** Media3 Clock. */
public interface z43 extends Clock {
}

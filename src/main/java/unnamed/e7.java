package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Grab-bag of compiled constants: Y is the Job key of a CoroutineContext. */
public class e7 {
    // Alignment.Companion: l TopStart, p Center, r BottomStart; u Top, v CenterVertically, w Bottom; x Start, y CenterHorizontally.
    public static final bo l = new bo.Of(androidx.compose.ui.Alignment.Companion.getTopStart());
    public static final bo p = new bo.Of(androidx.compose.ui.Alignment.Companion.getCenter());
    public static final bo r = new bo.Of(androidx.compose.ui.Alignment.Companion.getBottomStart());
    public static final ao u = new ao.Of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final ao v = new ao.Of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final ao w = new ao.Of(androidx.compose.ui.Alignment.Companion.getBottom());
    public static final zn x = new zn.Of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final zn y = new zn.Of(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());

    public static final CoroutineContext.Key<Job> Y = Job.Key;
}

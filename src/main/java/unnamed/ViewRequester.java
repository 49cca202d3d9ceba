/*
 * Lets Java callers use a BringIntoViewRequester with a Bounds and an untyped continuation.
 * bringIntoView unwraps the Bounds to its rect, and null bounds pass a null rect.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;

import kotlin.coroutines.Continuation;

/** Compose's BringIntoViewRequester, called in its compiled (continuation-passing) form. */
public final class ViewRequester {
    public final BringIntoViewRequester requester;

    public ViewRequester(BringIntoViewRequester requester) {
        this.requester = requester;
    }

    public Object bringIntoView(Bounds bounds, Object continuation) {
        return requester.bringIntoView(bounds != null ? bounds.rect : null, (Continuation) continuation);
    }
}

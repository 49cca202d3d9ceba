/*
 * Computes a popup's position on demand and publishes it through a shared LongRef. Each invoke
 * asks the host's current position provider, passing the captured anchor bounds, window size and
 * content size along with the host's parent layout direction, and overwrites
 * popupPosition.element. Callers must invoke it before reading that reference.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PositionedLayout extends Lambda implements Function0 {
    public final IntRect anchorBounds;
    public final long windowSize;
    public final PopupHost popupLayout;
    /**
     * Shared with the caller and the only output of invoke, since the return value is always Unit.
     */
    public final LongRef popupPosition;
    public final long popupContentSize;

    public PositionedLayout(LongRef popupPosition, PopupHost popupLayout, IntRect anchorBounds, long windowSize, long popupContentSize) {
        super(0);
        this.popupPosition = popupPosition;
        this.popupLayout = popupLayout;
        this.anchorBounds = anchorBounds;
        this.windowSize = windowSize;
        this.popupContentSize = popupContentSize;
    }

    /**
     * The position is recomputed from the current provider and parent direction on every call,
     * then stored in popupPosition.element.
     */
    @Override
    public final Object invoke() {
        PopupHost popupLayout = this.popupLayout;
        PopupPositionProviderRef positionProvider = popupLayout.getPositionProvider();
        LayoutDirection parentLayoutDirection = popupLayout.getParentLayoutDirection();
        long popupContentSize = this.popupContentSize;
        long position = positionProvider.calculatePosition(this.anchorBounds, this.windowSize, parentLayoutDirection, popupContentSize);
        this.popupPosition.element = position;
        return Unit.INSTANCE;
    }
}

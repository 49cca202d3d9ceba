package unnamed;

import kotlin.jvm.internal.Ref.LongRef;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PositionedLayout extends Lambda implements Function0 {
    public final ma1 alignment;
    public final long offset;
    public final PopupHost positionSource;
    public final LongRef owner;
    public final long windowSize;

    public PositionedLayout(LongRef owner, PopupHost positionSource, ma1 alignment, long offset, long windowSize) {
        super(0);
        this.owner = owner;
        this.positionSource = positionSource;
        this.alignment = alignment;
        this.offset = offset;
        this.windowSize = windowSize;
    }

    /**
     * The position is recomputed from the current provider and parent direction on every call,
     * then stored in owner.element.
     */
    @Override
    public final Object invoke() {
        PopupHost positionSource = this.positionSource;
        nc2 positionProvider = positionSource.getPositionProvider();
        jf1 parentLayoutDirection = positionSource.getParentLayoutDirection();
        long windowSize = this.windowSize;
        long position = positionProvider.d(this.alignment, this.offset, parentLayoutDirection, windowSize);
        this.owner.element = position;
        return Unit.INSTANCE;
    }
}

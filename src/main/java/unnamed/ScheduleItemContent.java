/*
 * Composes the row for one list index as a tree of layout nodes: a horizontal row holding a
 * thumbnail box and a weighted text column. Each node follows the same composer sequence. It takes
 * a measure policy, the key hash, the locals and the materialized modifier, then creates the node
 * on insert or reuses it, sets those four values, emits the children and closes the group. The
 * thumbnail shows a range drawing, a loaded image or nothing, with an optional progress track, a
 * part tag and a start-time badge layered on top. When the composer reports nothing relevant
 * changed, the whole body is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;

/**
 * A video's part in the player's list of parts (item index of segments): its preview thumbnail, number and start,
 * the progress of the one now playing, its title and length. Times are in seconds.
 */
public final class ScheduleItemContent implements Function4 {
    /**
     * Lengths come from consecutive starts. A next start that lies before this one yields a length
     * of zero rather than a negative value.
     */
    public final List segments;
    /**
     * Used as the end of the last segment, which has no following start.
     */
    public final int endSecond;
    public final TimeSegment selectedSegment;
    public final int nowSecond;
    /**
     * Holds the index of the row marked as current; each composition compares it to this row's
     * index.
     */
    public final State currentIndexState;
    /**
     * When null, no range lookup happens and the thumbnail shows the emptyMessage image or stays
     * empty.
     */
    public final TimeRangeSource timeRangeSource;
    /**
     * Range bounds are in milliseconds, compared against the preview position computed from a
     * segment's start.
     */
    public final List timeRanges;
    /**
     * Loaded into the thumbnail only when no range drawing is shown; null or blank leaves the box
     * empty.
     */
    public final String emptyMessage;

    public ScheduleItemContent(List segments, int endSecond, TimeSegment selectedSegment, int nowSecond,
            State currentIndexState, TimeRangeSource timeRangeSource, List timeRanges, String emptyMessage) {
        this.segments = segments;
        this.endSecond = endSecond;
        this.selectedSegment = selectedSegment;
        this.nowSecond = nowSecond;
        this.currentIndexState = currentIndexState;
        this.timeRangeSource = timeRangeSource;
        this.timeRanges = timeRanges;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public final Object invoke(Object itemScope, Object indexObject, Object composerObject, Object changedObject) {
        Shape rectangle = Shapes.RECTANGLE;
        int index = ((Number) indexObject).intValue();
        ComposerWrapper composer = (ComposerWrapper) composerObject;
        int changed = ((Number) changedObject).intValue();
        AlignmentRule topStart = Alignments.TOP_START;
        // When the caller left the index's change bits unset, they are filled in by asking the
        // composer whether the index changed.
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // A false result skips the body; the skipToGroupEnd at the bottom keeps the composition in
        // step.
        if (composer.shouldExecute(changed & 1, (changed & 145) != 144)) {
            List list = this.segments;
            TimeSegment timeSegment = (TimeSegment) list.get(index);
            int number = index + 1;
            // getOrNull returns null past the end, so the last part runs to endSecond. Example:
            // starts 0 and 300 with endSecond 900 give lengths of 300 and 600.
            TimeSegment nextSegment = (TimeSegment) CollectionUtils.getOrNull(number, list);
            int gap = (nextSegment != null ? nextSegment.start : this.endSecond) - timeSegment.start;
            int duration = gap >= 0 ? gap : 0;
            // Selection compares segments with equals, while the current row is matched by index,
            // so a row can be both selected and current.
            boolean isSelected = timeSegment.equals(this.selectedSegment);
            boolean isCurrent = index == ((Number) this.currentIndexState.getValue()).intValue();
            float progress = 0.0f;
            // Example: start 300, length 600 and now 450 give 150 / 600 = 0.25. Values outside
            // 0..1 are clamped, and a zero length skips the division and keeps the progress at 0.
            if (isSelected && duration > 0) {
                progress = RangesKt.coerceIn(((float) (this.nowSecond - timeSegment.start)) / duration, 0.0f, 1.0f);
            }
            RoundedCornerShape cardShape = RoundedCornerShapes.RoundedCornerShape(8.0f);
            Modifier clipped = ClipKt.clip(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), cardShape);
            // The current row wins over the selected one for both the background and the border
            // colour. The border is 2 wide only when either flag is set, and 0 otherwise.
            long background = isCurrent ? ColorValues.copy(ColorValues.WHITE, 0.12f)
                    : !isSelected ? ColorValues.TRANSPARENT : ColorValues.copy(Palette.ACCENT, 0.14f);
            Modifier rowModifier = PaddingModifiers.padding(BorderModifiers.border(
                    BackgroundModifiers.background(clipped, background, rectangle),
                    !isCurrent && !isSelected ? 0.0f : 2.0f,
                    isCurrent ? ColorValues.WHITE : isSelected ? Palette.ACCENT : ColorValues.TRANSPARENT, cardShape), 10.0f);
            // Row children are spaced 14 apart and centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedBy(14.0f, new SpacingAnchor(0)), Alignments.CENTER_VERTICALLY, composer, 54);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = NodeOps.CONSTRUCTOR;
            // Inserting creates a new node, while recomposition reuses the existing one. The row
            // node is closed by the last endGroup(true) in the body.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, rowLocals);
            NodeUpdater.set(composer, Integer.valueOf(rowHash), NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, rowMaterialized);
            // The thumbnail is a fixed 200×112 box with rounded corners on the card background
            // colour.
            Modifier thumbModifier = BackgroundModifiers.background(ClipKt.clip(
                    SizeModifiers.height(SizeModifiers.width(Modifier.Companion, 200.0f), 112.0f),
                    RoundedCornerShapes.RoundedCornerShape(6.0f)), Palette.CARD_BACKGROUND, rectangle);
            MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int thumbHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap thumbLocals = composer.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composer, thumbModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, thumbPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, thumbLocals);
            NodeUpdater.updateKeyHash(thumbHash, composer, NodeOps.SET_KEY_HASH, composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, thumbMaterialized);
            // Preview position in milliseconds, five seconds into the segment
            long previewMillis = (timeSegment.start + 5) * 1000L;
            TimeRangeSource source = this.timeRangeSource;
            TimeRange match;
            if (source != null) {
                match = null;
                // A range matches when it contains previewMillis, with both bounds inclusive; the
                // first match in list order wins. Example: start 60 gives 65000 ms.
                for (Object item : this.timeRanges) {
                    TimeRange range = (TimeRange) item;
                    if (previewMillis <= range.end && range.start <= previewMillis) {
                        match = range;
                        break;
                    }
                }
                if (match == null) {
                    // Fall back to the range whose start is closest to the preview position
                    Iterator iterator = this.timeRanges.iterator();
                    // An empty timeRanges list leaves match null, so the empty-message branch
                    // follows.
                    if (iterator.hasNext()) {
                        Object nearest = iterator.next();
                        long bestDistance = Math.abs(((TimeRange) nearest).start - previewMillis);
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            long distance = Math.abs(((TimeRange) candidate).start - previewMillis);
                            // The strict comparison keeps the earliest of equally distant ranges.
                            // Example: starts 10000 and 70000 against 65000 give distances of
                            // 55000 and 5000, so the second range is chosen.
                            if (bestDistance > distance) {
                                nearest = candidate;
                                bestDistance = distance;
                            }
                        }
                        match = (TimeRange) nearest;
                    }
                }
            } else {
                match = null;
            }
            if (match != null && source != null) {
                // Each branch uses its own replace-group key, so switching between a drawing and
                // an image does not reuse the other branch's slots.
                composer.startReplaceGroup(293567594);
                Modifier fill = SizeModifiers.FILL_MAX_WIDTH;
                boolean inputsChanged = composer.changed(match) | composer.changedInstance(source);
                Object remembered = composer.rememberedValue();
                // The RangeDrawer is rebuilt only on first composition or when the match or source
                // changes; otherwise the remembered instance is reused.
                if (inputsChanged || remembered == ComposeSentinels.EMPTY) {
                    remembered = new RangeDrawer(match, source);
                    composer.updateRememberedValue(remembered);
                }
                CanvasHelpers.PaddedContent(fill, (Function1) remembered, composer, 6);
                composer.endGroup(false);
            } else {
                String message = this.emptyMessage;
                if (message != null && !StringsKt.isBlank(message)) {
                    composer.startReplaceGroup(294425023);
                    ContentLoader.load(message, null, SizeModifiers.FILL_MAX_WIDTH, null, ScaleModes.DEFAULT, composer, 1573296, 4024);
                } else {
                    // An empty group with its own key keeps the groups balanced, so the endGroup
                    // that follows runs on every path.
                    composer.startReplaceGroup(201243983);
                }
                composer.endGroup(false);
            }
            BoxScope scope = BoxScopeInstance.INSTANCE;
            // Progress is above 0 only for the selected row once the current second has passed its
            // start, so other rows draw no track.
            if (progress > 0.0f) {
                composer.startReplaceGroup(1810623058);
                // A 4-high track is pinned to the bottom of the thumbnail at 20% white. The inner
                // box inside it fills the fraction of the width given by progress.
                Modifier trackModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(
                        scope.align(Modifier.Companion, Alignments.BOTTOM_START), 1.0f), 4.0f),
                        ColorValues.copy(ColorValues.WHITE, 0.2f), rectangle);
                MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int trackHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
                Function0 trackFactory = NodeOps.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(trackFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, trackPolicy);
                NodeUpdater.set(composer, NodeOps.SET_LOCALS, trackLocals);
                NodeUpdater.set(composer, Integer.valueOf(trackHash), NodeOps.SET_KEY_HASH);
                NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
                NodeUpdater.set(composer, NodeOps.SET_MODIFIER, trackMaterialized);
                BoxKt.Box(BackgroundModifiers.background(SizeModifiers.fillMaxHeight(
                        SizeModifiers.fillMaxWidth(Modifier.Companion, progress), 1.0f), Palette.ACCENT, rectangle), composer, 0);
                // Closes the track node; the endGroup(false) after the branch closes the replace
                // group itself.
                composer.endGroup(true);
            } else {
                composer.startReplaceGroup(201243983);
            }
            composer.endGroup(false);
            // Places the part tag at the top-left corner of the thumbnail, padded 9 horizontally
            // and 4 vertically.
            Modifier tagModifier = PaddingModifiers.padding(BackgroundModifiers.background(
                    scope.align(Modifier.Companion, topStart), ColorValues.Color(3422552064L), rectangle), 9.0f, 4.0f);
            MeasurePolicy tagPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int tagHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap tagLocals = composer.getCurrentCompositionLocalMap();
            Modifier tagMaterialized = ComposedModifierKt.materializeModifier(composer, tagModifier);
            Function0 tagFactory = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(tagFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, tagPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, tagLocals);
            NodeUpdater.set(composer, Integer.valueOf(tagHash), NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, tagMaterialized);
            // number is index + 1, so the first row's tag reads 1.
            Texts.label("PARTE " + number, null, ColorValues.WHITE, KeyboardLayout.intToPackedLong(12), FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endGroup(true);
            // Places the start-time badge at the top-right corner, inset by 6, on 70% black with
            // rounded corners.
            Modifier timeModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(
                    PaddingModifiers.padding(scope.align(Modifier.Companion, Alignments.TOP_END), 6.0f),
                    RoundedCornerShapes.RoundedCornerShape(4.0f)), ColorValues.copy(ColorValues.BLACK, 0.7f), rectangle), 5.0f, 1.0f);
            MeasurePolicy timePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int timeHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Modifier timeMaterialized = ComposedModifierKt.materializeModifier(composer, timeModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(tagFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, timePolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, timeLocals);
            NodeUpdater.updateKeyHash(timeHash, composer, NodeOps.SET_KEY_HASH, composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, timeMaterialized);
            Texts.label(PlayerUtils.formatSecondsHms(timeSegment.start), null, ColorValues.WHITE, KeyboardLayout.intToPackedLong(11), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endGroup(true);
            // Closes the thumbnail box that contains the image, the track, the tag and the badge.
            composer.endGroup(true);
            // With a weight of 1, the text column takes the row width left after the thumbnail and
            // the spacing.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(tagFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, columnLocals);
            NodeUpdater.updateKeyHash(columnHash, composer, NodeOps.SET_KEY_HASH, composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnMaterialized);
            // The extra accent label appears only on the selected row; the empty group keeps the
            // group structure unchanged otherwise.
            if (isSelected) {
                composer.startReplaceGroup(1728049244);
                Texts.label("AHORA", null, Palette.ACCENT, KeyboardLayout.intToPackedLong(12), FontWeights.EXTRA_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            } else {
                composer.startReplaceGroup(1935289375);
            }
            composer.endGroup(false);
            Texts.label(number + ". " + timeSegment.title, null, ColorValues.WHITE, KeyboardLayout.intToPackedLong(16), FontWeights.BOLD, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
            KeyboardLayout.spacer(composer, SizeModifiers.height(Modifier.Companion, 6.0f));
            // Minutes are rounded up: 61 s gives (61 + 59) / 60 = 2, and 120 s also gives 2. A
            // length of zero drops the minutes suffix entirely.
            Texts.label(InlineHelpers.concat("Empieza en ", PlayerUtils.formatSecondsHms(timeSegment.start), duration > 0 ? StringConcat.wrap((duration + 59) / 60, " · ", " min") : ""), null, Palette.SECONDARY_TEXT, KeyboardLayout.intToPackedLong(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // The first call closes the text column and the second closes the row node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Reached when nothing relevant changed, so the previously composed row is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

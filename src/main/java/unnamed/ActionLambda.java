package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks.Group;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One class serves several callbacks. The kind field picks the branch in invoke, and each branch
 * casts the five slots to its own types, so slot order must match the branch.
 */
public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kinds 0 to 5 have their own branches. Any other kind falls through to the default branch.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        ViewConfig noViewConfig = null;
        Object unit = Unit.INSTANCE;
        boolean result = true;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Without an input node, the text field state, selection manager and view
            // configuration are all set to null.
            case 0:
                {
                    EditorValue value = (EditorValue) first;
                    TextInputAdapter adapter = (TextInputAdapter) second;
                    ImeSettings imeSettings = (ImeSettings) third;
                    Function1 onEditCommand = (Function1) fourth;
                    Function1 onImeAction = (Function1) fifth;
                    InputMethodRequest request = (InputMethodRequest) argument;
                    TextInputNode node = adapter.inputNode;
                    request.value = value;
                    request.imeOptions = imeSettings;
                    request.onEditCommand = onEditCommand;
                    request.onImeAction = onImeAction;
                    request.textFieldState = node != null ? node.textFieldState : null;
                    request.selectionManager = node != null ? node.selectionManager : null;
                    request.viewConfiguration = node != null ? (ViewConfig) NodeLocals.currentValueOf(node, CompositionLocalsKt.getLocalViewConfiguration()) : noViewConfig;
                    return unit;
                }
            case 1:
                {
                    DragEventSource source = (DragEventSource) first;
                    ObjectRef totalHolder = (ObjectRef) second;
                    FloatRef consumedHolder = (FloatRef) third;
                    ScrollLogic scrollLogic = (ScrollLogic) fourth;
                    BooleanRef remainingHolder = (BooleanRef) fifth;
                    float floatValue = (Float) argument;
                    // Returns false when the channel has no pending delta and true otherwise.
                    // Holders change only when a delta exists.
                    DragDelta delta = DragEventSource.nextDelta((EventChannel) source.channel);
                    if (delta != null) {
                        source.process(delta);
                        DragDelta total = ((DragDelta) totalHolder.element).plus(delta);
                        totalHolder.element = total;
                        // consumedHolder is updated inside this expression. remainingHolder
                        // becomes true when that consumed amount differs noticeably from the
                        // requested amount.
                        remainingHolder.element = !FloatChecks.isNearZero((consumedHolder.element = scrollLogic.toFloat(scrollLogic.reverseIfNeeded(total.amount))) - floatValue);
                    }
                    return delta == null ? false : result;
                }
            case 2:
                {
                    CursorAnimation cursorAnimation = (CursorAnimation) second;
                    OffsetMapping offsetMapping = (OffsetMapping) third;
                    EditorValue value = (EditorValue) first;
                    LayoutHolder layoutHolder = (LayoutHolder) fourth;
                    PaintBrush cursorBrush = (PaintBrush) fifth;
                    DrawContext drawContext = (DrawContext) argument;
                    // Content is drawn first, so the cursor is painted on top. At alpha 0 only the
                    // content is drawn.
                    drawContext.drawContent();
                    CanvasDrawScope drawScope = drawContext.canvasScope;
                    float alpha = cursorAnimation.alpha.floatValue();
                    if (alpha != 0.0F) {
                        long selection = value.selection;
                        int emptyRange = TextRanges.EMPTY;
                        // Takes the upper 32 bits of the packed selection and maps it into
                        // transformed text.
                        int offset = offsetMapping.originalToTransformed((int) (selection >> 32));
                        LayoutResult layoutResult = layoutHolder.getLayoutResult();
                        Bounds cursorRect;
                        if (layoutResult != null) {
                            cursorRect = layoutResult.layout.cursorRect(offset);
                        } else {
                            // With no layout yet, the cursor is a zero-height line at the left
                            // edge.
                            cursorRect = new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
                        }
                        // The pixel value of 2 is floored with a minimum of 1. Example: 2 at
                        // density 1.5 gives 3; at density 0.4 it gives 0.8, which floors to 0 and
                        // is raised to 1.
                        float strokeWidth = (float) Math.floor(drawContext.toPx(2.0F));
                        if (strokeWidth < 1.0F) {
                            strokeWidth = 1.0F;
                        }
                        float left = cursorRect.left;
                        // Starts as the smallest allowed x and ends as the clamped cursor x.
                        float lineX = strokeWidth / 2.0F;
                        float x = left + lineX;
                        // The width is the float stored in the upper 32 bits of the packed size.
                        float maxX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - lineX;
                        // The upper bound is applied before the lower one. Example: stroke 3 gives
                        // bounds 1.5 and width - 1.5; if the view is narrower than the stroke, the
                        // lower bound wins.
                        if (x > maxX) {
                            x = maxX;
                        }
                        if (!(x < lineX)) {
                            lineX = x;
                        }
                        // Odd stroke widths are centered on half pixels to keep the line sharp.
                        float alignedX;
                        if ((int) strokeWidth % 2 == 1) {
                            alignedX = (float) Math.floor(lineX) + 0.5F;
                        } else {
                            // Even widths snap to a whole pixel, so a 2-pixel line at x 10 covers
                            // pixels 9 to 11 exactly.
                            alignedX = (float) Math.rint(lineX);
                        }
                        float top = cursorRect.top;
                        // Packs x into the upper 32 bits and y into the lower 32 bits as raw float
                        // bits, the same layout as the size.
                        long start = (long) Float.floatToRawIntBits(alignedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float bottom = cursorRect.bottom;
                        long end = (long) Float.floatToRawIntBits(alignedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                        DrawCanvas canvas = drawScope.drawParams.canvas;
                        PaintWrapper strokePaint = drawScope.strokePaint;
                        // The paint is created once and cached on the draw scope. Every property
                        // below is reset because earlier users may have changed the shared paint.
                        if (strokePaint == null) {
                            strokePaint = Paints.create();
                            strokePaint.setStyle(1);
                            drawScope.strokePaint = strokePaint;
                        }
                        Paint paint = (Paint) strokePaint.paint;
                        cursorBrush.applyTo(alpha, drawScope.getSize(), strokePaint);
                        // Each setter runs only when the value differs, to avoid needless updates
                        // of the shared paint.
                        if (!Intrinsics.areEqual((ColorFilterValue) strokePaint.colorFilter, null)) {
                            strokePaint.setColorFilter(null);
                        }
                        if (strokePaint.blendMode != 3) {
                            strokePaint.setBlendMode(3);
                        }
                        if (paint.getStrokeWidth() != strokeWidth) {
                            strokePaint.setStrokeWidth(strokeWidth);
                        }
                        if (paint.getStrokeMiter() != 4.0F) {
                            paint.setStrokeMiter(4.0F);
                        }
                        if (strokePaint.getStrokeCap() != 0) {
                            strokePaint.setStrokeCap(0);
                        }
                        if (strokePaint.getStrokeJoin() != 0) {
                            strokePaint.setStrokeJoin(0);
                        }
                        if (!paint.isFilterBitmap()) {
                            strokePaint.setFilterQuality(1);
                        }
                        canvas.drawLine(start, end, strokePaint);
                    }
                    return unit;
                }
            case 3:
                {
                    // Adds one lazy item per list entry, with keys and content types derived from
                    // the same list.
                    List list = (List) first;
                    Map labels = (Map) second;
                    String current = (String) third;
                    MutableState chosenState = (MutableState) fourth;
                    MutableState overlayState = (MutableState) fifth;
                    LazyItemScope scope = (LazyItemScope) argument;
                    SimpleLambda keyLambda = new SimpleLambda(26, (byte) 0);
                    int size = list.size();
                    ListMappingLambda keys = new ListMappingLambda(keyLambda, 5, list);
                    ListIndexLambda contentType = new ListIndexLambda(0, list);
                    ListItemContent content = new ListItemContent(list, labels, current, chosenState, overlayState, 0);
                    scope.items(size, keys, contentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    return unit;
                }
            case 4:
                {
                    List list = (List) first;
                    Function1 labelOf = (Function1) second;
                    Function1 isMarked = (Function1) third;
                    Function0 afterChoice = (Function0) fourth;
                    Function1 onItem = (Function1) fifth;
                    LazyItemScope scope = (LazyItemScope) argument;
                    SimpleLambda keyLambda = new SimpleLambda(28, (byte) 0);
                    int size = list.size();
                    ListMappingLambda keys = new ListMappingLambda(keyLambda, 6, list);
                    ListIndexLambda contentType = new ListIndexLambda(1, list);
                    ListItemContent content = new ListItemContent(list, labelOf, isMarked, afterChoice, onItem, 1);
                    scope.items(size, keys, contentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
                    return unit;
                }
            case 5:
                {
                    ExoPlayer player = (ExoPlayer) first;
                    MutableState languageState = (MutableState) second;
                    MutableState enabledState = (MutableState) third;
                    MutableState pendingState = (MutableState) fourth;
                    MutableState doneState = (MutableState) fifth;
                    TrackChoice choice = (TrackChoice) argument;
                    String language = choice.language;
                    languageState.setValue(language);
                    TrackSelectionOverride trackOverride;
                    // A null language turns text off: no override is made and the type is disabled
                    // below.
                    if (language != null) {
                        ImmutableList<Group> groups = player.getCurrentTracks().getGroups();
                        ArrayList list = new ArrayList<>();
                        int size = groups.size();
                        int i = 0;
                        while (i < size) {
                            Object group = groups.get(i);
                            i++;
                            // Keeps only text groups, the same type whose overrides are
                            // cleared and which is disabled below.
                            if (((Group) group).getType() == C.TRACK_TYPE_TEXT) {
                                list.add(group);
                            }
                        }
                        // Picks the first text group whose first format lacks the autoselect flag and matches the language.
                        int textGroupCount = list.size();
                        int index = 0;
                        Object candidate;
                        int flagClear;
                        int languageMatches;
                        do {
                            if (index >= textGroupCount) {
                                candidate = null;
                                break;
                            }
                            candidate = list.get(index);
                            index++;
                            // Only the first format of each group is checked. A group with no
                            // formats would throw here.
                            Format format = ((Group) candidate).getTrackFormat(0);
                            flagClear = (format.selectionFlags & C.SELECTION_FLAG_AUTOSELECT) == 0 ? 1 : 0;
                            String formatLanguage = format.language;
                            // Example: "en" matches "en-US" and "en-US" matches "en", because
                            // either may be a prefix of the other.
                            languageMatches = formatLanguage != null && (formatLanguage.equals(language) || StringMatching.startsWith(formatLanguage, language, false) || StringMatching.startsWith(language, formatLanguage, false)) ? 1 : 0;
                        } while (flagClear == 0 || languageMatches == 0);
                        Group groupInfo = (Group) candidate;
                        if (groupInfo != null) {
                            trackOverride = new TrackSelectionOverride(groupInfo.getMediaTrackGroup(), 0);
                        } else {
                            trackOverride = null;
                        }
                    } else {
                        trackOverride = null;
                    }
                    // Enabled only when a matching group was found for a non-null language.
                    enabledState.setValue(language != null && trackOverride != null);
                    TrackSelectionParameters params = player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = params.buildUpon();
                    builder.setPreferredTextLanguages(new String[]{trackOverride != null && language != null ? language : ""});
                    // Old overrides of this type are cleared first, so at most the new one
                    // remains.
                    builder.clearOverridesOfType(C.TRACK_TYPE_TEXT);
                    if (trackOverride != null) {
                        builder.addOverride(trackOverride);
                    }
                    // The type is disabled whenever no language was given or no group matched.
                    builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, language != null && trackOverride != null ? false : result);
                    player.setTrackSelectionParameters(builder.build());
                    // Pending and done states change only after the new parameters are applied.
                    pendingState.setValue(null);
                    doneState.setValue(Boolean.TRUE);
                    return unit;
                }
            default:
                {
                    ExoPlayer player = (ExoPlayer) first;
                    PlayerView[] views = (PlayerView[]) second;
                    MutableState labelState = (MutableState) third;
                    MutableState pendingState = (MutableState) fourth;
                    MutableState doneState = (MutableState) fifth;
                    VideoTrackChoice choice = (VideoTrackChoice) argument;
                    Integer trackIndex = choice.trackIndex;
                    labelState.setValue(choice.label);
                    TrackSelectionParameters params = player.getTrackSelectionParameters();
                    TrackSelectionParameters.Builder builder = params.buildUpon();
                    // Previous video overrides are cleared. A new one is added only when both
                    // the group and the index are present.
                    builder.clearOverridesOfType(C.TRACK_TYPE_VIDEO);
                    TrackGroup mediaGroup = choice.mediaGroup;
                    if (mediaGroup != null && trackIndex != null) {
                        TrackSelectionOverride trackOverride = new TrackSelectionOverride(mediaGroup, ImmutableList.of(trackIndex));
                        builder.addOverride(trackOverride);
                    }
                    player.setTrackSelectionParameters(builder.build());
                    player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                    // The array holds at most one view. A null entry skips the resize step.
                    PlayerView view = views[0];
                    if (view != null) {
                        view.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        view.requestLayout();
                    }
                    player.setPlayWhenReady(true);
                    pendingState.setValue(null);
                    doneState.setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }

    /**
     * Builds kind 2. The slot order differs from the parameter order: the editor value goes to
     * first and the animation to second.
     */
    public ActionLambda(CursorAnimation cursorAnimation, OffsetMapping offsetMapping, EditorValue value, LayoutHolder layoutHolder, PaintBrush cursorBrush) {
        this.kind = 2;
        this.second = cursorAnimation;
        this.third = offsetMapping;
        this.first = value;
        this.fourth = layoutHolder;
        this.fifth = cursorBrush;
    }
}

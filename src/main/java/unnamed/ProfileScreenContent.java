/*
 * Builds the profile settings screens: the default home rows, a color swatch, an avatar editor
 * with five part tabs, an avatar tile, PIN and name forms, a large avatar, a content card with an
 * optional progress bar, a profile header, a content row and the top-level editor screen.
 * ProfileEditorScreen is the root. It keeps the profile, the settings, the name draft and the
 * editor flags in composer slots keyed on the profile id, and hands them with several FocusRequester focus
 * values to a ProfileEditorContent block inside AppScaffold. Every function follows the same order. It ORs a
 * two-way bit per parameter into dirty, runs its body only when the mask test passes (otherwise it
 * calls composer.skipToGroupEnd()), and finally, when composer.endRestartGroup() returns a scope, stores an object holding
 * the original arguments and changed. ProfileHeader calls ProfileAvatarLarge, and homeRows seeds
 * the default settings.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.focus.FocusPropertiesKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/**
 * Holds only static members and a constant list, so it is used without ever being instantiated.
 */
public abstract class ProfileScreenContent {
    // Rows offered on the home screen by default, all visible.
    public static final List homeRows = CollectionsKt.listOf(new HomeRowConfig[]{new HomeRowConfig(0, 15, "my_list", "horizontal_row", "Mi lista", true),
            new HomeRowConfig(1, 15, "continue_watching", "continue_watching_row", "Continuar viendo", true),
            new HomeRowConfig(2, 15, "watched", "horizontal_row", "Viste", true),
            new HomeRowConfig(3, 15, "trailer_history", "horizontal_row", "Trailers vistos", true)});

    // Rounded swatch filled with the given colors; outlined while selected or focused.
    public static final void ColorSwatch(List colors, boolean selected, Modifier modifier, Function0 onClick, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(-201459294);
        // Each parameter adds one of two bits, the higher one when the composer check returns
        // true: colors 4 or 2, selected 32 or 16, modifier 256 or 128, onClick 2048 or 1024. The
        // bits from the caller's changed are ORed in as well.
        int dirty = changed | (composer.changedInstance(colors) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Worked case: when no check returns true and changed adds nothing, dirty is 2|16|128|1024
        // = 1170. Masking with 0x493 keeps 1170, the comparison is false and the else branch runs.
        // If only colors reports true, dirty is 1172, the masked value is 1168, and the body runs.
        // Bit 0 of changed is passed separately as the first argument.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object sourceValue = composer.rememberedValue();
            // Reuses the stored interaction source unless the slot still holds the ComposeSentinels.EMPTY sentinel,
            // in which case InteractionSources.newRemembered(composer) supplies one.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == ComposeSentinels.EMPTY ? InteractionSources.newRemembered(composer) : sourceValue);
            // This focused state is read several times below. The same interactionSource feeds it,
            // the click handler (clickable) and focusable, so the focus outline and clicks follow one
            // source.
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // The border width is 3 when the swatch is selected or focused and 0 otherwise. Its
            // color is ColorValues.WHITE only while focused, so a swatch that is selected but not focused gets
            // the Palette.ACCENT outline. The colors list fills it as a LinearGradient, and the figures 52
            // and 12 set the swatch size and the corner shape.
            Modifier swatchModifier = FocusableModifiers.focusable(ClickableModifiers.clickable(BorderModifiers.border(BackgroundModifiers.background(ClipKt.clip(SizeModifiers.size(modifier, 52.0F), RoundedCornerShapes.RoundedCornerShape(12.0F)),
                    new LinearGradient(colors, null, 0L, 9187343241974906880L, 0)),
                    !selected && !((Boolean) focused.getValue()).booleanValue() ? 0.0F : 3.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValues.WHITE : Palette.ACCENT, RoundedCornerShapes.RoundedCornerShape(12.0F)), interactionSource, false, onClick, 28), interactionSource, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, swatchModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            // The flag composer.inserting chooses between createNode(nodeFactory) and useNode(). The jp2 calls that
            // follow run on both paths, writing the policy, the local map, the key hash and the
            // modifier in that order. Every other layout block in this class repeats this
            // sequence.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
            NodeUpdater.set(composer, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxModifier);
            // Nothing is placed inside the box, so everything visible comes from swatchModifier.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The stored AvatarTileRestart holds the caller's changed, not the computed dirty. ProfileAvatarItem
        // uses the same class with tag 1 instead of 2.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarTileRestart(colors, selected, modifier, onClick, changed, 2);
        }
    }

    /**
     * Shows a live avatar preview and lets the user pick a color and four face parts through five
     * tabs. Guardar hands the picks to an AvatarSaveAction block that can write errorState, and the error text
     * then appears under the buttons. Cancelar calls onCancel directly.
     */
    public static final void AvatarEditor(Profile initialAvatar, Function2 onSave, Function1 onSaved, Function0 onCancel, ComposerWrapper composer, int changed) {
        // This alignment is shared by the tab row and the button row.
        Alignment.Vertical rowAlignment = Alignments.TOP;
        composer.startRestartGroup(-173379249);
        // The bits are initialAvatar 4 or 2, onSave 32 or 16, onSaved 256 or
        // 128, and onCancel 2048 or 1024. The skip test on the next line uses the same 0x493 and
        // 1170 arithmetic as ColorSwatch.
        int dirty = changed | (composer.changedInstance(initialAvatar) ? 4 : 2) | (composer.changedInstance(onSave) ? 32 : 16) | (composer.changedInstance(onSaved) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            // The coroutine scope is created once, when the slot is empty, and stays the same
            // object afterwards. Only the save handler uses it.
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            String profileId = initialAvatar.id;
            // Each part state is rebuilt whenever composer.changed(profileId) reports a change. Opening
            // another profile therefore reseeds all parts from that profile, while the same id
            // keeps unsaved picks across recompositions.
            boolean colorKeyChanged = composer.changed(profileId);
            Object colorValue = composer.rememberedValue();
            if (colorKeyChanged || colorValue == empty) {
                Integer colorId = initialAvatar.colorId;
                // A null colorId seeds 0, and colorId 5 seeds 5.
                colorValue = SnapshotStateKt.mutableStateOf(colorId != null ? colorId.intValue() : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(colorValue);
            }
            MutableState colorState = (MutableState) colorValue;
            // The eyes, lashes, brows and mouth states below use the same profile-id key and the
            // same rule of turning a null id into 0.
            boolean eyesKeyChanged = composer.changed(profileId);
            Object eyesValue = composer.rememberedValue();
            if (eyesKeyChanged || eyesValue == empty) {
                Integer eyesId = initialAvatar.eyesId;
                eyesValue = SnapshotStateKt.mutableStateOf(eyesId != null ? eyesId.intValue() : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(eyesValue);
            }
            MutableState eyesState = (MutableState) eyesValue;
            boolean lashesKeyChanged = composer.changed(profileId);
            Object lashesValue = composer.rememberedValue();
            if (lashesKeyChanged || lashesValue == empty) {
                Integer lashesId = initialAvatar.lashesId;
                lashesValue = SnapshotStateKt.mutableStateOf(lashesId != null ? lashesId.intValue() : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lashesValue);
            }
            MutableState lashesState = (MutableState) lashesValue;
            boolean browsKeyChanged = composer.changed(profileId);
            Object browsValue = composer.rememberedValue();
            if (browsKeyChanged || browsValue == empty) {
                Integer browsId = initialAvatar.browsId;
                browsValue = SnapshotStateKt.mutableStateOf(browsId != null ? browsId.intValue() : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(browsValue);
            }
            MutableState browsState = (MutableState) browsValue;
            boolean mouthKeyChanged = composer.changed(profileId);
            Object mouthValue = composer.rememberedValue();
            if (mouthKeyChanged || mouthValue == empty) {
                Integer mouthId = initialAvatar.mouthId;
                mouthValue = SnapshotStateKt.mutableStateOf(mouthId != null ? mouthId.intValue() : 0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(mouthValue);
            }
            MutableState mouthState = (MutableState) mouthValue;
            // The selected tab starts at 0 (Color) and has no profile-id key, so the current tab
            // survives a profile switch.
            Object tabValue = composer.rememberedValue();
            if (tabValue == empty) {
                tabValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(tabValue);
            }
            MutableState selectedTab = (MutableState) tabValue;
            // A null error means no message line is drawn under the buttons.
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            LazyListState listState = LazyListStates.rememberLazyListState(composer);
            Object focusValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? FocusRequesters.newRemembered(composer) : focusValue);
            // The current tab index is passed as the key to Effects.LaunchedEffect, paired with an AvatarTabEffect block that
            // holds listState and focusRequester. The block is rebuilt only when listState
            // changes, not when the tab changes.
            Integer tabKey = ((Number) selectedTab.getValue()).intValue();
            boolean listStateChanged = composer.changed(listState);
            Object tabEffect = composer.rememberedValue();
            if (listStateChanged || tabEffect == empty) {
                tabEffect = new AvatarTabEffect(listState, focusRequester, null, 27);
                composer.updateRememberedValue(tabEffect);
            }
            Effects.LaunchedEffect(composer, (Function2) tabEffect, tabKey);
            Modifier base = Modifier.Companion;
            // This is the same panel chain as PinScreen and NameEditScreen: 48, corner 10, the
            // dark fill and 18.
            Modifier panelModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11), RoundedCornerShapes.RoundedCornerShape(10.0F)),
                    ColorValues.Color(4279571733L), Shapes.RECTANGLE), 18.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 reuseKeyHash = NodeOps.REUSED_NODE_CHECK;
            NodeUpdater.reconcile(composer, reuseKeyHash);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Texts.label("Personalizar avatar", null, ColorValues.WHITE, TextUnitKt.getSp(18), FontWeights.SEMI_BOLD, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1772934, 0, 130962);
            Spacers.Spacer(composer, SizeModifiers.height(base, 12.0F));
            // The preview copies initialAvatar with the five current part values, so it follows
            // each pick before anything is saved. initialAvatar itself stays unchanged.
            AvatarViews.ProfileAvatar(Profile.copy$default(initialAvatar, null, ((Number) colorState.getValue()).intValue(), ((Number) eyesState.getValue()).intValue(),
                    ((Number) lashesState.getValue()).intValue(), ((Number) browsState.getValue()).intValue(),
                    ((Number) mouthState.getValue()).intValue(), 63), null, 88.0F, 18.0F, null, 0.0F, null, false, false,
                    false, composer, 805309824, 498);
            Spacers.Spacer(composer, SizeModifiers.height(base, 14.0F));
            MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(new xg(10.0F, new tg(0)), rowAlignment, composer, 6);
            int tabRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier tabRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, tabRowPolicy);
            NodeUpdater.set(composer, setLocalMap, tabRowLocals);
            NodeUpdater.updateKeyHash(tabRowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, tabRowModifier);
            composer.startReplaceGroup(-1128664667);
            // The label positions are the tab numbers stored in selectedTab and read by AvatarOptionsContent: 0
            // Color, 1 Ojos, 2 Pestanas, 3 Cejas, 4 Boca.
            Iterator iterator = CollectionsKt.listOf(new String[]{"Color", "Ojos", "Pestanas", "Cejas", "Boca"}).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index can only turn negative through int overflow, and five labels never get
                // close to that.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                // For example, when selectedTab holds 2, only "Pestanas" is passed isSelected =
                // true.
                boolean isSelected = ((Number) selectedTab.getValue()).intValue() == index;
                boolean indexChanged = composer.changed(index);
                Object onTabClick = composer.rememberedValue();
                // The click handler AvatarTabClick is rebuilt only when the index changes, and it writes into
                // the shared selectedTab state.
                if (indexChanged || onTabClick == empty) {
                    onTabClick = new AvatarTabClick(index, selectedTab);
                    composer.updateRememberedValue(onTabClick);
                }
                SettingsControls.SettingsButton(label, (Function0) onTabClick, null, isSelected, null, composer, 0, 20);
                index = nextIndex;
            }
            // The endGroup(false) matches the startReplaceGroup call before the loop, and the endGroup(true) matches the tab
            // row's startReusableNode block. Keep them balanced when adding children.
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.Spacer(composer, SizeModifiers.height(base, 14.0F));
            xg optionSpacing = new xg(10.0F, new tg(0));
            PaddingValues optionPadding = PaddingModifiers.paddingValues(4.0F, 2);
            // AvatarOptionsContent is rebuilt when any part state or initialAvatar changes. selectedTab and
            // focusRequester are captured too but are not compared here.
            boolean optionsChanged = composer.changed(colorState) | composer.changedInstance(initialAvatar) | composer.changed(lashesState) | composer.changed(browsState) | composer.changed(mouthState) | composer.changed(eyesState);
            Object optionsContent = composer.rememberedValue();
            if (optionsChanged || optionsContent == empty) {
                optionsContent = new AvatarOptionsContent(selectedTab, focusRequester, colorState, initialAvatar, eyesState, lashesState, browsState, mouthState);
                composer.updateRememberedValue(optionsContent);
            }
            // Lays out the options for the current tab using listState, so the tab effect above
            // works on the same list. The spacing is 10 and the padding is 4.
            LazyRows.LazyRow(null, listState, optionPadding, optionSpacing, null, null, false, null, (Function1) optionsContent, composer, 24960, 489);
            Spacers.Spacer(composer, SizeModifiers.height(base, 14.0F));
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(new xg(12.0F, new tg(0)), rowAlignment, composer, 6);
            int buttonRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 buttonRowFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(buttonRowFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, buttonRowPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, buttonRowLocals);
            NodeUpdater.set(composer, buttonRowHash, NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, buttonRowModifier);
            // The last term is true exactly when the onSaved bits are 256: the check returned
            // true and changed adds no 128 or 512. onCancel is not captured, because Cancelar
            // takes it directly.
            boolean saveChanged = composer.changed(colorState) | composer.changed(eyesState) | composer.changed(lashesState) | composer.changed(browsState) | composer.changed(mouthState) | composer.changedInstance(coroutineScope) | composer.changedInstance(onSave) | (dirty & 0x380) == 256;
            Object onSaveClick = composer.rememberedValue();
            if (saveChanged || onSaveClick == empty) {
                onSaveClick = new AvatarSaveAction(coroutineScope, colorState, eyesState, lashesState, browsState, mouthState, onSave, onSaved, errorState, 1);
                composer.updateRememberedValue(onSaveClick);
            }
            SettingsControls.SettingsButton("Guardar", (Function0) onSaveClick, null, true, null, composer, 3078, 20);
            // dirty >> 6 & 0x70 moves onCancel's bits from 1024/2048 down to 16/32. For example,
            // dirty containing 2048 forwards 32 into SettingsButton's second-parameter slot.
            SettingsControls.SettingsButton("Cancelar", onCancel, null, false, null, composer, dirty >> 6 & 0x70 | 6, 28);
            composer.endGroup(true);
            String error = (String) errorState.getValue();
            if (error == null) {
                // The two branches pass different keys to a0 (…776 and …775), which keeps the
                // error-present and error-absent layouts apart.
                composer.startReplaceGroup(-663831776);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-663831775);
                Spacers.Spacer(composer, SizeModifiers.height(base, 10.0F));
                Texts.label(error, null, ColorValues.Color(4294937216L), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarEditorRestart(initialAvatar, onSave, onSaved, onCancel, changed, 4);
        }
    }

    /**
     * Draws one selectable profile avatar inside a focus-aware tile, with the same border rule as
     * ColorSwatch.
     */
    public static final void ProfileAvatarItem(Profile profile, boolean selected, Modifier modifier, Function0 onClick, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(581542599);
        // The bit layout matches ColorSwatch: profile 4/2, selected 32/16, modifier 256/128 and
        // onClick 2048/1024.
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object sourceValue = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == ComposeSentinels.EMPTY ? InteractionSources.newRemembered(composer) : sourceValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // There is no fill here, unlike ColorSwatch. The tile uses 58 with corner 14 and holds
            // a 52 avatar. The border is 3 while selected or focused and takes the ColorValues.WHITE color only
            // while focused.
            Modifier itemModifier = FocusableModifiers.focusable(ClickableModifiers.clickable(BorderModifiers.border(ClipKt.clip(SizeModifiers.size(modifier, 58.0F), RoundedCornerShapes.RoundedCornerShape(14.0F)),
                    !selected && !((Boolean) focused.getValue()).booleanValue() ? 0.0F : 3.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValues.WHITE : Palette.ACCENT, RoundedCornerShapes.RoundedCornerShape(14.0F)), interactionSource, false, onClick, 28), interactionSource, 1);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, itemModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
            NodeUpdater.set(composer, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, boxModifier);
            // dirty & 0xe forwards profile's own bits, so a changed profile (4) passes 4 into
            // ProfileAvatar's first slot. The rest of the flags are fixed.
            AvatarViews.ProfileAvatar(profile, null, 52.0F, 12.0F, null, 0.0F, null, false, false, false, composer, dirty & 0xe | 0x30000d80, 498);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarTileRestart(profile, selected, modifier, onClick, changed, 1);
        }
    }

    /**
     * A form for a new PIN and its confirmation. Guardar hands both drafts to a PinSaveAction block
     * together with errorState, onSave and onSaved, and the error text shows under the
     * buttons when it is set.
     */
    public static final void PinScreen(FocusRequester focus, Function0 onCancel, Function2 onSave, Function0 onSaved, Function0 onDismiss, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(1176703754);
        // focus has no bit here. The bits start at onCancel 32/16, then onSave
        // 256/128, onSaved 2048/1024 and onDismiss 16384/8192.
        int dirty = changed | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changedInstance(onSave) ? 256 : 128) | (composer.changedInstance(onSaved) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object newPinValue = composer.rememberedValue();
            if (newPinValue == empty) {
                // Both PIN drafts start as empty strings and have no key, so they last as long as
                // their slots, across recompositions.
                newPinValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(newPinValue);
            }
            MutableState newPinState = (MutableState) newPinValue;
            Object confirmPinValue = composer.rememberedValue();
            if (confirmPinValue == empty) {
                confirmPinValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(confirmPinValue);
            }
            MutableState confirmPinState = (MutableState) confirmPinValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Modifier base = Modifier.Companion;
            Modifier panelModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11), RoundedCornerShapes.RoundedCornerShape(10.0F)),
                    ColorValues.Color(4279571733L), Shapes.RECTANGLE), 18.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 reuseKeyHash = NodeOps.REUSED_NODE_CHECK;
            NodeUpdater.reconcile(composer, reuseKeyHash);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Texts.label("Cambiar PIN", null, ColorValues.WHITE, TextUnitKt.getSp(18), FontWeights.SEMI_BOLD, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1772934, 0, 130962);
            Spacers.Spacer(composer, SizeModifiers.height(base, 12.0F));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new xg(12.0F, new tg(0)), Alignments.BOTTOM, composer, 54);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            NodeUpdater.updateKeyHash(rowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, rowModifier);
            String newPin = (String) newPinState.getValue();
            Object newPinChange = composer.rememberedValue();
            if (newPinChange == empty) {
                // The PinFieldChange handlers are made once. They differ only by the tag 11 or 12 and the
                // draft state each one holds.
                newPinChange = new PinFieldChange(11, newPinState);
                composer.updateRememberedValue(newPinChange);
            }
            Function1 onNewPinChange = (Function1) newPinChange;
            // Both PIN fields use the same width of 210.
            Modifier newPinModifier = SizeModifiers.width(base, 210.0F);
            // True when onCancel's bits are 32. Only then is the EditorKeyHandler rebuilt around
            // the new onCancel.
            int cancelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            if (cancelChanged != 0 || keyHandler == empty) {
                keyHandler = new EditorKeyHandler(1, onCancel);
                composer.updateRememberedValue(keyHandler);
            }
            // Only the new-PIN field gets the onCancel key handler and focus, and the
            // confirmation field gets neither. The true and 8 arguments are the same for both
            // fields.
            SettingsControls.SettingsTextField(newPin, onNewPinChange, "Nuevo PIN", KeyInputModifiers.onPreviewKeyEvent(newPinModifier, (Function1) keyHandler), true, 8, 0, focus, composer, 12804528, 64);
            String confirmPin = (String) confirmPinState.getValue();
            Object confirmPinChange = composer.rememberedValue();
            if (confirmPinChange == empty) {
                confirmPinChange = new PinFieldChange(12, confirmPinState);
                composer.updateRememberedValue(confirmPinChange);
            }
            SettingsControls.SettingsTextField(confirmPin, (Function1) confirmPinChange, "Confirmar PIN", SizeModifiers.width(base, 210.0F), true, 8, 0, null, composer, 224688, 192);
            // The scope, errorState and both drafts come from slots filled once. So the handler is
            // rebuilt only for a new scope, a changed onSave, or onSaved bits equal to
            // 2048.
            boolean saveChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(onSave) | (dirty & 0x1c00) == 2048;
            Object onSaveClick = composer.rememberedValue();
            if (saveChanged || onSaveClick == empty) {
                onSaveClick = new PinSaveAction(coroutineScope, errorState, newPinState, confirmPinState, onSave, onSaved, 1);
                composer.updateRememberedValue(onSaveClick);
            }
            SettingsControls.SettingsButton("Guardar", (Function0) onSaveClick, null, true, null, composer, 3078, 20);
            // Cancelar calls onDismiss, not onCancel. dirty >> 9 & 0x70 maps onDismiss's
            // 8192/16384 to 16/32.
            SettingsControls.SettingsButton("Cancelar", onDismiss, null, false, null, composer, dirty >> 9 & 0x70 | 6, 28);
            composer.endGroup(true);
            String error = (String) errorState.getValue();
            if (error == null) {
                composer.startReplaceGroup(-2139500027);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2139500026);
                Spacers.Spacer(composer, SizeModifiers.height(base, 10.0F));
                Texts.label(error, null, ColorValues.Color(4294937216L), TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3456, 0, 131058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PinScreenRestart(focus, onCancel, onSave, onSaved, onDismiss, changed);
        }
    }

    /**
     * An inline editor for the profile name. The name is not held here: the caller supplies name
     * and receives edits through onNameChange, the field's second argument. The FocusRequester focus
     * fills the field's last object slot.
     */
    public static final void NameEditScreen(FocusRequester focus, Function0 onCancel, String name, Function1 onNameChange, Function0 onSave, Function0 onDismiss, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(1442680661);
        // The bits are onCancel 32/16, name 256/128, onNameChange 2048/1024, onSave 16384/8192 and
        // onDismiss 131072/65536. focus has no bit.
        int dirty = changed | (composer.changedInstance(onCancel) ? 32 : 16) | (composer.changed(name) ? 256 : 128) | (composer.changedInstance(onNameChange) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192)
                | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Modifier base = Modifier.Companion;
            Modifier panelModifier = PaddingModifiers.padding(BackgroundModifiers.background(ClipKt.clip(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11), RoundedCornerShapes.RoundedCornerShape(10.0F)),
                    ColorValues.Color(4279571733L), Shapes.RECTANGLE), 18.0F);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, panelModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 reuseKeyHash = NodeOps.REUSED_NODE_CHECK;
            NodeUpdater.reconcile(composer, reuseKeyHash);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Texts.label("Editar nombre", null, ColorValues.WHITE, TextUnitKt.getSp(18), FontWeights.SEMI_BOLD, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    1772934, 0, 130962);
            Spacers.Spacer(composer, SizeModifiers.height(base, 12.0F));
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new xg(12.0F, new tg(0)), Alignments.BOTTOM, composer, 54);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeUpdater.set(composer, setLocalMap, rowLocals);
            NodeUpdater.updateKeyHash(rowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, rowModifier);
            // The name field is 360 wide, wider than the 210 PIN fields.
            Modifier fieldSize = SizeModifiers.width(base, 360.0F);
            // The key handler EditorKeyHandler(2, onCancel) is rebuilt only when onCancel's bits are 32.
            int cancelChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object keyHandler = composer.rememberedValue();
            if (cancelChanged != 0 || keyHandler == ComposeSentinels.EMPTY) {
                keyHandler = new EditorKeyHandler(2, onCancel);
                composer.updateRememberedValue(keyHandler);
            }
            Modifier fieldModifier = KeyInputModifiers.onPreviewKeyEvent(fieldSize, (Function1) keyHandler);
            int shifted = dirty >> 6;
            // After shifting by 6, name's 128/256 becomes 2/4 (masked with 0xe) and onNameChange's
            // 1024/2048 becomes 16/32 (masked with 0x70). For example, a changed name (256)
            // forwards 4.
            SettingsControls.SettingsTextField(name, onNameChange, "Nombre del perfil", fieldModifier, false, 0, 0, focus, composer, shifted & 0x70 | (shifted & 0xe | 0x180) | 0xc00000, 112);
            // dirty >> 9 & 0x70 maps onSave's 8192/16384 to 16/32, and 0xc06 adds fixed flags.
            SettingsControls.SettingsButton("Guardar", onSave, null, true, null, composer, dirty >> 9 & 0x70 | 0xc06, 20);
            // dirty >> 12 & 0x70 maps onDismiss's 65536/131072 to 16/32. Cancelar here runs onDismiss.
            SettingsControls.SettingsButton("Cancelar", onDismiss, null, false, null, composer, dirty >> 12 & 0x70 | 6, 28);
            // The first endGroup(true) closes the row and the second closes the panel column.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NameEditRestart(focus, onCancel, name, onNameChange, onSave, onDismiss, changed);
        }
    }

    /**
     * Draws the profile avatar with the fixed figures 100 and 20. ProfileHeader calls it with only
     * profile's bits.
     */
    public static final void ProfileAvatarLarge(Profile profile, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(1140806904);
        int dirty = (composer.changedInstance(profile) ? 4 : 2) | changed;
        // Only profile is tracked, so the mask is 3. For example, dirty = 2 (unchanged, bit 0
        // clear) gives false and the else branch runs, while dirty = 4 gives 4 & 3 = 0, which
        // differs from 2, so the avatar is drawn.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            AvatarViews.ProfileAvatar(profile, null, 100.0F, 20.0F, null, 0.0F, null, false, false, false, composer, dirty & 0xe | 0x30000d80, 498);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileAvatarLargeRestart(changed, 18, profile);
        }
    }

    /**
     * A clickable content card that scales up on focus. It shows a backdrop or poster image, an
     * optional progress bar for partly watched items, and a title below.
     */
    public static final void ContentCard(ContentItem item, boolean wide, boolean showProgress, Modifier modifier, Function0 onClick, ComposerWrapper composer, int changed) {
        // duration and posterUrl are read before anything else, so a null item fails here with a
        // NullPointerException before composer.startRestartGroup.
        long duration = item.duration();
        String posterUrl = item.posterUrl();
        composer.startRestartGroup(596152269);
        // The bits are item 4/2, wide 32/16, showProgress 256/128, modifier 2048/1024 and onClick
        // 16384/8192. The mask 0x2493 and 9362 follow the same pattern as ColorSwatch.
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(wide) ? 32 : 16) | (composer.changed(showProgress) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object sourceValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? InteractionSources.newRemembered(composer) : sourceValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            // The scale target is 1.05 while focused and 1.0 otherwise, passed to Animations.animateFloat with the
            // cs.y0(200, 6, null) spec and the label "profileCardScale". The CardScaleLayer block below reads
            // the resulting state.
            State scale = Animations.animateFloat(((Boolean) focused.getValue()).booleanValue() ? 1.05F : 1.0F, cs.y0(200, 6, null),
                    "profileCardScale", composer, 3120, 20);
            // Wide cards are 220 wide with corner 4, and narrow cards are 120 wide with corner 8.
            float cardWidth = wide ? 220.0F : 120.0F;
            Shape shape = RoundedCornerShapes.RoundedCornerShape(wide ? 4.0F : 8.0F);
            // The width and the click handling sit on the whole column. The focus outline and the
            // scale are applied only to the image box below.
            Modifier cardModifier = FocusableModifiers.focusable(ClickableModifiers.clickable(SizeModifiers.width(modifier, cardWidth), interactionSource, false, onClick, 28), interactionSource, 1);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 reuseKeyHash = NodeOps.REUSED_NODE_CHECK;
            NodeUpdater.reconcile(composer, reuseKeyHash);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Modifier base = Modifier.Companion;
            // Wide cards take the ratio 1.7777778 (16/9), while narrow cards get a fixed height of
            // 170.
            Modifier imageSize = SizeModifiers.fillMaxWidth(base, 1.0F).then(wide ? AspectRatioModifiers.aspectRatio(base, 1.7777778F) : SizeModifiers.height(base, 170.0F));
            // The layer value is 1 when focused and 0 otherwise, so a focused card is passed the
            // higher zIndex value.
            float layer = ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F;
            Modifier layeredImage = imageSize.then(new ZIndexElement(layer));
            boolean scaleChanged = composer.changed(scale);
            Object scaleBlock = composer.rememberedValue();
            // The CardScaleLayer block is rebuilt only when the scale state object changes. Its value changes
            // are read inside the block.
            if (scaleChanged || scaleBlock == empty) {
                scaleBlock = new CardScaleLayer(scale, 6);
                composer.updateRememberedValue(scaleBlock);
            }
            // While focused, the shape is given 18 instead of 0, so that effect appears only on
            // focus.
            Modifier imageModifier = ClipKt.clip(ShadowModifiers.shadow(GraphicsLayerModifierKt.graphicsLayer(layeredImage, (Function1) scaleBlock), ((Boolean) focused.getValue()).booleanValue() ? 18.0F : 0.0F, shape, 24),
                    shape);
            long cardColor = ColorValues.Color(4279769112L);
            Shape rectangle = Shapes.RECTANGLE;
            // While focused, the border is 1 wide in Palette.ACCENT at 0.7 alpha. Otherwise it is 0 wide in
            // ColorValues.TRANSPARENT.
            Modifier boxModifier = BorderModifiers.border(BackgroundModifiers.background(imageModifier, cardColor, rectangle), ((Boolean) focused.getValue()).booleanValue() ? 1.0F : 0.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValues.copy(Palette.ACCENT, 0.7F) : ColorValues.TRANSPARENT, shape);
            Alignment boxAlignment = Alignments.TOP_START;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxContentModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocals);
            NodeUpdater.updateKeyHash(boxHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, boxContentModifier);
            // Wide cards prefer the backdrop image and fall back to the poster.
            String imageUrl;
            // The assignment happens inside the condition. A wide item with a null backdropUrl,
            // and every narrow item, ends up with posterUrl.
            if (!wide || (imageUrl = item.backdropUrl()) == null) {
                imageUrl = posterUrl;
            }
            // Nothing is drawn when imageUrl is null or StringsKt.isBlank returns true for it, so the dark box
            // shows bare. The key 161478105 is shared by all three empty branches in this method.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                composer.startReplaceGroup(197234745);
                ContentLoader.load(imageUrl, item.title(), SizeModifiers.FILL_MAX_SIZE, null, ScaleModes.DEFAULT, composer, 1573248, 4024);
            } else {
                composer.startReplaceGroup(161478105);
            }
            composer.endGroup(false);
            if (showProgress) {
                long position = item.position();
                // Progress bar only for partly watched items that are not trailers.
                if (duration > 0L && position > 0L && !Intrinsics.areEqual(item.type(), "trailer")) {
                    composer.startReplaceGroup(197522022);
                    Alignment progressAlignment = Alignments.BOTTOM_START;
                    // The track is 3 high, placed by Alignments.BOTTOM_START across the card, and uses ColorValues.BLACK at 0.45
                    // alpha.
                    Modifier trackModifier = BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(BoxScopeInstance.INSTANCE.align(base, progressAlignment), 1.0F), 3.0F), ColorValues.copy(ColorValues.BLACK, 0.45F), rectangle);
                    MeasurePolicy trackPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
                    int trackHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap trackLocals = composer.getCurrentCompositionLocalMap();
                    Modifier trackContentModifier = ComposedModifierKt.materializeModifier(composer, trackModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setPolicy, trackPolicy);
                    NodeUpdater.set(composer, setLocalMap, trackLocals);
                    NodeUpdater.updateKeyHash(trackHash, composer, setKeyHash, composer, reuseKeyHash);
                    NodeUpdater.set(composer, setModifier, trackContentModifier);
                    // The cast makes this a float division. Position 30 over duration 120 gives
                    // 0.25 instead of the 0 that long division would give. coerceIn takes 0.02 and
                    // 1.0 as the limits, so 1 over 1000 (0.001) and 150 over 120 (1.25) fall
                    // outside them. The duration > 0 check above keeps this from dividing by zero.
                    BoxKt.Box(BackgroundModifiers.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(base, RangesKt.coerceIn((float) position / duration, 0.02F, 1.0F)), 1.0F), Palette.ACCENT, rectangle), composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.startReplaceGroup(161478105);
                }
            } else {
                composer.startReplaceGroup(161478105);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.Spacer(composer, SizeModifiers.height(base, 7.0F));
            String title = item.title();
            // A null title is shown as "". The text is ColorValues.WHITE while focused and Palette.MUTED otherwise.
            Texts.label(title == null ? "" : title, null, ((Boolean) focused.getValue()).booleanValue() ? ColorValues.WHITE : Palette.MUTED, TextUnitKt.getSp(12), null,
                    null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentCardRestart(item, wide, showProgress, modifier, onClick, changed);
        }
    }

    /**
     * The profile header has a focus-ringed avatar, the name, Kids and PIN badges, three action
     * buttons, a separate Cambiar perfil row and an optional status line. Arrow-key focus is
     * chained through the AvatarFocusProperties and HeaderButtonFocusProperties blocks that link avatarFocus, pinFocus, switchFocus and
     * belowFocus.
     */
    public static final void ProfileHeader(Profile profile, String name, String statusMessage, FocusRequester avatarFocus, FocusRequester pinFocus, FocusRequester switchFocus, FocusRequester belowFocus, Function0 onAvatarClick, Function0 onEditName, Function0 onChangePin,
            Function0 onCustomizeAvatar, Function0 onSwitchProfile, ComposerWrapper composer, int changed) {
        composer.startRestartGroup(-640225797);
        // The bits are profile 4/2, name 32/16, statusMessage 256/128, avatarFocus 2048/1024,
        // onAvatarClick 8388608/4194304, onEditName 67108864/33554432 and onChangePin
        // 536870912/268435456. pinFocus, switchFocus and belowFocus add no bit.
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changed(name) ? 32 : 16) | (composer.changed(statusMessage) ? 256 : 128) | (composer.changed(avatarFocus) ? 2048 : 1024)
                | (composer.changedInstance(onAvatarClick) ? 8388608 : 4194304) | (composer.changedInstance(onEditName) ? 67108864 : 33554432) | (composer.changedInstance(onChangePin) ? 536870912 : 268435456);
        // onCustomizeAvatar (4/2) and onSwitchProfile (32/16) spill into a second word, because
        // the first word is full.
        int dirty1 = (composer.changedInstance(onCustomizeAvatar) ? 4 : 2) | (composer.changedInstance(onSwitchProfile) ? 32 : 16);
        // The second word counts as unchanged only when (dirty1 & 0x13) equals 2|16 = 18.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18)) {
            Modifier base = Modifier.Companion;
            Modifier headerModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 48.0F, 0.0F, 11);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            Function2 setLocalMap = NodeOps.SET_LOCALS;
            NodeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = NodeOps.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHash, setKeyHash);
            Function1 reuseKeyHash = NodeOps.REUSED_NODE_CHECK;
            NodeUpdater.reconcile(composer, reuseKeyHash);
            Function2 setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, columnModifier);
            Object sourceValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (sourceValue == empty ? InteractionSources.newRemembered(composer) : sourceValue);
            State focused = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            Modifier focusTarget = FocusRequesterModifierKt.focusRequester(base, avatarFocus);
            Object avatarFocusProperties = composer.rememberedValue();
            if (avatarFocusProperties == empty) {
                // The focus properties AvatarFocusProperties(pinFocus, 4) are built only while the slot is empty.
                // They are attached to the avatarFocus target.
                avatarFocusProperties = new AvatarFocusProperties(pinFocus, 4);
                composer.updateRememberedValue(avatarFocusProperties);
            }
            Modifier withFocusProperties = FocusPropertiesKt.focusProperties(focusTarget, (Function1) avatarFocusProperties);
            // True when onAvatarClick's bits are exactly 8388608, and only then is the EditorKeyHandler(3,
            // onAvatarClick) key handler rebuilt. The avatar box has no clickable, so
            // onAvatarClick is reached only through this handler.
            int avatarClickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object avatarKeyHandler = composer.rememberedValue();
            if (avatarClickChanged != 0 || avatarKeyHandler == empty) {
                avatarKeyHandler = new EditorKeyHandler(3, onAvatarClick);
                composer.updateRememberedValue(avatarKeyHandler);
            }
            // While focused, the ring is 3 wide in ColorValues.WHITE around corner 22, with 3 more on the
            // outside. Unfocused, both are 0 and the color is ColorValues.TRANSPARENT.
            Modifier avatarModifier = PaddingModifiers.padding(BorderModifiers.border(FocusableModifiers.focusable(KeyInputModifiers.onPreviewKeyEvent(withFocusProperties, (Function1) avatarKeyHandler), interactionSource, 1),
                    ((Boolean) focused.getValue()).booleanValue() ? 3.0F : 0.0F,
                    ((Boolean) focused.getValue()).booleanValue() ? ColorValues.WHITE : ColorValues.TRANSPARENT, RoundedCornerShapes.RoundedCornerShape(22.0F)),
                    ((Boolean) focused.getValue()).booleanValue() ? 3.0F : 0.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocalMap, boxLocals);
            NodeUpdater.updateKeyHash(boxHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, boxModifier);
            // dirty & 0xe passes only profile's bits down.
            ProfileAvatarLarge(profile, composer, dirty & 0xe);
            composer.endGroup(true);
            Spacers.Spacer(composer, SizeModifiers.height(base, 12.0F));
            // dirty >> 3 & 0xe maps name's 16/32 to 2/4 for the text call.
            Texts.label(name, null, ColorValues.WHITE, TextUnitKt.getSp(24), FontWeights.BOLD, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x1b0d80, 0, 130962);
            xg badgeSpacing = new xg(8.0F, new tg(0));
            Alignment.Vertical rowAlignment = Alignments.CENTER_VERTICALLY;
            MeasurePolicy badgeRowPolicy = RowKt.rowMeasurePolicy(badgeSpacing, rowAlignment, composer, 54);
            int badgeRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap badgeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, badgeRowPolicy);
            NodeUpdater.set(composer, setLocalMap, badgeRowLocals);
            NodeUpdater.updateKeyHash(badgeRowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, badgeRowModifier);
            // The Kids and PIN badges are independent, so a profile can show both, one or neither.
            // Both empty branches use key 1719216065.
            if (profile.isKids) {
                composer.startReplaceGroup(1737583658);
                Texts.label("Kids", null, Palette.ACCENT, TextUnitKt.getSp(13), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                        0, 131026);
            } else {
                composer.startReplaceGroup(1719216065);
            }
            composer.endGroup(false);
            if (profile.hasPin) {
                composer.startReplaceGroup(1737734566);
                Texts.label("PIN", null, Palette.MUTED, TextUnitKt.getSp(13), FontWeights.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070,
                        0, 131026);
            } else {
                composer.startReplaceGroup(1719216065);
            }
            composer.endGroup(false);
            composer.endGroup(true);
            Spacers.Spacer(composer, SizeModifiers.height(base, 18.0F));
            MeasurePolicy actionRowPolicy = RowKt.rowMeasurePolicy(new xg(12.0F, new tg(0)), rowAlignment, composer, 54);
            int actionRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap actionRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, actionRowPolicy);
            NodeUpdater.set(composer, setLocalMap, actionRowLocals);
            NodeUpdater.updateKeyHash(actionRowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, actionRowModifier);
            // dirty >> 21 & 0x70 maps onEditName's 33554432/67108864 to 16/32.
            SettingsControls.SettingsButton("\u270e  Editar nombre", onEditName, null, false, null, composer, dirty >> 21 & 0x70 | 6, 28);
            // True when avatarFocus's bits are 2048. Only then is HeaderButtonFocusProperties(avatarFocus, switchFocus, 2)
            // rebuilt for the PIN button.
            int avatarFocusChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object pinFocusProperties = composer.rememberedValue();
            if (avatarFocusChanged != 0 || pinFocusProperties == empty) {
                pinFocusProperties = new HeaderButtonFocusProperties(avatarFocus, switchFocus, 2);
                composer.updateRememberedValue(pinFocusProperties);
            }
            // pinFocus is attached to this button. dirty >> 24 & 0x70 maps onChangePin's
            // 268435456/536870912 to 16/32.
            SettingsControls.SettingsButton("Cambiar PIN", onChangePin, FocusPropertiesKt.focusProperties(base, (Function1) pinFocusProperties), false, pinFocus, composer, dirty >> 24 & 0x70 | 0x6006, 8);
            // dirty1 << 3 & 0x70 shifts onCustomizeAvatar's 2/4 up to 16/32.
            SettingsControls.SettingsButton("Personalizar avatar", onCustomizeAvatar, null, false, null, composer, dirty1 << 3 & 0x70 | 6, 28);
            composer.endGroup(true);
            Spacers.Spacer(composer, SizeModifiers.height(base, 14.0F));
            MeasurePolicy switchRowPolicy = RowKt.rowMeasurePolicy(new xg(12.0F, new tg(0)), rowAlignment, composer, 54);
            int switchRowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap switchRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier switchRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, switchRowPolicy);
            NodeUpdater.set(composer, setLocalMap, switchRowLocals);
            NodeUpdater.updateKeyHash(switchRowHash, composer, setKeyHash, composer, reuseKeyHash);
            NodeUpdater.set(composer, setModifier, switchRowModifier);
            Object switchFocusProperties = composer.rememberedValue();
            if (switchFocusProperties == empty) {
                // HeaderButtonFocusProperties(pinFocus, belowFocus, 3) is built once, while the slot is empty. It links
                // the switch button to the PIN button and to what sits below.
                switchFocusProperties = new HeaderButtonFocusProperties(pinFocus, belowFocus, 3);
                composer.updateRememberedValue(switchFocusProperties);
            }
            // dirty1 & 0x70 keeps onSwitchProfile's 16/32 in place.
            SettingsControls.SettingsButton("Cambiar perfil", onSwitchProfile, FocusPropertiesKt.focusProperties(base, (Function1) switchFocusProperties), true, switchFocus, composer, dirty1 & 0x70 | 0x6c06, 0);
            composer.endGroup(true);
            // A null statusMessage draws nothing. A non-null one adds a 10 spacer and the text.
            if (statusMessage == null) {
                composer.startReplaceGroup(-948527804);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-948527803);
                Spacers.Spacer(composer, SizeModifiers.height(base, 10.0F));
                Texts.label(statusMessage, null, Palette.ACCENT, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileHeaderRestart(profile, name, statusMessage, avatarFocus, pinFocus, switchFocus, belowFocus, onAvatarClick, onEditName, onChangePin, onCustomizeAvatar, onSwitchProfile, changed);
        }
    }

    /**
     * A titled row of content items. It shows emptyMessage when items is empty, and otherwise a
     * horizontal list whose items come from ContentRowCards, with remove callbacks chosen by the row title.
     */
    public static final void ContentRowSection(String rowId, String title, List items, String emptyMessage, FocusRequester focusRequester, FocusRequester entryFocus, String focusedItemId, Function1 onOpen, Function1 onRemoveWatched,
            Function1 onRemoveContinue, ComposerWrapper composer, int changed) {
        // Defaults to the caller's requester. It is replaced below only when that is null.
        FocusRequester rowFocus = focusRequester;
        composer.startRestartGroup(1623083250);
        // The bits are title 32/16, items 256/128, emptyMessage 2048/1024, focusRequester
        // 16384/8192, entryFocus 131072/65536, focusedItemId 1048576/524288, onOpen 8388608,
        // onRemoveWatched 67108864 and onRemoveContinue 536870912. rowId has no bit and the mask
        // leaves out its slot, so rowId only reaches ContentRowSectionRestart.
        int dirty = changed | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(items) ? 256 : 128) | (composer.changed(emptyMessage) ? 2048 : 1024) | (composer.changed(focusRequester) ? 16384 : 8192)
                | (composer.changed(entryFocus) ? 131072 : 65536) | (composer.changed(focusedItemId) ? 1048576 : 524288) | (composer.changedInstance(onOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onRemoveWatched) ? 67108864 : 33554432) | (composer.changedInstance(onRemoveContinue) ? 536870912 : 268435456);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492491) != 306783376)) {
            // Matching ignores case, so "VISTE" also counts as the watched row. These strings
            // match the homeRows titles.
            boolean isWatchedRow = title.equalsIgnoreCase("Viste");
            boolean isContinueRow = title.equalsIgnoreCase("Continuar viendo");
            Object empty = ComposeSentinels.EMPTY;
            // With a null focusRequester, the row uses its own requester from the slot, created by
            // tp0.e when the slot is empty.
            if (focusRequester == null) {
                composer.startReplaceGroup(532098707);
                Object focusValue = composer.rememberedValue();
                rowFocus = (FocusRequester) (focusValue == empty ? FocusRequesters.newRemembered(composer) : focusValue);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(709900577);
                composer.endGroup(false);
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
            NodeUpdater.set(composer, hashCode, NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnModifier);
            Texts.label(title, null, ColorValues.WHITE, TextUnitKt.getSp(19), FontWeights.SEMI_BOLD, FontFamilies.Default, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x1b0d80, 0, 130962);
            Spacers.Spacer(composer, SizeModifiers.height(base, 10.0F));
            // dirty >> 9 & 0xe maps emptyMessage's 1024/2048 to 2/4. An empty list never builds
            // ContentRowCards.
            if (items.isEmpty()) {
                composer.startReplaceGroup(-1969287282);
                Texts.label(emptyMessage, null, Palette.MUTED, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 9 & 0xe | 0xd80, 0, 131058);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1969145209);
                xg itemSpacing = new xg(14.0F, new tg(0));
                PaddingValues rowPadding = PaddingModifiers.paddingValuesEnd(0.0F, 11);
                // title and emptyMessage are not part of this check, but every input captured by
                // ContentRowCards is. The bit tests follow the layout above: for example, (dirty & 0x70000) ==
                // 131072 means entryFocus reported a change.
                boolean contentChanged = composer.changedInstance(items) | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | composer.changed(rowFocus)
                        | composer.changed(isWatchedRow) | composer.changed(isContinueRow) | (dirty & 0xe000000) == 67108864
                        | (dirty & 0x70000000) == 536870912 | (dirty & 0x1c00000) == 8388608;
                Object rowContent = composer.rememberedValue();
                if (contentChanged || rowContent == empty) {
                    rowContent = new ContentRowCards(items, entryFocus, focusedItemId, rowFocus, isWatchedRow, isContinueRow, onRemoveWatched, onRemoveContinue, onOpen);
                    composer.updateRememberedValue(rowContent);
                }
                // Uses spacing 14 between items and PaddingModifiers.paddingValuesEnd(0.0F, 11) padding.
                LazyRows.LazyRow(null, null, rowPadding, itemSpacing, null, null, false, null, (Function1) rowContent, composer, 24960, 491);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRowSectionRestart(rowId, title, items, emptyMessage, focusRequester, entryFocus, focusedItemId, onOpen, onRemoveWatched, onRemoveContinue, changed);
        }
    }

    /**
     * The root profile editor screen. It keeps the editable profile, the settings, the name draft
     * and saved name, the editor flags, the status text and a refresh counter, all reseeded when
     * the profile id changes. It then builds the visible sorted home rows and passes everything,
     * with six focus requesters, to ProfileEditorContent inside AppScaffold.
     */
    public static final void ProfileEditorScreen(Profile profile, HomeRowsStore rowsStore, ProfileSettingsStore settingsStore, AvatarStore avatarStore, Function1 loadWatched, Function1 loadContinue, Function1 loadRows, String message, String detail, Function2 onLabels,
            Function1 onNavigate, Function1 onOpen, Function1 onSection, Function0 onSwitchProfile, Function0 onBack, ComposerWrapper composer, int changed) {
        // These are read before composer.startRestartGroup, so a null profile fails here.
        String profileName = profile.name;
        String profileId = profile.id;
        composer.startRestartGroup(-1936506321);
        int dirty = changed | (composer.changedInstance(profile) ? 4 : 2) | (composer.changedInstance(rowsStore) ? 32 : 16) | (composer.changedInstance(settingsStore) ? 256 : 128) | (composer.changedInstance(avatarStore) ? 2048 : 1024)
                | (composer.changedInstance(loadWatched) ? 16384 : 8192) | (composer.changedInstance(loadContinue) ? 131072 : 65536) | (composer.changedInstance(loadRows) ? 1048576 : 524288)
                | (composer.changed(message) ? 8388608 : 4194304) | (composer.changed(detail) ? 67108864 : 33554432) | (composer.changedInstance(onLabels) ? 536870912 : 268435456);
        // 0x6c00 sets both bits for onSwitchProfile (1024 and 2048) and for onBack (8192
        // and 16384). Against the 0x2493 mask only 1024 and 8192 remain, which are their unchanged
        // values, so neither lambda counts as changed. For example, with the other three lambdas
        // unchanged, 2|16|128|1024|8192 = 9362.
        int dirty1 = 0x6c00 | (!composer.changedInstance(onNavigate) ? 2 : 4) | (composer.changedInstance(onOpen) ? 32 : 16) | (!composer.changedInstance(onSection) ? 128 : 256);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            // onBack is handed to BackHandler with false before any state slot is read.
            BackHandlerKt.BackHandler(false, onBack, composer, 48, 0);
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposeSentinels.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createCompositionCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Every state through refreshKey uses this profile-id check, so a new id resets them
            // together. The profile state starts as profile, the settings their defaults, both names
            // the profile name, every editor flag false, the status null and the counter 0.
            boolean profileKeyChanged = composer.changed(profileId);
            Object profileValue = composer.rememberedValue();
            if (profileKeyChanged || profileValue == empty) {
                profileValue = SnapshotStateKt.mutableStateOf(profile, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(profileValue);
            }
            MutableState profileState = (MutableState) profileValue;
            boolean settingsKeyChanged = composer.changed(profileId);
            Object settingsValue = composer.rememberedValue();
            if (settingsKeyChanged || settingsValue == empty) {
                EmptyList noEntries = EmptyList.INSTANCE;
                // The fresh settings hold true, two EmptyList entries and the default homeRows, all
                // four visible.
                settingsValue = SnapshotStateKt.mutableStateOf(new ProfileSettingsState(true, noEntries, noEntries, ProfileScreenContent.homeRows), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(settingsValue);
            }
            MutableState settingsState = (MutableState) settingsValue;
            boolean nameKeyChanged = composer.changed(profileId);
            Object nameValue = composer.rememberedValue();
            if (nameKeyChanged || nameValue == empty) {
                nameValue = SnapshotStateKt.mutableStateOf(profileName, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nameValue);
            }
            MutableState nameDraft = (MutableState) nameValue;
            boolean nameEditorKeyChanged = composer.changed(profileId);
            Object nameEditorValue = composer.rememberedValue();
            if (nameEditorKeyChanged || nameEditorValue == empty) {
                nameEditorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(nameEditorValue);
            }
            MutableState showNameEditor = (MutableState) nameEditorValue;
            boolean savedNameKeyChanged = composer.changed(profileId);
            Object savedNameValue = composer.rememberedValue();
            if (savedNameKeyChanged || savedNameValue == empty) {
                savedNameValue = SnapshotStateKt.mutableStateOf(profileName, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(savedNameValue);
            }
            MutableState savedName = (MutableState) savedNameValue;
            boolean pinEditorKeyChanged = composer.changed(profileId);
            Object pinEditorValue = composer.rememberedValue();
            if (pinEditorKeyChanged || pinEditorValue == empty) {
                pinEditorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pinEditorValue);
            }
            MutableState showPinEditor = (MutableState) pinEditorValue;
            boolean avatarEditorKeyChanged = composer.changed(profileId);
            Object avatarEditorValue = composer.rememberedValue();
            if (avatarEditorKeyChanged || avatarEditorValue == empty) {
                avatarEditorValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(avatarEditorValue);
            }
            MutableState showAvatarEditor = (MutableState) avatarEditorValue;
            boolean statusKeyChanged = composer.changed(profileId);
            Object statusValue = composer.rememberedValue();
            if (statusKeyChanged || statusValue == empty) {
                statusValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusValue);
            }
            MutableState statusText = (MutableState) statusValue;
            boolean refreshKeyChanged = composer.changed(profileId);
            Object refreshValue = composer.rememberedValue();
            if (refreshKeyChanged || refreshValue == empty) {
                refreshValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(refreshValue);
            }
            MutableState refreshKey = (MutableState) refreshValue;
            LazyListState listState = LazyListStates.rememberLazyListState(composer);
            Object avatarFocusValue = composer.rememberedValue();
            // The six focus requesters have no key, so they are not recreated when the profile id
            // changes.
            FocusRequester avatarFocus = (FocusRequester) (avatarFocusValue == empty ? FocusRequesters.newRemembered(composer) : avatarFocusValue);
            Object pinButtonFocusValue = composer.rememberedValue();
            FocusRequester pinButtonFocus = (FocusRequester) (pinButtonFocusValue == empty ? FocusRequesters.newRemembered(composer) : pinButtonFocusValue);
            Object switchProfileFocusValue = composer.rememberedValue();
            FocusRequester switchProfileFocus = (FocusRequester) (switchProfileFocusValue == empty ? FocusRequesters.newRemembered(composer) : switchProfileFocusValue);
            Object rowsFocusValue = composer.rememberedValue();
            FocusRequester rowsFocus = (FocusRequester) (rowsFocusValue == empty ? FocusRequesters.newRemembered(composer) : rowsFocusValue);
            Object nameFieldFocusValue = composer.rememberedValue();
            FocusRequester nameFieldFocus = (FocusRequester) (nameFieldFocusValue == empty ? FocusRequesters.newRemembered(composer) : nameFieldFocusValue);
            Object pinFieldFocusValue = composer.rememberedValue();
            FocusRequester pinFieldFocus = (FocusRequester) (pinFieldFocusValue == empty ? FocusRequesters.newRemembered(composer) : pinFieldFocusValue);
            // Visible rows only, sorted for display.
            Iterable rows = ((ProfileSettingsState) settingsState.getValue()).rows;
            ArrayList visibleRows = new ArrayList<>();
            for (Object row : rows) {
                if (((HomeRowConfig) row).visible) {
                    visibleRows.add(row);
                }
            }
            // The hidden rows are already dropped before hy.B0 sorts with HomeRowOrder(22). For example,
            // hiding "Viste" leaves three rows to sort.
            List sortedRows = hy.B0(visibleRows, new HomeRowOrder(22));
            // The FetchCoroutine block is rebuilt when loadWatched, loadContinue, loadRows or the
            // settingsState object changes. profileId is the key passed with it to Effects.LaunchedEffect.
            boolean loadChanged = composer.changedInstance(loadWatched) | composer.changedInstance(loadContinue) | composer.changedInstance(loadRows) | composer.changed(settingsState);
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new FetchCoroutine(loadWatched, loadContinue, loadRows, settingsState, null);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.LaunchedEffect(composer, (Function2) loadEffect, profileId);
            // The scaffold gets the current draft from nameDraft, not savedName, so the header
            // name follows unsaved edits.
            String currentName = (String) nameDraft.getValue();
            Profile currentProfile = (Profile) profileState.getValue();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(527498602, true,
                    new ProfileEditorContent(message, listState, showNameEditor, showPinEditor, showAvatarEditor, refreshKey, detail, sortedRows, settingsState, profileState, nameDraft, statusText, savedName, onSwitchProfile, coroutineScope, rowsStore, profile, settingsStore, avatarStore, onOpen,
                    onNavigate, onLabels, avatarFocus, pinButtonFocus, pinFieldFocus, switchProfileFocus, rowsFocus, nameFieldFocus), composer, 54);
            // dirty1 << 3 & 0x1c00 moves onSection's 128/256 to 1024/2048. 0x6180 adds fixed
            // flags.
            ScaffoldViews.AppScaffold(currentName, currentProfile, AppSection.Settings, onSection, content, composer, dirty1 << 3 & 0x1c00 | 0x6180);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProfileEditorRestart(profile, rowsStore, settingsStore, avatarStore, loadWatched, loadContinue, loadRows, message, detail, onLabels, onNavigate, onOpen, onSection, onSwitchProfile, onBack, changed);
        }
    }

    // Bumps an int counter state by one.
    public static final void increment(MutableState counter) {
        // The counter must hold a Number, or the cast throws. At Integer.MAX_VALUE the + 1 wraps
        // to Integer.MIN_VALUE.
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
    }
}

/*
 * Builds an on-screen keyboard in Compose. buildKeyRows produces rows of KeyModel, and
 * renderKeyboardRows lays them out as a column of rows. Each key gets a focus requester, key-event
 * handlers and a click handler, and is drawn through renderKey and renderFocusableKey, which draws
 * a box that scales and changes colour while focused or hovered. findClosestIndex reads the same
 * kind of per-row key-centre grid that renderKeyboardRows remembers. Each composable brackets its
 * work in a restart group and, on exit, stores in the returned scope an action holding its
 * arguments. The remaining static helpers pack floats into longs, compute RecyclerView scrollbar
 * offset, extent and range, and check XmlPullParser attributes and tags.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.RecyclerView.State;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;

public abstract class KeyboardLayout {
   /**
    * Draws one key as a box 34 high and keyModel.width wide. Focus and click behaviour come from
    * renderFocusableKey, called with fixed colours, a 1.08 focus scale and a content lambda built
    * from the key model.
    */
   public static final void renderKey(KeyModel keyModel, Modifier modifier, Function0 callback, ComposerWrapper composer, int changed) {
      composer.startRestartGroup(-723016705);
      // Each argument adds a larger value when the composer sees a change and a smaller one when
      // not: 4 or 2 for keyModel, 32 or 16 for modifier, 256 or 128 for callback.
      int flags = changed | (composer.changed(keyModel) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | (composer.changedInstance(callback) ? 256 : 128);
      // 147 keeps bit 1 and the three "unchanged" values 2, 16 and 128, so the body is skipped
      // only when all three arguments read unchanged and bit 1 is clear. A changed keyModel puts 4
      // in place of 2, so the masked value cannot be 146 and the key is redrawn.
      if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
         // The flags argument shifts the callback's 256/128 bits six places left into
         // renderFocusableKey's onClick slot (16384/8192, kept by 57344). It also sets both bits
         // of the bgColor, focusedBgColor, focusScale and content slots: 200112 = 48 + 384 + 3072
         // + 196608.
         renderFocusableKey(
            SizeModifiers.height(SizeModifiers.width(modifier, keyModel.width), 34.0F),
            ColorValues.Color(3710791214L),
            ColorValues.Color(4293322470L),
            1.08F,
            callback,
            ComposableLambdas.rememberLambda(-1394740184, new KeyContent(10, keyModel), composer),
            composer,
            flags << 6 & 57344 | 200112
         );
      } else {
         // Nothing read as changed, so the nodes already emitted for this group are kept.
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // A non-null scope receives an action holding the same arguments and the original changed
         // value.
         scope.block = new KeyRenderAction(keyModel, modifier, callback, changed, 7);
      }
   }

   /**
    * Emits one layout node with EmptyLayoutPolicy, no children and the given modifier.
    */
   public static final void spacer(ComposerWrapper composer, Modifier modifier) {
      EmptyLayoutPolicy policy = EmptyLayoutPolicy.INSTANCE;
      int keyHash = Long.hashCode(composer.compositeKeyHash);
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion.getClass();
      Function0 factory = NodeOps.CONSTRUCTOR;
      composer.startReusableNode();
      // While inserting, a new node is made from the factory; otherwise the existing node is
      // reused, and the setters below update it.
      if (composer.inserting) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, policy);
      NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
      NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
      NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
      NodeUpdater.set(composer, keyHash, NodeOps.SET_KEY_HASH);
      composer.endGroup(true);
   }

   /**
    * Renders a clickable, focusable, hoverable box whose background, border and scale follow the
    * focus-or-hover flag, and passes that flag to content so the key's inner drawing can react.
    */
   public static final void renderFocusableKey(Modifier modifier, long bgColor, long focusedBgColor, float focusScale, Function0 onClick, ContentLambda content, ComposerWrapper composer, int changed) {
      composer.startRestartGroup(536266158);
      int flags;
      // A slot the caller already filled (nonzero under its mask) is used as given; otherwise the
      // composer is asked. The six value slots sit under masks 6, 48, 384, 3072, 24576 and 196608.
      if ((changed & 6) == 0) {
         flags = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(bgColor) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         flags |= composer.changed(focusedBgColor) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         flags |= composer.changed(focusScale)
            ? 2048
            : 1024;
      }

      if ((changed & 24576) == 0) {
         flags |= composer.changedInstance(onClick) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         flags |= composer.changedInstance(content) ? 131072 : 65536;
      }

      // 74899 gathers bit 1 and the lower "unchanged" bit of all six slots. The value equals 74898
      // only when every argument read unchanged, so any change forces execution.
      if (composer.shouldExecute(flags & 1, (flags & 74899) != 74898)) {
         Object remembered = composer.rememberedValue();
         Object empty = ComposeSentinels.EMPTY;
         // The interaction source is remembered, so the focus and hover state collected from it
         // persists across recompositions; the first pass creates it while the slot holds the
         // EMPTY marker.
         MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? InteractionSources.newRemembered(composer) : remembered);
         androidx.compose.runtime.State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
         androidx.compose.runtime.State hoveredState = CoroutineDefaults.collectHovered(interactionSource, composer);
         // Hover counts as focus, so both pointer hover and directional focus scale the key and
         // switch its colours.
         boolean focused = (Boolean) focusedState.getValue() || (Boolean) hoveredState.getValue();
         float targetScale = focused ? focusScale : 1.0F;
         // The scale animates toward focusScale while focused and back to 1.0 otherwise; from
         // renderKey that target is 1.08.
         androidx.compose.runtime.State scale = Animations.animateFloat(
            targetScale,
            CacheEntityInserter.tween(140, 2, EasingCurves.DEFAULT),
            "tvFocusScale",
            composer,
            3072,
            20
         );
         boolean invalid = composer.changed(scale) | composer.changed(focused);
         Object scaleBlock = composer.rememberedValue();
         // The graphics-layer block is rebuilt only when the animated state object or the focus
         // flag changes; otherwise the remembered lambda is reused.
         if (invalid || scaleBlock == empty) {
            scaleBlock = new ScaleModifierLambda(0, scale, focused);
            composer.updateRememberedValue(scaleBlock);
         }

         // Scale, background, border, focus, click and hover, innermost first.
         Modifier keyModifier = HoverModifiers.hoverable(
            ClickableModifiers.clickable(
               FocusableModifiers.focusable(
                  BorderModifiers.border(
                     BackgroundModifiers.background(
                        GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) scaleBlock),
                        focused ? focusedBgColor : bgColor,
                        RoundedCornerShapes.RoundedCornerShape(7.0F)
                     ),
                     focused ? 2.0F : 1.0F,
                     focused ? ColorValues.WHITE : ColorValues.copy(ColorValues.WHITE, 0.1F),
                     RoundedCornerShapes.RoundedCornerShape(7.0F)
                  ),
                  interactionSource
               ),
               interactionSource,
               false,
               onClick,
               28
            ),
            interactionSource,
            1
         );
         // A centre-aligned box policy places the content in the middle of the key.
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, keyModifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = NodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, boxPolicy);
         NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
         NodeUpdater.set(composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
         NodeUpdater.set(composer, NodeOps.SET_MODIFIER, materialized);
         // flags >> 12 & 112 moves content's 131072/65536 change bits down to 32/16 before they
         // are handed to the content call.
         content.render(focused, composer, flags >> 12 & 112);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The stored action captures the caller's changed value, not the flags computed above.
         scope.block = new FocusableKeyAction(modifier, bgColor, focusedBgColor, focusScale, onClick, content, changed, 0);
      }
   }

   /**
    * Lays out a column of rows spaced 5 apart. Each key gets its focus requester, leave handling
    * on the first key of a row, a navigation handler from RowKeyLambda and a click handler from
    * KeyClickLambda. rows is read as a list of lists of KeyModel.
    */
   public static final void renderKeyboardRows(
      List rows,
      FocusRequester charFocus,
      Function1 onChar,
      Function0 onDelete,
      Modifier modifier,
      Function0 onLeave,
      FocusRequester belowFocus,
      FocusRequester aboveFocus,
      Function0 onSearch,
      ComposerWrapper composer,
      int changed,
      int defaults
   ) {
      composer.startRestartGroup(-1860167744);
      int flags;
      if ((changed & 6) == 0) {
         flags = (composer.changedInstance(rows) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((changed & 48) == 0) {
         flags |= composer.changed(charFocus) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         flags |= composer.changedInstance(onChar) ? 256 : 128;
      }

      // onDelete's slot is read like the others. The modifier slot is then given both bits (24576)
      // without asking the composer, so a new modifier alone does not make the body run.
      int allFlags = ((changed & 3072) == 0 ? flags | (composer.changedInstance(onDelete) ? 2048 : 1024) : flags) | 24576;
      if ((changed & 196608) == 0) {
         allFlags |= composer.changedInstance(onLeave) ? 131072 : 65536;
      }

      // Bits 64, 128 and 256 of defaults mean "use the default". For the below and above
      // requesters and the search handler, that default is null.
      int belowDefault = defaults & 64;
      FocusRequester belowRequester = belowFocus;
      if (belowDefault != 0) {
         // An omitted argument gets both bits of its slot, as if it were unchanged, because its
         // null default cannot change.
         allFlags |= 1572864;
      } else if ((changed & 1572864) == 0) {
         allFlags |= composer.changed(belowFocus) ? 1048576 : 524288;
      }

      int aboveDefault = defaults & 128;
      FocusRequester aboveRequester = aboveFocus;
      if (aboveDefault != 0) {
         allFlags |= 12582912;
      } else if ((changed & 12582912) == 0) {
         allFlags |= composer.changed(aboveFocus) ? 8388608 : 4194304;
      }

      int searchDefault = defaults & 256;
      if (searchDefault != 0) {
         allFlags |= 100663296;
      } else if ((changed & 100663296) == 0) {
         allFlags |= composer.changedInstance(onSearch) ? 67108864 : 33554432;
      }

      Function0 search;
      Modifier usedModifier;
      // 38347923 holds bit 1 plus the lower bit of all nine slots, so the body runs unless every
      // slot reads unchanged.
      if (composer.shouldExecute(allFlags & 1, (allFlags & 38347923) != 38347922)) {
         if (belowDefault != 0) {
            belowRequester = null;
         }

         if (aboveDefault != 0) {
            aboveRequester = null;
         }

         search = searchDefault != 0 ? null : onSearch;
         // A changed charFocus (slot value 32) also rebuilds the requester grid, because the first
         // key's requester is charFocus itself.
         boolean rowsChanged = (allFlags & 112) == 32 | composer.changed(rows);
         Object remembered = composer.rememberedValue();
         Object empty = ComposeSentinels.EMPTY;
         // One focus requester per key; the first key reuses charFocus.
         if (rowsChanged || remembered == empty) {
            // The grid has the same shape as rows, one list per row and one requester per key, so
            // indexing focusRows with a row and key index matches rows.
            ArrayList requesterRows = new ArrayList<>(CollectionUtils.sizeOrDefault(rows));
            remembered = requesterRows;
            Iterator rowIterator = rows.iterator();
            int rowIndex = 0;
            while (rowIterator.hasNext()) {
               Object row = rowIterator.next();
               int nextRow = rowIndex + 1;
               // rowIndex can only be negative after integer overflow, and this check turns that
               // into an exception.
               if (rowIndex < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               int size = ((List) row).size();
               ArrayList requesters = new ArrayList<>(size);
               for (int keyIndex = 0; keyIndex < size; keyIndex++) {
                  FocusRequester requester;
                  // Rows of 10, 10 and 8 keys give 28 requesters: 27 new ones, with position (0,0)
                  // being charFocus.
                  if (rowIndex == 0 && keyIndex == 0) {
                     requester = charFocus;
                  } else {
                     requester = new FocusRequester();
                  }

                  requesters.add(requester);
               }

               requesterRows.add(requesters);
               rowIndex = nextRow;
            }

            composer.updateRememberedValue(remembered);
         }

         List focusRows = (List) remembered;
         boolean rowsChangedAgain = composer.changed(rows);
         Object rememberedCenters = composer.rememberedValue();
         // Horizontal center of every key, with 5 units between keys.
         if (rowsChangedAgain || rememberedCenters == empty) {
            // Centres are measured from the start of each row, in the same units as
            // KeyModel.width.
            ArrayList centerRowList = new ArrayList<>(CollectionUtils.sizeOrDefault(rows));
            rememberedCenters = centerRowList;
            for (List row : (List<List>) rows) {
               ArrayList centers = new ArrayList<>(CollectionUtils.sizeOrDefault(row));
               Iterator keyIterator = row.iterator();
               float offset = 0.0F;
               int keyIndex = 0;
               while (keyIterator.hasNext()) {
                  Object key = keyIterator.next();
                  int nextKey = keyIndex + 1;
                  if (keyIndex < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }

                  float width = ((KeyModel) key).width;
                  // Each centre lies half the key width past the running offset, and 5 is added
                  // after every key except the last, so three 34-wide keys give centres 17, 56 and
                  // 95.
                  float center = width / 2.0F + offset;
                  offset += width;
                  if (keyIndex != row.size() - 1) {
                     offset += 5.0F;
                  }

                  centers.add(new KeyOffset(center));
                  keyIndex = nextKey;
               }

               centerRowList.add(centers);
            }

            composer.updateRememberedValue(rememberedCenters);
         }

         List centerRows = (List) rememberedCenters;
         // The column spaces rows 5 apart and centres them horizontally, so rows of different
         // total width share a middle line.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(5.0F, new AlignmentLambda(0)), Alignments.CENTER_HORIZONTALLY, composer, 6);
         int keyHash = Long.hashCode(composer.compositeKeyHash);
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier base = Modifier.Companion;
         Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion.getClass();
         Function0 factory = NodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, columnPolicy);
         NodeUpdater.set(composer, NodeOps.SET_LOCALS, localMap);
         NodeUpdater.set(composer, keyHash, NodeOps.SET_KEY_HASH);
         NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
         NodeUpdater.set(composer, NodeOps.SET_MODIFIER, columnModifier);
         composer.startReplaceGroup(879402144);
         Iterator rowIterator = rows.iterator();
         int rowIndex = 0;
         while (rowIterator.hasNext()) {
            Object rowItem = rowIterator.next();
            int nextRow = rowIndex + 1;
            if (rowIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            List rowKeys = (List) rowItem;
            // Each row places its keys 5 apart and centres them vertically, matching the 5 used
            // for the remembered centres.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(5.0F, new AlignmentLambda(0)), Alignments.CENTER_VERTICALLY, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 rowFactory = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(rowFactory);
            } else {
               composer.useNode();
            }

            NodeUpdater.set(composer, NodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composer, NodeOps.SET_LOCALS, rowLocalMap);
            NodeUpdater.set(composer, rowKeyHash, NodeOps.SET_KEY_HASH);
            NodeUpdater.reconcile(composer, NodeOps.REUSED_NODE_CHECK);
            NodeUpdater.set(composer, NodeOps.SET_MODIFIER, rowModifier);
            composer.startReplaceGroup(-755598455);
            Iterator keyIterator = rowKeys.iterator();
            int keyIndex = 0;
            while (keyIterator.hasNext()) {
               Object keyItem = keyIterator.next();
               int nextKey = keyIndex + 1;
               if (keyIndex < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }

               KeyModel key = (KeyModel) keyItem;
               // Looks up the requester at the same row and key index as the key being drawn.
               FocusRequester requester = (FocusRequester) ((List) focusRows.get(rowIndex)).get(keyIndex);
               boolean firstInRow = keyIndex == 0;
               Modifier focusModifier = FocusRequesterModifierKt.focusRequester(base, requester);
               Modifier leaveModifier;
               // Only the first key of each row gets the onLeave key handler, and only when
               // onLeave is non-null.
               if (firstInRow && onLeave != null) {
                  composer.startReplaceGroup(504284964);
                  // 458752 covers onLeave's slot; a masked value of 131072 means onLeave changed,
                  // so its handler is rebuilt.
                  boolean leaveChanged = (allFlags & 458752) == 131072;
                  Object leaveBlock = composer.rememberedValue();
                  if (leaveChanged || leaveBlock == empty) {
                     leaveBlock = new SearchFocusLambda(0, onLeave);
                     composer.updateRememberedValue(leaveBlock);
                  }

                  // The navigation handler added below uses onPreviewKeyEvent, which runs before
                  // onKeyEvent handlers, so an event the navigation block consumes never reaches
                  // this leave handler.
                  leaveModifier = KeyInputModifiers.onKeyEvent(base, (Function1) leaveBlock);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1263205226);
                  composer.endGroup(false);
                  // Other keys get the plain base modifier; the empty replace group gives both
                  // branches the same group structure.
                  leaveModifier = base;
               }

               Modifier combined = focusModifier.then(leaveModifier);
               // The masks 3670016 and 29360128 test the below and above requester slots. The
               // navigation block is rebuilt whenever any value it captures changes.
               boolean navChanged = composer.changed(keyIndex) | composer.changedInstance(focusRows) | composer.changed(rowIndex)
                  | composer.changedInstance(rows) | composer.changedInstance(rowKeys) | (allFlags & 3670016) == 1048576
                  | composer.changedInstance(centerRows) | (allFlags & 29360128) == 8388608;
               Object navBlock = composer.rememberedValue();
               if (navChanged || navBlock == empty) {
                  navBlock = new RowKeyLambda(keyIndex, focusRows, rowIndex, rows, rowKeys, belowRequester, centerRows, aboveRequester);
                  composer.updateRememberedValue(navBlock);
               }

               Modifier navModifier = KeyInputModifiers.onPreviewKeyEvent(combined, (Function1) navBlock);
               // These masks test, in order, the onDelete, onSearch and onChar slots
               // captured by the click block.
               boolean clickChanged = composer.changed(key) | (allFlags & 7168) == 2048 | (allFlags & 234881024) == 67108864 | (allFlags & 896) == 256;
               Object clickBlock = composer.rememberedValue();
               if (clickChanged || clickBlock == empty) {
                  clickBlock = new KeyClickLambda(key, onDelete, search, onChar, 2);
                  composer.updateRememberedValue(clickBlock);
               }

               // Passing 0 makes renderKey ask the composer about every argument itself.
               renderKey(key, navModifier, (Function0) clickBlock, composer, 0);
               keyIndex = nextKey;
            }

            composer.endGroup(false);
            composer.endGroup(true);
            rowIndex = nextRow;
         }

         composer.endGroup(false);
         composer.endGroup(true);
         usedModifier = modifier;
      } else {
         // When the body is skipped, search keeps the argument, so the stored action carries the
         // same onSearch.
         composer.skipToGroupEnd();
         usedModifier = modifier;
         search = onSearch;
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The action receives the original changed and defaults values, so the same default
         // handling applies when it runs.
         scope.block = new RowsRenderAction(rows, charFocus, onChar, onDelete, usedModifier, onLeave, belowRequester, aboveRequester, search, changed, defaults);
      }
   }

   // Index of the key in the given row whose center is closest to targetX.
   public static final int findClosestIndex(List centerRows, int rowIdx, float targetX) {
      Collection row = (Collection) centerRows.get(rowIdx);
      // Walks indices 0 through size-1 in order; for an empty row the span has no elements and the
      // branch below is not entered.
      IndexSpanIterator iterator = (IndexSpanIterator) new IndexSpan(0, row.size() - 1, 1).iterator();
      if (iterator.hasMore) {
         int closest = iterator.nextInt();
         if (!iterator.hasMore) {
            // A one-key row returns index 0 without computing any distance.
            return closest;
         }

         float closestDistance = Math.abs(((KeyOffset) ((List) centerRows.get(rowIdx)).get(closest)).value - targetX);

         do {
            int candidate = iterator.nextInt();
            float distance = Math.abs(((KeyOffset) ((List) centerRows.get(rowIdx)).get(candidate)).value - targetX);
            // The strict comparison keeps the earlier index on ties. With centres 17, 56 and 95
            // and targetX 36.5, the first two are both 19.5 away, so 0 wins; targetX 40 gives
            // distances 23, 16 and 55, so 1 wins.
            if (Float.compare(closestDistance, distance) > 0) {
               closest = candidate;
               closestDistance = distance;
            }
         } while (iterator.hasMore);

         return closest;
      }

      // An empty row reaches this point and calls Failures.raiseEmpty.
      Failures.raiseEmpty();
      return 0;
   }

   // First float in the high 32 bits, second in the low 32 bits.
   public static final long packFloatPair(float high, float low) {
      // The low word is masked to 32 bits, so the bits of a negative float, which form a negative
      // int, do not sign-extend over the high word.
      return (long)Float.floatToRawIntBits(high) << 32 | Float.floatToRawIntBits(low) & 4294967295L;
   }

   public static ScrollInfo ifScrollable(ScrollInfo info) {
      Metrics metrics = info.metrics;
      // The metrics are refreshed before count is read; info is returned only when count is
      // positive, and ScrollInfo.EMPTY otherwise.
      metrics.refresh();
      if (metrics.count > 0) {
         return info;
      } else {
         return ScrollInfo.EMPTY;
      }
   }

   /**
    * Computes the scrollbar range covered by the laid-out children. The result is 0 when there are
    * no children or no items, or when either boundary child is null.
    */
   public static int countItemsBetween(State state, OrientationHelper orientation, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!smoothScrollbar) {
            // Without smooth scrolling, the range is the number of adapter positions from
            // startChild to endChild inclusive: positions 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
         } else {
            int extent = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            // With smooth scrolling, the range is the pixel span between the two children, capped
            // at the helper's total space.
            return Math.min(orientation.getTotalSpace(), extent);
         }
      } else {
         return 0;
      }
   }

   /**
    * Returns how far the content is scrolled, as an item count or, with smoothScrollbar, as a
    * pixel estimate. It is 0 under the same empty or null conditions as countItemsBetween.
    */
   public static int computeScrollOffset(State state, OrientationHelper orientation, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
         int itemsBefore;
         if (reverseLayout) {
            // In reverse layout, the items before the view are those after the highest visible
            // position: 100 items with a maximum position of 14 give 85.
            itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
         } else {
            itemsBefore = Math.max(0, minPosition);
         }

         if (!smoothScrollbar) {
            return itemsBefore;
         } else {
            // The average pixel size per visible item is multiplied by itemsBefore, and then the
            // distance from startChild's start to the padded start is added. With positions 10 to
            // 14 spanning -20 to 480, each item is 100 px, so with zero padding the result is 1000
            // + (0 - (-20)) = 1020.
            return Math.round(itemsBefore * ((float)Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) + (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
         }
      } else {
         return 0;
      }
   }

   /**
    * Returns the scrollbar's total size as the item count or, with smoothScrollbar, as the average
    * visible item size times the item count. It is 0 under the same conditions as the two methods
    * above.
    */
   public static int computeScrollExtent(State state, OrientationHelper orientation, View startChild, View endChild, LayoutManager layoutManager, boolean smoothScrollbar) {
      if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
         if (!smoothScrollbar) {
            return state.getItemCount();
         } else {
            int laidOutSpace = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
            int laidOutItems = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            // The cast truncates: 500 px over 5 visible items with 100 items in total gives 10000.
            return (int)((float)laidOutSpace / laidOutItems * state.getItemCount());
         }
      } else {
         return 0;
      }
   }

   /**
    * Returns the value of the first attribute whose name equals name exactly, or null when none
    * matches.
    */
   public static String getAttributeValue(XmlPullParser parser, String name) {
      final int count = parser.getAttributeCount();

      for (int i = 0; i < count; i++) {
         if (parser.getAttributeName(i).equals(name)) {
            return parser.getAttributeValue(i);
         }
      }

      return null;
   }

   /**
    * The value is narrowed to float before packing, so precision beyond float is lost; the high
    * word is 1, since 4294967296 is 1 << 32.
    */
   public static final long doubleToPackedLong(double value) {
      return packLongAndFloat(4294967296L, (float)value);
   }

   /**
    * Ints above 2^24 can round, so 16777217 packs the same as 16777216; the high word is 1, as in
    * doubleToPackedLong.
    */
   public static final long intToPackedLong(int value) {
      return packLongAndFloat(4294967296L, (float)value);
   }

   public static boolean isEndTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      // The event type is checked first, so getName is only reached on an end tag, where the
      // parser reports the tag's name.
      return parser.getEventType() == XmlPullParser.END_TAG && parser.getName().equals(name);
   }

   public static boolean isStartTagNamed(XmlPullParser parser, String name) throws XmlPullParserException {
      return parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals(name);
   }

   public static final long packLongAndFloat(long high, float low) {
      // high is ORed in, so any low 32 bits it carries merge with the float bits; with high = 1 <<
      // 32 and low = 1.0F, the result is 0x13F800000.
      long packed = high | Float.floatToRawIntBits(low) & 4294967295L;
      return packed;
   }

   public static final List buildKeyRows(boolean languageEs) {
      // There are five rows: digits, three letter rows and a bottom row. With 34-wide keys and
      // spacing 5, a ten-key row is 385 wide, the same as the single space key. The zxcvbnm row
      // with its 67-wide delete key is 340 wide, and the two-key bottom row is 245 + 5 + 130 =
      // 380.
      return CollectionsKt.listOf(
         new List[]{
            buildCharKeys("1234567890"),
            buildCharKeys("qwertyuiop"),
            buildCharKeys("asdfghjklñ"),
            ListOps.plusElement(buildCharKeys("zxcvbnm"), new KeyModel("⌫", "DEL", 67.0F)),
            languageEs
               ? CollectionsKt.listOf(new KeyModel[]{new KeyModel("ESPACIO", " ", 245.0F), new KeyModel("Buscar", "SUBMIT", 130.0F)})
               : CollectionsKt.listOf(new KeyModel("ESPACIO", " ", 385.0F))
         }
      );
   }

   public static final ArrayList buildCharKeys(String chars) {
      ArrayList keys = new ArrayList<>(chars.length());

      for (int index = 0; index < chars.length(); index++) {
         char character = chars.charAt(index);
         // Each char becomes one key that uses the char for both strings and a width of 34; a
         // character outside the basic plane would become two keys.
         keys.add(new KeyModel(String.valueOf(character), String.valueOf(character), 34.0F));
      }

      return keys;
   }
}

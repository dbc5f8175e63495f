/*
 * Composes each inline content item of an annotated text as its own layout node and hands that
 * item's slice of plain text to the item's composable. The loop runs inside a restart group. When
 * the composer returns a scope, the scope gets a block built from the same text, list and change
 * flags, so the whole call can be re-run on recomposition.
 */
package app.ui;

import java.util.List;

import annotated.AnnotatedText;
import annotated.InlineContentRange;

import collections.EmptyList;
import factories.NodeFactory;
import kotlin.jvm.functions.Function3;
import lambdas.ComposableLambda;
import layouthelpers.LayoutHelpers;
import pairs.NicknameProfileState;
import runtime.Composer;
import app.sets.ComposerImpl;
import runtime.LocalMap;
import app.sets.ScopeUpdateScope;
import runtime.UiApplier;
import setters.KeyHashSetter;
import app.ui.compose5.ComposeSlotLambda;
import slots.InlineMeasurePolicy;
import ui.EmptyModifier;
import uinode.NodeSetters;

public abstract class InlineContentRenderer {

    /**
     * A pair of two empty lists, usable as the value when a text has no inline content.
     */
    public static final NicknameProfileState inlineContentMap = new NicknameProfileState(
            EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void RenderInlineContents(final AnnotatedText text, List inlineContents, Composer composer, final int changed) {
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
       kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inlineContents, "inlineContents");
       final ComposerImpl composerImpl = (ComposerImpl)composer;
       composerImpl.startRestartGroup(-1794596951);
       // The size is read once, so the list must not change while the loop runs. An empty list
       // composes nothing but still opens and closes the restart group.
       int size = inlineContents.size();
       Integer zero = 0;

       for (int index = 0; index < size; ++index) {
          // Each element must be an InlineContentRange whose item is a three-argument composable
          // taking the text, the composer and the change flags; otherwise these casts fail with
          // ClassCastException.
          final InlineContentRange range = (InlineContentRange) inlineContents.get(index);
          Function3 content = (Function3) range.item;
          InlineMeasurePolicy measurePolicy = InlineMeasurePolicy.INSTANCE;

          // Each inline item gets its own layout node
          composerImpl.startReplaceableGroup(-1323940314);
          EmptyModifier modifier = EmptyModifier.INSTANCE;
          int keyHash = composerImpl.compoundKeyHash;
          LocalMap localMap = composerImpl.currentCompositionLocalMap();
          NodeFactory factory = NodeSetters.constructor;
          ComposableLambda skippableContent = androidx.compose.ui.layout.a_2.l(modifier);
          // Node creation needs a UiApplier; under any other applier the method stops here with an
          // exception instead of building a node.
          if (!(composerImpl.applier instanceof UiApplier)) {
             com.bumptech.glide.c_2.T();
             throw null;
          }
          composerImpl.startReusableNode();
          // While inserting, a fresh node is created from the factory; on recomposition the node
          // already in the slot table is reused.
          if (composerImpl.inserting) {
             composerImpl.createNode(factory);
          } else {
             composerImpl.useNode();
          }
          com.bumptech.glide.d_2.O(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
          com.bumptech.glide.d_2.O(composerImpl, localMap, NodeSetters.setLocalMap);
          KeyHashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
          // The key hash is written only when the node is new or its remembered hash differs,
          // which avoids a redundant write on every recomposition.
          if (composerImpl.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
             LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
          }
          LayoutHelpers.materializeContent(composerImpl, skippableContent, composerImpl, zero, 2058660585);

          // The content gets only the characters from range.start up to but excluding range.end; a
          // range of 3 to 7 over "Hello world" gives "lo w".
          content.invoke(
              text.subSequence(
                  range.start, range.end
              ).text, composerImpl, zero);
          // These three end calls close this item's groups in reverse order of opening, so each
          // item stays a separate node before the next iteration starts.
          composerImpl.end(false);
          composerImpl.end(true);
          composerImpl.end(false);
       }

       ScopeUpdateScope scope = composerImpl.endRestartGroup();
       if (scope != null) {
           scope.block = new ComposeSlotLambda(text, inlineContents, changed, 7);
      }
   }

}

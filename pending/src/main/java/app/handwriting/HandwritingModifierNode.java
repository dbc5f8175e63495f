/*
 * Modifier node that routes pointer input to a delegated suspending pointer-input node and records
 * focus. The constructor builds the delegate from a block given this node and registers it with
 * delegate before storing it, so each pointer event and cancel forwarded here reaches that child.
 * Density and view-configuration changes cancel the current pointer input so gesture handling
 * restarts under the new measurements.
 */
package app.handwriting;

import functions.Function0;

import androidx.compose.foundation.text.handwriting.HandwritingBounds;

import app.focus.FocusEventListener;

import focus.FocusRequesterNode;

import focus.FocusState;

import layout.DelegatableNodes;

import layout.DelegatingModifierNode;

import layout.DpBoundsExpansion;

import layout.PointerInputHandlerNode;

import layout.TouchBoundsExpansions;

import pointer.DispatcherType;

import pointer.PointerEvent;

import pointer.PointerInputNodes;

import pointer.SuspendingPointerInputNode;

import text.PointerInputBlock;

import unit.Density;

public final class HandwritingModifierNode extends DelegatingModifierNode implements PointerInputHandlerNode, FocusEventListener, FocusRequesterNode {
   /**
    * Set once in the constructor; every pointer callback below forwards to it.
    */
   public final SuspendingPointerInputNode pointerInputNode;
   public boolean focused;
   public Function0 onHandwriting;

   public HandwritingModifierNode(Function0 onHandwriting) {
      this.onHandwriting = onHandwriting;
      SuspendingPointerInputNode node = PointerInputNodes.create(new PointerInputBlock(this, 4));
      this.delegate(node);
      this.pointerInputNode = node;
   }

   @Override
   public final boolean sharePointerInputWithSiblings() {
      // Returning false keeps pointer events from also being delivered to sibling nodes under the
      // same pointer.
      return false;
   }

   @Override
   public final long getTouchBoundsExpansion() {
      // Each side of the dp expansion is rounded to whole pixels with the layout node's density
      // and the four results are packed into one long. Example: 10 dp at density 2.0 gives 20 px
      // for that side. The node must be attached to a layout node here.
      DpBoundsExpansion expansion = HandwritingBounds.touchBoundsExpansion;
      Density density = DelegatableNodes.requireLayoutNode(this).density;
      return TouchBoundsExpansions.pack(density.roundToPx(expansion.start), density.roundToPx(expansion.top), density.roundToPx(expansion.end), density.roundToPx(expansion.bottom));
   }

   @Override
   public final void onCancelPointerInput() {
      this.pointerInputNode.onCancelPointerInput();
   }

   @Override
   public final void onPointerEvent(PointerEvent event, DispatcherType pass, long bounds) {
      this.pointerInputNode.onPointerEvent(event, pass, bounds);
   }

   @Override
   public final void onDensityChange() {
      this.onCancelPointerInput();
   }

   @Override
   public final void onViewConfigurationChange() {
      this.onCancelPointerInput();
   }

   @Override
   public final void onReset() {
   }

   @Override
   public final void onFocusEvent(FocusState focusState) {
      // focused is overwritten on every focus event, so it holds only the latest state.
      this.focused = focusState.isFocused();
   }
}

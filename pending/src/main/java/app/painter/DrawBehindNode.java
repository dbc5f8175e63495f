/*
 * Draw modifier node whose draw step does nothing but call block with the draw scope, leaving any
 * drawing of the content to block.
 */
package app.painter;

import kotlin.jvm.functions.Function1;

import app.layout.measure2.ContentDrawScope;
import app.layout.measure2.DrawModifier;
import app.modifier.ModifierNodeBase;

public final class DrawBehindNode extends ModifierNodeBase implements DrawModifier {
   public Function1 block;

   @Override
   public final void onReset() {
   }

   @Override
   public final void draw(ContentDrawScope $this$draw) {
      this.block.invoke($this$draw);
   }
}

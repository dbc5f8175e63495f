/*
 * Draw modifier node that runs block first and then drawContent, so whatever block draws ends up
 * beneath the node's content.
 */
package app.painter;

import kotlin.jvm.functions.Function1;

import app.layout.measure2.ContentDrawScope;
import app.layout.measure2.DrawModifier;
import app.modifier.ModifierNodeBase;

public final class DrawWithContentNode extends ModifierNodeBase implements DrawModifier {
   public Function1 block;

   @Override
   public final void onReset() {
   }

   @Override
   public final void draw(ContentDrawScope $this$draw) {
      this.block.invoke($this$draw);
      $this$draw.drawContent();
   }
}

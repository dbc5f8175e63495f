/*
 * Stores a modifier companion, an elevation, a column count and a spacing, and renders
 * EventComposablesKt.LevelProgressCard with them and the Composer passed to invoke.
 */
package app.catalog;

import app.ui.event.EventComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatLambda implements Function2 {
   public final androidx.compose.ui.Modifier.Companion modifier;
   public final float elevation;
   public final int columns;
   public final float spacing;
   public final int flags;
   public final int mask;

   public FloatLambda(androidx.compose.ui.Modifier.Companion modifier, float elevation, int columns, float spacing, int flags, int mask) {
      this.modifier = modifier;
      this.elevation = elevation;
      this.columns = columns;
      this.spacing = spacing;
      this.flags = flags;
      this.mask = mask;
   }

   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      ((Integer)p1).intValue();
      // flags is OR-ed with 1 before conversion, so flags 2 becomes 3; mask is passed on as
      // stored, without updateChangedFlags.
      EventComposablesKt.LevelProgressCard(this.modifier, this.elevation, this.columns, this.spacing, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
      return Unit.INSTANCE;
   }
}

package app.catalog;

import app.dispatch7.GameComposablesKt;
import app.modifier.Modifier2;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import core.Unit;
import functions.SuspendFunction2;

/**
 * Composable body that renders the mission progress row for the captured time range.
 */
public final class ContentLambda implements SuspendFunction2 {
   public final Modifier2 config;
   public final boolean enabled;
   public final long startTime;
   public final long endTime;

   public ContentLambda(Modifier2 config, boolean enabled, long startTime, long endTime, int changed) {
      this.config = config;
      this.enabled = enabled;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public final Object invoke(Object p0, Object p1) {
      Composer it = (Composer)p0;
      ((Integer)p1).intValue();
      // The changed argument given to the constructor is ignored; the flags always come from 1.
      GameComposablesKt.missionProgressRow(this.config, this.enabled, this.startTime, this.endTime, it, ComposerKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}

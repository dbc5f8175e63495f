/*
 * Stores a modifier, an enabled flag and a start and end time, and forwards them to
 * GameComposablesKt.missionProgressRow with the Composer passed to invoke.
 */
package app.catalog;

import app.dispatch7.GameComposablesKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final androidx.compose.ui.Modifier config;
   public final boolean enabled;
   public final long startTime;
   public final long endTime;

   public ContentLambda(androidx.compose.ui.Modifier config, boolean enabled, long startTime, long endTime, int changed) {
      this.config = config;
      this.enabled = enabled;
      this.startTime = startTime;
      this.endTime = endTime;
   }

   public final Object invoke(Object p0, Object p1) {
      Composer it = (Composer)p0;
      ((Integer)p1).intValue();
      // The change flags come from the constant 1, so they do not depend on anything stored at
      // construction.
      GameComposablesKt.missionProgressRow(this.config, this.enabled, this.startTime, this.endTime, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}

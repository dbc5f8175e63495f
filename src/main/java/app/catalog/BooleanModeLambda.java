/*
 * A two-argument render callback holding a modifier, an enabled flag and a callback. Mode 0
 * renders GameComposablesKt.specialRewardButton, and any other mode renders
 * ComposableFactories.actionButton. Both receive the same three values and change flags computed
 * from the constant 1.
 */
package app.catalog;

import app.dispatch7.GameComposablesKt;
import app.serialization.ComposableFactories;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanModeLambda implements Function2 {
   // selects which composable is rendered
   public final int mode;
   public final androidx.compose.ui.Modifier config;
   public final boolean enabled;
   public final Function0 callback;

   public BooleanModeLambda(androidx.compose.ui.Modifier config, boolean enabled, Function0 callback, int changed, int mode) {
      this.mode = mode;
      this.config = config;
      this.enabled = enabled;
      this.callback = callback;
   }

   public final Object invoke(Object p0, Object p1) {
      switch (this.mode) {
         case 0:
            // p0 must be a Composer; the Integer in p1 is unboxed and discarded.
            Composer it = (Composer)p0;
            ((Integer)p1).intValue();
            boolean enabled = this.enabled;
            // The callback comes first here, ahead of the modifier, unlike the constructor's
            // order.
            GameComposablesKt.specialRewardButton(this.callback, this.config, enabled, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            it = (Composer)p0;
            ((Integer)p1).intValue();
            boolean isEnabled = this.enabled;
            // The same arguments in the same order as the mode 0 branch, so only the composable
            // differs.
            ComposableFactories.actionButton(this.callback, this.config, isEnabled, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}

package app.catalog;

import app.dispatch7.GameComposablesKt;
import app.modifier.Modifier2;
import app.serialization.ComposableFactories;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import core.Unit;
import functions.Function0;
import functions.SuspendFunction2;

public final class BooleanModeLambda implements SuspendFunction2 {
   // selects which composable is rendered
   public final int mode;
   public final Modifier2 config;
   public final boolean enabled;
   public final Function0 callback;

   public BooleanModeLambda(Modifier2 config, boolean enabled, Function0 callback, int changed, int mode) {
      this.mode = mode;
      this.config = config;
      this.enabled = enabled;
      this.callback = callback;
   }

   public final Object invoke(Object p0, Object p1) {
      // Mode 0 renders the special reward button; any other value renders the generic action
      // button.
      switch (this.mode) {
         case 0:
            Composer it = (Composer)p0;
            ((Integer)p1).intValue();
            boolean enabled = this.enabled;
            // This call takes the flags first, then callback, composer, config and enabled, unlike
            // the constructor order.
            GameComposablesKt.specialRewardButton(ComposerKt.updateChangedFlags(1), this.callback, it, this.config, enabled);
            return Unit.INSTANCE;
         default:
            it = (Composer)p0;
            ((Integer)p1).intValue();
            boolean isEnabled = this.enabled;
            ComposableFactories.actionButton(ComposerKt.updateChangedFlags(1), this.callback, it, this.config, isEnabled);
            return Unit.INSTANCE;
      }
   }
}

package app.ui7;

import app.data2.DialogUtils;

/**
 * Holds every argument for ShowDialog so the call can run again later with the same values. The
 * second invoke argument is ignored.
 */
public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
   public final p1.s_2 modifier;
   public final z0.q2 shape;
   public final long color;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final boolean dismissible;
   public final androidx.compose.runtime.internal.ComposableLambda buttons;
   public final int changed;
   public final int defaults;

   public ComposeLambdaWrapper(p1.s_2 modifier, z0.q2 shape, long color, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda content, boolean dismissible, androidx.compose.runtime.internal.ComposableLambda buttons, int changed, int defaults) {
      this.modifier = modifier;
      this.shape = shape;
      this.color = color;
      this.onDismiss = onDismiss;
      this.content = content;
      this.dismissible = dismissible;
      this.buttons = buttons;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      // Only the low bit is forced on before t; for example, changed 6 goes in as 7. defaults goes
      // out untouched.
      int updatedChanged = d1.b_2.t(this.changed | 1);
      DialogUtils.ShowDialog(this.modifier, this.shape, this.color, this.onDismiss, this.content, this.dismissible, this.buttons, composerImpl, updatedChanged, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}

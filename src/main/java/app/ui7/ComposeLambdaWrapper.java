/*
 * Replays DialogUtils.ShowDialog with the values captured at construction: modifier, a SheetState
 * held in the field named shape, color, onDismiss, content, dismissible and buttons. It then
 * passes the composer, the changed flags with bit 0 set through updateChangedFlags, and defaults
 * unchanged. invoke ignores its second argument and returns Unit.
 */
package app.ui7;

import app.data2.DialogUtils;

public final class ComposeLambdaWrapper implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final androidx.compose.material3.SheetState shape;
   public final long color;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final boolean dismissible;
   public final androidx.compose.runtime.internal.ComposableLambda buttons;
   public final int changed;
   public final int defaults;

   public ComposeLambdaWrapper(androidx.compose.ui.Modifier modifier, androidx.compose.material3.SheetState shape, long color, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.internal.ComposableLambda content, boolean dismissible, androidx.compose.runtime.internal.ComposableLambda buttons, int changed, int defaults) {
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
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      // Because bit 0 is ORed in, changed 2 is forwarded as updateChangedFlags(3).
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // ComposableLambda from the Compose runtime implements Function2, so the casts on content
      // and buttons do not throw.
      DialogUtils.ShowDialog(this.modifier, this.shape, this.color, this.onDismiss, (kotlin.jvm.functions.Function2) this.content, this.dismissible, (kotlin.jvm.functions.Function2) this.buttons, composerImpl, updatedChanged, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}

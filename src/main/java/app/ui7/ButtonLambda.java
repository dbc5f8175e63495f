/*
 * Replays ChoiceButtons.ChoiceButton with the stored modifier, selected, enabled and onClick, then
 * the composer, the changed flags passed through RecomposeScopeImplKt.updateChangedFlags with bit
 * 0 set, and defaults unchanged. invoke casts its first argument to
 * androidx.compose.runtime.Composer, ignores the second and returns Unit.
 */
package app.ui7;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
   public final int changed;
   public final int defaults;
   public final boolean selected;
   public final androidx.compose.ui.Modifier modifier;
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;

   public ButtonLambda(androidx.compose.ui.Modifier modifier, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
      this.modifier = modifier;
      this.selected = selected;
      this.enabled = enabled;
      this.onClick = onClick;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      // ORing 1 sets bit 0 first, so changed 4 is forwarded as updateChangedFlags(5).
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      kotlin.jvm.functions.Function0 onClick = this.onClick;
      int defaults = this.defaults;
      ChoiceButtons.ChoiceButton(this.modifier, this.selected, this.enabled, onClick, composerImpl, updatedChanged, defaults);
      return kotlin.Unit.INSTANCE;
   }
}

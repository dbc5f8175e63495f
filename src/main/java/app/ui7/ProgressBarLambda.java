/*
 * Replays UiComposables.showLoadingState with the stored modifier, loading and overlay, the
 * composer, and flags from updateChangedFlags(1). invoke ignores its second argument and returns
 * Unit.
 */
package app.ui7;

import app.ui.components2.UiComposables;

public final class ProgressBarLambda implements kotlin.jvm.functions.Function2 {
   public final boolean loading;
   public final androidx.compose.ui.Modifier modifier;
   public final boolean overlay;

   public ProgressBarLambda(androidx.compose.ui.Modifier modifier, boolean loading, boolean overlay, int changed) {
      this.modifier = modifier;
      this.loading = loading;
      this.overlay = overlay;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      // Flags come from the constant 1 alone, so every invocation passes the same value.
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      boolean loading = this.loading;
      boolean overlay = this.overlay;
      UiComposables.showLoadingState(this.modifier, loading, overlay, composerImpl, updatedChanged);
      return kotlin.Unit.INSTANCE;
   }
}

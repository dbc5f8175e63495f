/*
 * Composer callback that replays one call to android.support.v4.media.session.b_2.c with a
 * modifier, four ComposableLambda slots, a position int, two long values, an i0.b1_2 value and
 * content captured at construction. invoke casts its first argument to d1.n_2 and ignores the
 * second. It forwards the stored values in constructor order, then the composer, the changed flags
 * with bit 0 set passed through d1.b_2.t, and the unchanged defaults. It returns Unit.
 */
package app.ui7;

public final class ChipLambda implements kotlin.jvm.functions.Function2 {
   public final int changed;
   public final androidx.compose.runtime.internal.ComposableLambda floatingActionButton;
   public final androidx.compose.runtime.internal.ComposableLambda bottomBar;
   public final androidx.compose.runtime.internal.ComposableLambda snackbarHost;
   public final p1.s_2 modifier;
   public final androidx.compose.runtime.internal.ComposableLambda topBar;
   public final long containerColor;
   public final int floatingActionButtonPosition;
   public final long contentColor;
   public final i0.b1_2 contentWindowInsets;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final int defaults;

   /**
    * Parameter order here matches the order invoke forwards them, not the field declaration order,
    * so keep both in step when adding an argument.
    */
   public ChipLambda(p1.s_2 modifier, androidx.compose.runtime.internal.ComposableLambda topBar, androidx.compose.runtime.internal.ComposableLambda bottomBar, androidx.compose.runtime.internal.ComposableLambda snackbarHost, androidx.compose.runtime.internal.ComposableLambda floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, i0.b1_2 contentWindowInsets, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
      this.modifier = modifier;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.snackbarHost = snackbarHost;
      this.floatingActionButton = floatingActionButton;
      this.floatingActionButtonPosition = floatingActionButtonPosition;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.contentWindowInsets = contentWindowInsets;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      // Bit 0 is ORed in before d1.b_2.t, so changed 4 is forwarded as d1.b_2.t(5).
      int updatedChanged = d1.b_2.t(this.changed | 1);
      androidx.compose.runtime.internal.ComposableLambda bottomBar = this.bottomBar;
      androidx.compose.runtime.internal.ComposableLambda content = this.content;
      int defaults = this.defaults;
      android.support.v4.media.session.b_2.c(this.modifier, this.topBar, bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.containerColor, this.contentColor, this.contentWindowInsets, content, composerImpl, updatedChanged, defaults);
      return kotlin.Unit.INSTANCE;
   }
}

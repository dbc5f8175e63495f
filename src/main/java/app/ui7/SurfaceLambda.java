/*
 * Replays ProfileDialogsKt.showRefreshContainer with the stored modifier, refreshing, onRefresh,
 * offset and content. It then passes the composer, the changed flags with bit 0 set through
 * updateChangedFlags, and defaults unchanged. invoke ignores its second argument and returns Unit.
 */
package app.ui7;

import app.profile.ui.ProfileDialogsKt;

public final class SurfaceLambda implements kotlin.jvm.functions.Function2 {
   public final int changed;
   public final int defaults;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final androidx.compose.ui.Modifier modifier;
   public final float offset;
   public final boolean refreshing;
   public final kotlin.jvm.functions.Function0 onRefresh;

   public SurfaceLambda(androidx.compose.ui.Modifier modifier, boolean refreshing, kotlin.jvm.functions.Function0 onRefresh, float offset, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
      this.modifier = modifier;
      this.refreshing = refreshing;
      this.onRefresh = onRefresh;
      this.offset = offset;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
      // Bit 0 is ORed in first, so changed 6 is forwarded as updateChangedFlags(7).
      int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      androidx.compose.runtime.internal.ComposableLambda content = this.content;
      int defaults = this.defaults;
      // Content is cast to Function2, which ComposableLambda implements, so the cast does not
      // throw.
      ProfileDialogsKt.showRefreshContainer(this.modifier, this.refreshing, this.onRefresh, this.offset, (kotlin.jvm.functions.Function2) content, composerImpl, updatedChanged, defaults);
      return kotlin.Unit.INSTANCE;
   }
}

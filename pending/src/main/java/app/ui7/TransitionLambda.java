/*
 * Replays one of two composables that share the same argument list: mode 0 calls
 * MelvoDexCardKt.styledChip, and any other mode calls LessonUtils.ClickableSurface. invoke casts
 * its first argument to d1.n_2 and ignores the second. It forwards modifier, onClick, shape, the
 * two long colours, elevation, border and content, then the composer, the changed flags with bit 0
 * set through d1.b_2.t, and defaults unchanged. It returns Unit.
 */
package app.ui7;

import app.melvodex.ui.MelvoDexCardKt;
import app.lesson.LessonUtils;

public final class TransitionLambda implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final int changed;
   public final kotlin.jvm.functions.Function0 onClick;
   public final long containerColor;
   public final long contentColor;
   public final c0.x_2 border;
   public final w1.m0_2 shape;
   public final p1.s_2 modifier;
   public final float elevation;
   public final androidx.compose.runtime.internal.ComposableLambda content;
   public final int defaults;

   /**
    * Parameter order matches the forwarding order that invoke uses for both targets.
    */
   public TransitionLambda(p1.s_2 modifier, kotlin.jvm.functions.Function0 onClick, w1.m0_2 shape, long containerColor, long contentColor, float elevation, c0.x_2 border, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.onClick = onClick;
      this.shape = shape;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.elevation = elevation;
      this.border = border;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int updatedChanged;
      d1.n_2 composerImpl;
      int defaults;
      switch(this.mode) {
      case 0:
         composerImpl = (d1.n_2)composer;
         // ORing 1 forces bit 0, so changed 0 is forwarded as d1.b_2.t(1).
         updatedChanged = d1.b_2.t(this.changed | 1);
         androidx.compose.runtime.internal.ComposableLambda chipContent = this.content;
         defaults = this.defaults;
         MelvoDexCardKt.styledChip(this.modifier, this.onClick, this.shape, this.containerColor, this.contentColor, this.elevation, this.border, chipContent, composerImpl, updatedChanged, defaults);
         return kotlin.Unit.INSTANCE;
      // Every mode other than 0, including negatives, lands here.
      default:
         composerImpl = (d1.n_2)composer;
         updatedChanged = d1.b_2.t(this.changed | 1);
         androidx.compose.runtime.internal.ComposableLambda surfaceContent = this.content;
         defaults = this.defaults;
         LessonUtils.ClickableSurface(this.modifier, this.onClick, this.shape, this.containerColor, this.contentColor, this.elevation, this.border, surfaceContent, composerImpl, updatedChanged, defaults);
         return kotlin.Unit.INSTANCE;
      }
   }
}

/*
 * Calls one of three composables by mode: 0 calls ExamResultUi.ExamTopBar, 1 calls
 * PostComponentsKt.SelectableLabelButton, and any other value calls UiComponentsKt.NicknameRow.
 * invoke casts its first argument to d1.n_2 and ignores the second. It passes flags from
 * d1.b_2.t(1), onClick, the composer, label, modifier and enabled, in that order, to each target.
 * It returns Unit.
 */
package app.ui7;

import app.solroro.ui.UiComponentsKt;
import app.screen.compose.PostComponentsKt;
import exam.result.ExamResultUi;

public final class TooltipLambda implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final boolean enabled;
   public final String label;
   public final kotlin.jvm.functions.Function0 onClick;
   public final p1.p_2 modifier;

   /**
    * Sets mode 0 and takes onClick before enabled, the reverse of the other constructor's order.
    */
   public TooltipLambda(p1.p_2 modifier, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, int changed) {
      this.mode = 0;
      this.modifier = modifier;
      this.label = label;
      this.onClick = onClick;
      this.enabled = enabled;
   }

   /**
    * Takes mode explicitly, with enabled before onClick.
    */
   public TooltipLambda(p1.p_2 modifier, String label, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int mode) {
      this.mode = mode;
      this.modifier = modifier;
      this.label = label;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int updatedChanged;
      d1.n_2 composerImpl;
      boolean enabled;
      kotlin.jvm.functions.Function0 onClick;
      p1.p_2 modifier;
      switch(this.mode) {
      case 0:
         composerImpl = (d1.n_2)composer;
         // Flags are derived from the constant 1 in every mode.
         updatedChanged = d1.b_2.t(1);
         onClick = this.onClick;
         enabled = this.enabled;
         modifier = this.modifier;
         ExamResultUi.ExamTopBar(updatedChanged, onClick, composerImpl, this.label, modifier, enabled);
         return kotlin.Unit.INSTANCE;
      case 1:
         composerImpl = (d1.n_2)composer;
         updatedChanged = d1.b_2.t(1);
         enabled = this.enabled;
         onClick = this.onClick;
         modifier = this.modifier;
         PostComponentsKt.SelectableLabelButton(updatedChanged, onClick, composerImpl, this.label, modifier, enabled);
         return kotlin.Unit.INSTANCE;
      // Reached for every mode other than 0 and 1.
      default:
         composerImpl = (d1.n_2)composer;
         updatedChanged = d1.b_2.t(1);
         enabled = this.enabled;
         onClick = this.onClick;
         modifier = this.modifier;
         UiComponentsKt.NicknameRow(updatedChanged, onClick, composerImpl, this.label, modifier, enabled);
         return kotlin.Unit.INSTANCE;
      }
   }
}

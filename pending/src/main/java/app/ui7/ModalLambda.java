/*
 * Composer callback with two modes, fixed by which constructor runs. Mode 0 calls
 * ModalContent.Content, and mode 1 casts modifier back to p1.p_2 and calls ComposeUiKt.ModalItem
 * with value as a plain argument. Both ignore invoke's second argument and return Unit.
 */
package app.ui7;

import app.ui.compose4.ComposeUiKt;

public final class ModalLambda implements kotlin.jvm.functions.Function2 {
   public final int mode;
   public final boolean enabled;
   // In mode 0 value carries the changed flags and flags the defaults; in mode 1 flags carries the changed flags.
   public final int flags;
   public final p1.s_2 modifier;
   public final int value;

   /**
    * Sets mode 1, and the p1.p_2 modifier is stored in a p1.s_2 field, so invoke casts it back.
    */
   public ModalLambda(int value, int flags, p1.p_2 modifier, boolean enabled) {
      this.mode = 1;
      this.modifier = modifier;
      this.value = value;
      this.enabled = enabled;
      this.flags = flags;
   }

   public ModalLambda(p1.s_2 modifier, boolean enabled, int value, int flags) {
      this.mode = 0;
      this.modifier = modifier;
      this.enabled = enabled;
      this.value = value;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      d1.n_2 composerImpl = (d1.n_2)composer;
      int updatedChanged;
      switch(this.mode) {
      case 0:
         updatedChanged = d1.b_2.t(this.value | 1);
         ModalContent.Content(this.modifier, this.enabled, composerImpl, updatedChanged, this.flags);
         return kotlin.Unit.INSTANCE;
      default:
         // In this mode flags, not value, gets bit 0 and goes through d1.b_2.t.
         updatedChanged = d1.b_2.t(this.flags | 1);
         ComposeUiKt.ModalItem((p1.p_2)this.modifier, this.value, this.enabled, composerImpl, updatedChanged);
         return kotlin.Unit.INSTANCE;
      }
   }
}

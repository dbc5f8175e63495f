/*
 * Wraps a one-argument action and a PasstivalProduct into a no-argument callback; invoke applies
 * the action to the stored target and returns Unit.
 */
package app.catalog;

import app.model3.PasstivalProduct;
import core.Unit;
import functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements Function0 {
   public final int mode;
   public final Function1 action;
   public final PasstivalProduct target;

   public ActionRunnable(Function1 action, PasstivalProduct target, int mode) {
      this.mode = mode;
      this.action = action;
      this.target = target;
   }

   /**
    * Whatever mode holds, 0 or any other value, the result is the same: action.invoke(target),
    * then Unit.INSTANCE.
    */
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            this.action.invoke(this.target);
            return Unit.INSTANCE;
         default:
            this.action.invoke(this.target);
            return Unit.INSTANCE;
      }
   }
}

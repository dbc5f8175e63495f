/*
 * One-argument callback that ignores its argument and runs a stored no-argument action, so that
 * action can be passed where a one-argument callback is expected. Every listed case, and any value
 * outside 0 to 12 through the default, makes the same single call, so variant never changes the
 * effect.
 */
package app.badge;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SwitchingCallback implements Function1 {
   public final int variant;
   public final Function0 action;

   public SwitchingCallback(int variant, Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke(Object error) {
      switch(this.variant) {
      case 0:
         this.action.invoke();
         break;
      case 1:
         this.action.invoke();
         break;
      case 2:
         this.action.invoke();
         break;
      case 3:
         this.action.invoke();
         break;
      case 4:
         this.action.invoke();
         break;
      case 5:
         this.action.invoke();
         break;
      case 6:
         this.action.invoke();
         break;
      case 7:
         this.action.invoke();
         break;
      case 8:
         this.action.invoke();
         break;
      case 9:
         this.action.invoke();
         break;
      case 10:
         this.action.invoke();
         break;
      case 11:
         this.action.invoke();
         break;
      case 12:
         this.action.invoke();
         break;
      default:
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Zero-argument action that hands a stored Artist to a stored callback when invoked. The two
 * constructors differ only in argument order and fill the same fields. Kinds 0 to 3 call the
 * callback with the target as it is, even when it is null. Every other kind, negative values
 * included through default, calls it only for a non-null target.
 */
package app.community.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.model.Artist;

public final class DispatchAction implements Function0 {
   public final int kind;
   public final Artist target;
   public final Function1 callback;

   /**
    * Having both constructors lets callers pass callback and target in either order; kind is the
    * last argument in both.
    */
   public DispatchAction(Function1 callback, Artist target, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.target = target;
   }

   public DispatchAction(Artist target, Function1 callback, int kind) {
      this.kind = kind;
      this.target = target;
      this.callback = callback;
   }

   // Kinds 4 and above skip the callback when there is no target.
   @Override
   public final Object invoke() {
      // Every branch returns Unit whether or not the callback ran.
      switch(this.kind) {
      case 0:
         this.callback.invoke(this.target);
         return Unit.INSTANCE;
      case 1:
         this.callback.invoke(this.target);
         return Unit.INSTANCE;
      case 2:
         this.callback.invoke(this.target);
         return Unit.INSTANCE;
      case 3:
         this.callback.invoke(this.target);
         return Unit.INSTANCE;
      case 4: {
         Artist current = this.target;
         if (current != null) {
            this.callback.invoke(current);
         }
         return Unit.INSTANCE;
      }
      case 5: {
         Artist current = this.target;
         if (current != null) {
            this.callback.invoke(current);
         }
         return Unit.INSTANCE;
      }
      default: {
         Artist current = this.target;
         if (current != null) {
            this.callback.invoke(current);
         }
         return Unit.INSTANCE;
      }
      }
   }
}

/*
 * Suspend function of three arguments that maps an Artist to one of its ids. invoke ignores its
 * second argument and creates a fresh instance bound to the given continuation. It stores the
 * artist in item and returns the result of invokeSuspend, which completes without suspending.
 */
package app.community.ui3;

import continuation.Continuation;
import core.Unit;
import app.ui4.DialogComponents;
import functions.Function3;
import app.coroutines2.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.model.Artist;

public final class SentinelSuspendLambda extends SuspendLambda implements Function3 {
   /**
    * Set only on the copies that invoke creates, so invokeSuspend must run on such a copy; a null
    * item throws NullPointerException there.
    */
   public Artist item;
   public final int mode;

   public SentinelSuspendLambda(int arity, Continuation continuation, int mode) {
      super(arity, continuation);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object artist, Object unit, Object continuation) {
      int mode = this.mode;
      Artist current = (Artist)artist;
      Continuation next = (Continuation)continuation;
      switch(mode) {
      case 0: {
         // Mode 1 and any other non-zero mode both build a mode-1 copy.
         SentinelSuspendLambda lambda = new SentinelSuspendLambda(3, next, 0);
         lambda.item = current;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      default: {
         SentinelSuspendLambda lambda = new SentinelSuspendLambda(3, next, 1);
         lambda.item = current;
         return lambda.invokeSuspend(Unit.INSTANCE);
      }
      }
   }

   // Mode 0 yields the artist id, any other mode the theme id.
   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.mode) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         DialogComponents.throwIfFailure(result);
         return this.item.id;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         DialogComponents.throwIfFailure(result);
         return this.item.themeId;
      }
      }
   }
}

/*
 * Runs an action only when the AnimationData held in a Compose MutableState has enabled set.
 * invoke makes a fresh copy bound to the continuation and runs the body straight through,
 * returning Unit without suspending.
 */
package app.terms;

import functions.Function0;

import functions.SuspendFunction2;

import compose.runtime.internal.MutableState;

import core.Unit;

import coroutines.Continuation;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import suspending.SuspendLambda;

public final class StateGatedAction extends SuspendLambda implements SuspendFunction2 {
   public final Function0 action;
   public final MutableState state;

   public StateGatedAction(Function0 action, MutableState state, Continuation continuation) {
      super(2, continuation);
      this.action = action;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new StateGatedAction(this.action, this.state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      StateGatedAction lambda = (StateGatedAction)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      // The state is read once per run; if enabled turns true later, this run does not invoke the
      // action. A value other than AnimationData fails this cast with ClassCastException.
      if(((AnimationData)this.state.getValue()).enabled) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Copies the newTerms value of each user status into a terms view model's state flow. create
 * stores the incoming status in a new instance's status field, and invokeSuspend casts it to
 * UserStatus and writes it into the state with a compare-and-set retry loop.
 */
package app.terms;

import functions.SuspendFunction2;

import app.model3.UserStatus;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.ui4.DialogComponents;

import core.Unit;

import coroutines.Continuation;

import suspending.SuspendLambda;

public final class StateUpdater extends SuspendLambda implements SuspendFunction2 {
   public final TermsViewModel viewModel;
   /**
    * Set by create before invokeSuspend reads it; an instance built by the constructor alone has
    * null here.
    */
   public Object status;

   public StateUpdater(TermsViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object status, Continuation continuation) {
      StateUpdater updater = new StateUpdater(this.viewModel, continuation);
      updater.status = status;
      return updater;
   }

   @Override
   public final Object invoke(Object status, Object continuation) {
      StateUpdater updater = (StateUpdater)this.create(status, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      UserStatus userStatus = (UserStatus)this.status;
      MutableStateFlow stateFlow = this.viewModel.stateFlow;

      Object value;
      // If another writer changes the state between getValue and compareAndSet, the set fails and
      // the copy is rebuilt from the newer value, so that writer's fields survive.
      while(!stateFlow.compareAndSet(value = stateFlow.getValue(), AnimationData.copy((AnimationData)value, false, userStatus.newTerms, false, null, 29))) {
         ;
      }

      return Unit.INSTANCE;
   }
}

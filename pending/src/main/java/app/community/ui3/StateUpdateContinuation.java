/*
 * Collector body for the view model's news flow. Each emitted value arrives through invoke and is
 * stored in action on a fresh copy made by create. invokeSuspend then folds it into the state. An
 * OffOption value sets the community-off flag and any other value clears it. The update is retried
 * with compareAndSet until it applies.
 */
package app.community.ui3;

import continuation.Continuation;
import core.Unit;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.model.OffOption;

public final class StateUpdateContinuation extends SuspendLambda implements Function2 {
   public Object action;
   public final NicknameViewModel viewModel;

   public StateUpdateContinuation(NicknameViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object action, Continuation continuation) {
      StateUpdateContinuation next = new StateUpdateContinuation(this.viewModel, continuation);
      next.action = action;
      return next;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      StateUpdateContinuation next = (StateUpdateContinuation)this.create(value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      boolean communityOff = this.action instanceof OffOption;
      MutableStateFlow stateFlow = this.viewModel.stateFlow;

      Object current;
      CommunityTabState state;
      do {
         current = stateFlow.getValue();
         state = (CommunityTabState)current;
      } while(!stateFlow.compareAndSet(current, CommunityTabState.copy$default(state, null, null, null, null, false, null, null, null, communityOff, !state.isCommunityOff && communityOff, null, 10239)));

      return Unit.INSTANCE;
   }
}

/*
 * Coroutine block that applies one RewardResult to the view model. create stores the event in a
 * fresh copy, and invoke runs that copy straight away. invokeSuspend branches on the event type: a
 * failure is ignored, sent to handleError or flagged in uiState, while a success merges the
 * rewards into uiState and then reloads rewards and packages. Each state write here is a
 * compare-and-set retry loop, so a change made by a concurrent writer is not overwritten.
 */
package app.billing;

import java.util.Collection;

import app.ui5.CollectionUtils;
import app.common.Unit;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.flow6.MutableStateFlow;
import app.functions.Lambda2;
import app.purchase.CanceledPurchase;
import app.purchase.FailOrder;
import app.purchase.PurchaseError;
import app.purchase.PurchaseException;
import app.purchase.RewardFailure;
import app.purchase.RewardResult;
import app.purchase.RewardsSuccess;
import app.ui4.DialogComponents;

public final class CollectionUpdateLambda extends SuspendLambda implements Lambda2 {
   /**
    * Set only by create; it holds the RewardResult that invokeSuspend reads.
    */
   public Object event;
   public final MelmeTiaViewModel viewModel;

   public CollectionUpdateLambda(MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object event, Continuation2 continuation) {
      CollectionUpdateLambda lambda = new CollectionUpdateLambda(this.viewModel, continuation);
      lambda.event = event;
      return lambda;
   }

   @Override
   public final Object invoke(Object event, Object continuation) {
      CollectionUpdateLambda lambda = (CollectionUpdateLambda)this.create((RewardResult)event, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      RewardResult event = (RewardResult)this.event;
      MelmeTiaViewModel viewModel = this.viewModel;
      if (event instanceof RewardFailure) {
         PurchaseException exception = ((RewardFailure)event).exception;
         // A canceled purchase leaves the state unchanged and triggers nothing else.
         if (!(exception instanceof CanceledPurchase)) {
            // An exception that is neither PurchaseError nor FailOrder sets one boolean slot of
            // the state to true; PurchaseError and FailOrder go to handleError instead.
            if (!(exception instanceof PurchaseError) && !(exception instanceof FailOrder)) {
               MutableStateFlow uiState = viewModel.uiState;
               Object value;
               while (!uiState.compareAndSet(value = uiState.getValue(),
                     MelmeTiaUiState.copy$default((MelmeTiaUiState)value, null, null, null, null, null, null, false, null, null, false, null, null, null, null, false, null, false, null, null, false, true, null, 402653183))) {
               }
            } else {
               MelmeTiaViewModel.handleError(viewModel, exception);
            }
         }
      } else {
         // A RewardResult that is neither a failure nor a success ends in this throw.
         if (!(event instanceof RewardsSuccess)) {
            throw new androidx.fragment.app.g0_2(0);
         }

         MutableStateFlow uiState = viewModel.uiState;
         Object value;
         MelmeTiaUiState state;
         Collection received;
         // received is read again on every retry, so the merge always starts from the latest
         // state; the new rewards are passed to CollectionUtils.plus ahead of the ones already
         // received.
         do {
            value = uiState.getValue();
            state = (MelmeTiaUiState)value;
            received = (Collection)state.receivedUserRewards;
         } while(!uiState.compareAndSet(value, MelmeTiaUiState.copy$default(state, null, null, null, null, null, null, false, null, null, false, null, null, null, null, false, null, false, null, CollectionUtils.plus(((RewardsSuccess)event).rewards, received), false, false, null, 503316479)));

         // Both reloads run only after the merged state has been stored.
         viewModel.observeRewards();
         viewModel.loadPackages();
      }

      return Unit.INSTANCE;
   }
}

/*
 * Coroutine block that sets the tab list in uiState from an ItemList. create stores the input in a
 * fresh copy, and invoke runs that copy right away. invokeSuspend picks the tabs and writes them
 * with a compare-and-set retry loop, without suspending.
 */
package app.billing;

import app.billing.tabs.MelmeTiaTab;
import app.ui5.CollectionUtils;
import app.common.Unit;
import app.coroutines1.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.coroutines3.SuspendLambda;
import app.flow6.MutableStateFlow;
import app.functions.Lambda2;
import app.model.ItemList;
import app.model.OnOption;
import app.ui4.DialogComponents;
import java.util.Collections;

public final class SetSourceLambda extends SuspendLambda implements Lambda2 {
   /**
    * Holds the ItemList given to create.
    */
   public Object input;
   public final MelmeTiaViewModel viewModel;

   public SetSourceLambda(MelmeTiaViewModel viewModel, Continuation2 continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation2 create(Object input, Continuation2 continuation) {
      SetSourceLambda lambda = new SetSourceLambda(this.viewModel, continuation);
      lambda.input = input;
      return lambda;
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      SetSourceLambda lambda = (SetSourceLambda)this.create((ItemList)input, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      ItemList input = (ItemList)this.input;
      MutableStateFlow uiState = this.viewModel.uiState;
      Object value;
      // An OnOption input gets only the Offerwall tab, in an immutable single-element list; any
      // other input gets Offerwall followed by Coupon. A null input is not an OnOption, so it also
      // gets both tabs. A failed compareAndSet rereads the state and retries.
      while (!uiState.compareAndSet(value = uiState.getValue(),
            MelmeTiaUiState.copy$default((MelmeTiaUiState)value, input instanceof OnOption ? Collections.singletonList(MelmeTiaTab.Offerwall) : CollectionUtils.listOf(MelmeTiaTab.Offerwall, MelmeTiaTab.Coupon), null, null, null, null, null, false, null, null, false, null, null, null, null, false, null, false, null, null, false, false, null, 536870910))) {
      }

      return Unit.INSTANCE;
   }
}

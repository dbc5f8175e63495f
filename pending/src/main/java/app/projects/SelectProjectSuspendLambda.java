package app.projects;

import androidx.fragment.app.IllegalDataStateException;

import app.continuations.Continuation2;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.Function2;

import app.model.AppCountry;

import app.stdlib.Unit;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import compose.runtime.internal.MutableState;

import suspending.SuspendLambda;

/**
 * A SuspendLambda that passes the first pending country event to the screen view model
 * and then drops that event from the state of the {@link ProjectViewModel}.
 */
public final class SelectProjectSuspendLambda extends SuspendLambda implements Function2 {

   /**
    * The view model that receives the selected country.
    */
   public final PunchProjectViewModel screenAction;

   /**
    * The view model whose event list is updated.
    */
   public final ProjectViewModel viewModel;

   /**
    * A state holding the current UI state from which the pending event is read.
    */
   public final MutableState stateFlow;

   /**
    * Creates a new instance of SelectProjectSuspendLambda.
    *
    * @param receiver        The view model that receives the selected country.
    * @param parentViewModel The view model whose event list is updated.
    * @param eventsState     A state holding the UI state.
    * @param $completion     The continuation.
    */
   public SelectProjectSuspendLambda(
         PunchProjectViewModel receiver,
         ProjectViewModel parentViewModel,
         MutableState eventsState,
         Continuation2 $completion) {
      // Arity 2 covers the scope and the continuation.
      super(2, $completion);
      this.screenAction = receiver;
      this.viewModel = parentViewModel;
      this.stateFlow = eventsState;
   }

   /**
    * Creates a new instance of this lambda bound to the given continuation.
    *
    * @param value       The value provided or null.
    * @param completion  The continuation.
    * @return A new SuspendLambda instance.
    */
   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Only the captured references carry over. The new instance gets its own completion and
      // starts from the beginning.
      return new SelectProjectSuspendLambda(this.screenAction,
            this.viewModel,
            this.stateFlow,
            completion
      );
   }

   /**
    * Runs this lambda for the given scope and continuation.
    *
    * @param firstArg  The coroutine scope.
    * @param resultVal The continuation.
    * @return {@link Unit#INSTANCE}.
    */
   @Override
   public final Object invoke(Object firstArg, Object resultVal) {
      // The scope passed to create is not kept. The body starts with Unit as its first result.
      return ((SelectProjectSuspendLambda) create(
            (CoroutineScope) firstArg,
            (Continuation2) resultVal
      )).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Hands the first pending country event to the screen view model and drops it from the events.
    *
    * @param result The result from a previous step or the incoming call.
    * @return {@link Unit#INSTANCE}.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspender = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Bubble up any exception
      DialogComponents.throwIfFailure(result);

      // Extract the first UI state event; expecting it to be a CountryUpdatedEvent
      CountryUpdatedEvent rawEvt = (CountryUpdatedEvent) CollectionUtils.first(((SelectCountryInfoUiState)
            stateFlow.getValue()).events);
      // The cast above already rejects any other type, so this branch is taken only when the first
      // element is null.
      if (!(rawEvt instanceof CountryUpdatedEvent)) {
         throw new IllegalDataStateException(0);
      }

      // The country is read from the Compose state, not from viewModel.uiState, so the two can
      // differ at this point.
      AppCountry selectedCountry = rawEvt.country;

      // Inform the screen view model about the new selected country
      screenAction.onCountrySelected(selectedCountry);

      // Update the states by removing one event from our list
      MutableStateFlow flow = viewModel.uiState;
      // This runs only after onCountrySelected returns. If the callback throws, the event stays in
      // the list. The drop removes the head of the events that are current when compareAndSet
      // runs.
      Object currentValue;
      SelectCountryInfoUiState newState;
      do {
         currentValue = flow.getValue();
         SelectCountryInfoUiState oldState = (SelectCountryInfoUiState) currentValue;
         // Mask 1 keeps formEvents, so only events is replaced.
         newState = SelectCountryInfoUiState.copy(
               oldState,
               null,
               CollectionUtils.drop((Iterable) oldState.events, 1),
               1
         );
      } while (!flow.compareAndSet(currentValue, newState));

      return Unit.INSTANCE;
   }
}

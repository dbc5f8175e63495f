/*
 * Coroutine body that shows one queued error and then removes it from HomeViewModel's UI state. It
 * calls onError with the captured Throwable, then drops the first entry of
 * SearchCommunityUiState.errors. create clones it for a new completion, and invoke runs the body
 * once with Unit.
 */
package app.home;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.flow6.MutableStateFlow;
import app.function.SuspendFunction2;
import app.result.Unit;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;

import kotlin.jvm.functions.Function1;

public final class ErrorPublisher extends SuspendLambda implements SuspendFunction2 {
	public final Function1 onError;
	public final Throwable error;
	public final HomeViewModel viewModel;

	public ErrorPublisher(Function1 onError, Throwable error, HomeViewModel homeViewModel, Continuation2 completion) {
		super(2, completion);
		this.onError = onError;
		this.error = error;
		this.viewModel = homeViewModel;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		Function1 onError = this.onError;
		Throwable error = this.error;
		HomeViewModel homeViewModel = this.viewModel;
		return new ErrorPublisher(onError, error, homeViewModel, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		ErrorPublisher errorPublisher = (ErrorPublisher) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		errorPublisher.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object value;
		DialogComponents.throwIfFailure(result);
		// The callback fires before the error is removed from the state.
		this.onError.invoke(this.error);
		HomeViewModel homeViewModel = this.viewModel;
		// Drop the error that was just shown.
		do {
			// Read, copy, compareAndSet loop: if another writer replaces uiState between getValue
			// and compareAndSet, the swap fails and the copy is rebuilt from the fresh value, so
			// concurrent updates are kept. For errors [a, b], the new state holds [b].
			value = homeViewModel.uiState.getValue();
		} while (!((MutableStateFlow) homeViewModel.uiState).compareAndSet(value, SearchCommunityUiState.copy$default((SearchCommunityUiState) value, false, null, false, null, null, null, false, CollectionUtils.drop(((SearchCommunityUiState) value).errors, 1), 127)));
		return Unit.INSTANCE;
	}
}

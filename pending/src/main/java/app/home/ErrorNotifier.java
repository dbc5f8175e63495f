/*
 * Coroutine body that reports a paging load failure. It reads the primary load state of
 * PagingItems, falls back to the secondary one, and passes the failure's Throwable to onError.
 * create clones it for a new completion, and invoke runs the body once with Unit.
 */
package app.home;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.function.SuspendFunction2;
import app.paging2.FailureState;
import app.result.Unit;
import app.state2.PagingItems;
import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

public final class ErrorNotifier extends SuspendLambda implements SuspendFunction2 {
	public final PagingItems result;
	public final Function1 onError;

	public ErrorNotifier(PagingItems pagingItems, Function1 onError, Continuation2 completion) {
		super(2, completion);
		this.result = pagingItems;
		this.onError = onError;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new ErrorNotifier(this.result, this.onError, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		ErrorNotifier errorNotifier = (ErrorNotifier) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		errorNotifier.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object outcome) {
		DialogComponents.throwIfFailure(outcome);
		PagingItems pagingItems = this.result;
		Object primary = pagingItems.loadStates().primary;
		// A primary failure wins even when the secondary state also failed, so one run reports at
		// most one error.
		boolean isPrimaryFailure = primary instanceof FailureState;
		Object failure = primary;
		if (!isPrimaryFailure) {
			// Fall back to the secondary load state.
			Object secondary = pagingItems.loadStates().secondary;
			failure = secondary;
			if (!(secondary instanceof FailureState)) {
				failure = null;
			}
		}
		// Example: the primary state is not a FailureState and the secondary is a FailureState
		// carrying e, so failure is the secondary and onError receives e. If neither state is a
		// failure, or its error is null, nothing is invoked.
		if (failure != null) {
			Throwable error = ((FailureState) failure).error;
			if (error != null) {
				this.onError.invoke(error);
			}
		}
		return Unit.INSTANCE;
	}
}

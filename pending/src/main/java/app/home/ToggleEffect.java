/*
 * Coroutine body that invokes one captured Function0 per start and returns Unit. create clones it
 * around a new completion, and invoke runs it synchronously.
 */
package app.home;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.result.Unit;
import app.ui4.DialogComponents;

public final class ToggleEffect extends SuspendLambda implements SuspendFunction2 {
	public final Function0 onAction;

	public ToggleEffect(Function0 onAction, Continuation2 completion) {
		super(2, completion);
		this.onAction = onAction;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new ToggleEffect(this.onAction, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The casts require a CoroutineScope and a Continuation2; other types throw
		// ClassCastException.
		ToggleEffect toggleEffect = (ToggleEffect) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		toggleEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// onAction is invoked only after throwIfFailure returns normally.
		DialogComponents.throwIfFailure(result);
		this.onAction.invoke();
		return Unit.INSTANCE;
	}
}

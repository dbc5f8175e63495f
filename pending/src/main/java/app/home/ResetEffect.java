/*
 * Coroutine body that runs a captured Function0 and then clears the HomeViewModel's error. create
 * clones it for a new completion, and invoke runs the body once with Unit, discarding its return.
 */
package app.home;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.function.Function0;
import app.function.SuspendFunction2;
import app.result.Unit;
import app.ui4.DialogComponents;

public final class ResetEffect extends SuspendLambda implements SuspendFunction2 {
	public final Function0 onAction;
	public final HomeViewModel viewModel;

	public ResetEffect(Function0 onAction, HomeViewModel homeViewModel, Continuation2 completion) {
		super(2, completion);
		this.onAction = onAction;
		this.viewModel = homeViewModel;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		return new ResetEffect(this.onAction, this.viewModel, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		ResetEffect resetEffect = (ResetEffect) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		resetEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// If throwIfFailure throws, neither onAction nor clearError runs.
		DialogComponents.throwIfFailure(result);
		// onAction runs first, so clearError is skipped when the action throws.
		this.onAction.invoke();
		this.viewModel.clearError();
		return Unit.INSTANCE;
	}
}

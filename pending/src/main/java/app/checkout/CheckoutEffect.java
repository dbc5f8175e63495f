/*
 * Coroutine body that calls ProfileDialogsKt.notifyValueChangedOnce with an enabled flag, a
 * launcher, an amount and a MutableState, all captured at construction. create copies these into a
 * fresh instance bound to a new completion, and invoke builds one and runs its body once with
 * Unit.
 */
package app.checkout;

import app.coroutine.core.Continuation2;
import app.coroutine.internal.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.function.SuspendFunction2;
import app.profile.ui.ProfileDialogsKt;
import app.result.Unit;
import app.ui.LauncherAdapter;
import app.ui4.DialogComponents;

import compose.runtime.internal.MutableState;

public final class CheckoutEffect extends SuspendLambda implements SuspendFunction2 {
	public final boolean enabled;
	public final LauncherAdapter onAction;
	public final double amount;
	public final MutableState state;

	public CheckoutEffect(boolean enabled, LauncherAdapter launcherAdapter, double amount, MutableState mutableState, Continuation2 completion) {
		super(2, completion);
		this.enabled = enabled;
		this.onAction = launcherAdapter;
		this.amount = amount;
		this.state = mutableState;
	}

	@Override
	public final Continuation2 create(Object value, Continuation2 completion) {
		boolean enabled = this.enabled;
		LauncherAdapter launcherAdapter = this.onAction;
		double amount = this.amount;
		MutableState mutableState = this.state;
		return new CheckoutEffect(enabled, launcherAdapter, amount, mutableState, completion);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// Each start gets a new instance, so the captured values are shared but every run has its
		// own continuation.
		CheckoutEffect checkoutEffect = (CheckoutEffect) create((CoroutineScope) scope, (Continuation2) completion);
		Unit unit = Unit.INSTANCE;
		// invokeSuspend always returns Unit without suspending, so its return is dropped and Unit
		// is returned here.
		checkoutEffect.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// The resume value goes through throwIfFailure before the notification, so nothing is
		// notified if that call throws.
		DialogComponents.throwIfFailure(result);
		ProfileDialogsKt.notifyValueChangedOnce(this.enabled, this.onAction, this.amount, this.state);
		return Unit.INSTANCE;
	}
}

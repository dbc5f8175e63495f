package app.checkout;

import app.function.Function0;
import app.profile.ui.ProfileDialogsKt;
import app.result.Unit;
import app.ui.LauncherAdapter;

import compose.runtime.internal.MutableState;

/**
 * Click handler that forwards the captured enabled, launcher, amount and state to
 * notifyValueChangedOnce. It adds no check of its own.
 */
public final class CheckoutCommit implements Function0 {
	public final boolean enabled;
	public final LauncherAdapter onAction;
	public final double amount;
	public final MutableState state;

	public CheckoutCommit(boolean enabled, LauncherAdapter launcherAdapter, double amount, MutableState mutableState) {
		this.enabled = enabled;
		this.onAction = launcherAdapter;
		this.amount = amount;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		ProfileDialogsKt.notifyValueChangedOnce(this.enabled, this.onAction, this.amount, this.state);
		return Unit.INSTANCE;
	}
}

/*
 * Function0 that replays one ProfileDialogsKt.notifyValueChangedOnce call with a captured enabled
 * flag, activity-result launcher, amount and state, returning Unit.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import app.profile.ui.ProfileDialogsKt;
import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.MutableState;

public final class CheckoutCommit implements Function0 {
	public final boolean enabled;
	public final ManagedActivityResultLauncher onAction;
	public final double amount;
	public final MutableState state;

	public CheckoutCommit(boolean enabled, ManagedActivityResultLauncher launcherAdapter, double amount, MutableState mutableState) {
		this.enabled = enabled;
		this.onAction = launcherAdapter;
		this.amount = amount;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		// The arguments are the final fields fixed at construction, so every call passes the same
		// values.
		ProfileDialogsKt.notifyValueChangedOnce(this.enabled, this.onAction, this.amount, this.state);
		return Unit.INSTANCE;
	}
}

/*
 * Activity-result launch callback whose kind picks one of two paths: a DiscountedPrice launch that
 * clears a Boolean state, or a FixedPrice launch guarded by that same state.
 */
package app.checkout;

import kotlin.jvm.functions.Function0;
import app.pricing.model.DiscountedPrice;
import app.pricing.model.FixedPrice;
import kotlin.Unit;
import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.MutableState;

public final class CheckoutAction implements Function0 {
	public final double amount;
	public final int kind;
	public final ManagedActivityResultLauncher onAction;
	public final MutableState state;

	public CheckoutAction(ManagedActivityResultLauncher launcherAdapter, double amount, MutableState mutableState, int kind) {
		this.kind = kind;
		this.onAction = launcherAdapter;
		this.amount = amount;
		this.state = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				this.onAction.launch(new DiscountedPrice(this.amount, false));
				this.state.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
			default:
				MutableState state = this.state;
				// Any other kind launches a FixedPrice only while the state is false and then sets
				// it true, so repeated calls launch once until something resets the state, such as
				// the kind 0 path.
				if (!((Boolean) state.getValue())) {
					this.onAction.launch(new FixedPrice(this.amount));
					state.setValue(Boolean.TRUE);
				}
				return Unit.INSTANCE;
		}
	}
}
